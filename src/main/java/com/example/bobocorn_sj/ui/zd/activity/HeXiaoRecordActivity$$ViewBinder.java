/*
 * Binds the title, the record list, the refresh layout and the empty-state text of a
 * HeXiaoRecordActivity by view id through ButterKnife's Finder, with no click handlers. unbind
 * nulls the same four fields.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class HeXiaoRecordActivity$$ViewBinder<T extends HeXiaoRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // findRequiredView fails when the id is not found in the source, so all four views must be
    // present in the activity's layout.
    view = finder.findRequiredView(source, R.id.recyclerView_record, "field 'mRvRecord'");
    target.mRvRecord = finder.castView(view, R.id.recyclerView_record, "field 'mRvRecord'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRvRecord = null;
    target.mSmartRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
