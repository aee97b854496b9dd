/*
 * Wires the store-choice screen's title, list, refresh container and empty-state label into
 * HeXiaoChoiceStoreActivity's package-visible fields, and clears them again on unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class HeXiaoChoiceStoreActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.HeXiaoChoiceStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required: the quoted string names the target field, so a missing id or a view
    // of the wrong type fails with a message naming that field instead of leaving it null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_choice_store, "field 'mRvChoiceStore'");
    target.mRvChoiceStore = finder.castView(view, R.id.recyclerView_choice_store, "field 'mRvChoiceStore'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to views so they are not touched after unbind.
    target.mTvTitle = null;
    target.mRvChoiceStore = null;
    target.mSmartRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
