/*
 * Connects SearchActivity's view fields to the views in its layout and sends taps on the search
 * button to the activity's click method. unbind clears the same five fields so the activity no
 * longer holds the views. findRequiredView fails with the given description when an id is missing,
 * so all five ids must exist in the inflated layout.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'click'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // released, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    view = finder.findRequiredView(source, R.id.listView_search_store, "field 'mListViewSearch'");
    target.mListViewSearch = finder.castView(view, R.id.listView_search_store, "field 'mListViewSearch'");
    view = finder.findRequiredView(source, R.id.no_message_layout, "field 'mNoMessageLayout'");
    target.mNoMessageLayout = finder.castView(view, R.id.no_message_layout, "field 'mNoMessageLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEditSearch = null;
    target.mTvSearch = null;
    target.mListViewSearch = null;
    target.mNoMessageLayout = null;
  }
}
