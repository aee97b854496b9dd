/*
 * Looks up AdCalendarTaskActivity's title text, calendar list and ad-resource list by view id and
 * assigns them to its fields; unbind clears the same three fields. initView uses all three
 * directly.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class AdCalendarTaskActivity$$ViewBinder<T extends AdCalendarTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView_calendar, "field 'mListViewCalendar'");
    target.mListViewCalendar = finder.castView(view, R.id.listView_calendar, "field 'mListViewCalendar'");
    // castView converts each view to the field's declared type, so a layout view of a different
    // type fails here.
    view = finder.findRequiredView(source, R.id.recyclerView_ad_res, "field 'mRecyclerViewAdRes'");
    target.mRecyclerViewAdRes = finder.castView(view, R.id.recyclerView_ad_res, "field 'mRecyclerViewAdRes'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mListViewCalendar = null;
    target.mRecyclerViewAdRes = null;
  }
}
