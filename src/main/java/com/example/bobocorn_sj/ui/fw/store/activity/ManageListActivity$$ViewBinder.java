/*
 * Binds the title text and the list view of the main-store manager list screen to the activity's
 * fields and clears both in unbind; no click listeners are set.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import com.example.bobocorn_sj.R.id;

public class ManageListActivity$$ViewBinder<T extends ManageListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, id.listView, "field 'mManageListView'");
    target.mManageListView = finder.castView(view, id.listView, "field 'mManageListView'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mManageListView = null;
  }
}
