/*
 * Finds the list view with id listview_no in the given source and stores it in the fragment's
 * mListViewNo field, then clears that field again when unbind is called.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MarketerNoOrderFragment$$ViewBinder<T extends MarketerNoOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_no, "field 'mListViewNo'");
    target.mListViewNo = finder.castView(view, R.id.listview_no, "field 'mListViewNo'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewNo = null;
  }
}
