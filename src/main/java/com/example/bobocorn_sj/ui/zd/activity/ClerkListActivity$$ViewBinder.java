/*
 * Binds the clerk list activity's title, its optional right-hand title and its list view from the
 * source by id. Clicks on the right-hand title go to target.click(v) through a debouncing listener
 * that filters rapid repeat taps. A missing id throws, and the message names the quoted field.
 * unbind clears the three fields but leaves the listener in place.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import com.example.bobocorn_sj.R;

public class ClerkListActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.ClerkListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.listView_clerk, "field 'mListViewClerk'");
    target.mListViewClerk = finder.castView(view, R.id.listView_clerk, "field 'mListViewClerk'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mListViewClerk = null;
  }
}
