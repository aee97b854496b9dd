/*
 * Looks up the title text view and the cinema list view in the source by id and stores them on the
 * activity, and unbind clears both fields. findRequiredView throws when an id is absent, and the
 * message names the quoted field.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import com.example.bobocorn_sj.R;

public class CinemaNameActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.CinemaNameActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView_cinema, "field 'mListViewCinema'");
    target.mListViewCinema = finder.castView(view, R.id.listView_cinema, "field 'mListViewCinema'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mListViewCinema = null;
  }
}
