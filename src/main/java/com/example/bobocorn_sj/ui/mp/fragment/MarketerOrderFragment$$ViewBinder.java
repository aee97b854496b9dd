/*
 * Binds the fragment's list view: bind looks up the required view by id, casts it and stores it in
 * the target's field, and unbind clears that field again.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MarketerOrderFragment$$ViewBinder<T extends MarketerOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_distribution, "field 'mListViewDistribution'");
    target.mListViewDistribution = finder.castView(view, R.id.listview_distribution, "field 'mListViewDistribution'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewDistribution = null;
  }
}
