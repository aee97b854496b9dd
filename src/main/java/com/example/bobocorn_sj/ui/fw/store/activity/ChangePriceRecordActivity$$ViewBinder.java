/*
 * Connects ChangePriceRecordActivity's title, refresh layout, record list and empty-state text to
 * views by id, casting each to its field's type. unbind clears all four fields. findRequiredView
 * fails at bind if any id is missing.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ChangePriceRecordActivity$$ViewBinder<T extends ChangePriceRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The layout id refresh_layout_record differs from the field name mRefreshLayout. Both the
    // lookup and the cast use the id, and the string only names the field in error messages.
    view = finder.findRequiredView(source, R.id.refresh_layout_record, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_record, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_record, "field 'mRvRecord'");
    target.mRvRecord = finder.castView(view, R.id.rv_record, "field 'mRvRecord'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.mRvRecord = null;
    target.mTvEmptyView = null;
  }
}
