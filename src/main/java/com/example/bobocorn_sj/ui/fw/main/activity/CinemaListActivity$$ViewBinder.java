/*
 * Binds the cinema picker's title and XListView to the activity's fields; there are no click
 * bindings, and unbind clears both fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.xlistview.XListView;

public class CinemaListActivity$$ViewBinder<T extends CinemaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // findRequiredView fails at bind time when the layout lacks listView_cinema, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.listView_cinema, "field 'mListViewCinema'");
    target.mListViewCinema = finder.castView(view, R.id.listView_cinema, "field 'mListViewCinema'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mListViewCinema = null;
  }
}
