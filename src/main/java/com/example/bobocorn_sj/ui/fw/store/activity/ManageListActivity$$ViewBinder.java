package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import com.example.bobocorn_sj.R.ViewIds;

public class ManageListActivity$$ViewBinder<T extends ManageListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, ViewIds.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, ViewIds.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, ViewIds.listView, "field 'mManageListView'");
    target.mManageListView = finder.castView(view, ViewIds.listView, "field 'mManageListView'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mManageListView = null;
  }
}
