/*
 * Connects ChangePriceActivity's title and goods list to views in its layout by id, casting each
 * to its field's type. unbind clears both fields. These assignments are the only way the shown
 * code gives those two fields a value.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ChangePriceActivity$$ViewBinder<T extends ChangePriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'mRvGoods'");
    target.mRvGoods = finder.castView(view, R.id.rv_goods, "field 'mRvGoods'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRvGoods = null;
  }
}
