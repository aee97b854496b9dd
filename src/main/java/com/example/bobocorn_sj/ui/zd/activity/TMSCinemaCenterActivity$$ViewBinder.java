/*
 * Looks up the title text, hall list and empty-view text by id and casts each into the matching
 * field of TMSCinemaCenterActivity. unbind clears the same three references. findRequiredView
 * fails when an id is absent from the layout, so the layout must contain all three views.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TMSCinemaCenterActivity$$ViewBinder<T extends TMSCinemaCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_tms_hall, "field 'mLvTmsHall'");
    target.mLvTmsHall = finder.castView(view, R.id.lv_tms_hall, "field 'mLvTmsHall'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLvTmsHall = null;
    target.mTvEmptyView = null;
  }
}
