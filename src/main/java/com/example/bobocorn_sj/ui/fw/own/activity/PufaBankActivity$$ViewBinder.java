/*
 * Connects PufaBankActivity's title and content TextViews to tv_title and tv_pufa_content in the
 * inflated layout, and clears both fields on unbind. A missing ID makes findRequiredView throw,
 * naming the quoted field in its message.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class PufaBankActivity$$ViewBinder<T extends PufaBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_pufa_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_pufa_content, "field 'mTvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
