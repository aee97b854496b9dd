/*
 * Binds the LogisticsActivity title, its list view and its tv_empty_view TextView, each by
 * required id lookup, and clears all three fields on unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_logistics, "field 'mLvLogistics'");
    target.mLvLogistics = finder.castView(view, R.id.lv_logistics, "field 'mLvLogistics'");
    // A missing tv_empty_view or a view that is not a TextView makes bind throw here.
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // bind sets no listeners, so clearing these three fields is the whole teardown.
    target.mTvTitle = null;
    target.mLvLogistics = null;
    target.mTvEmptyView = null;
  }
}
