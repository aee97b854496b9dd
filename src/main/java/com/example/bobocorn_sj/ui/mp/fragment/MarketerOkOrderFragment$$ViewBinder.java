/*
 * Finds the list view with id listview_ok in the given source and stores it in the fragment's
 * mListViewOk field, then clears that field again when unbind is called.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MarketerOkOrderFragment$$ViewBinder<T extends MarketerOkOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_ok, "field 'mListViewOk'");
    target.mListViewOk = finder.castView(view, R.id.listview_ok, "field 'mListViewOk'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewOk = null;
  }
}
