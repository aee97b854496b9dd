/*
 * Binds the title and method-text views of BonusGetMethodActivity by required id lookup and sets
 * both to null on unbind. A missing id or a view of the wrong type fails during bind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BonusGetMethodActivity$$ViewBinder<T extends BonusGetMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_bonus_method, "field 'mTvBonusMethod'");
    target.mTvBonusMethod = finder.castView(view, R.id.tv_bonus_method, "field 'mTvBonusMethod'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvBonusMethod = null;
  }
}
