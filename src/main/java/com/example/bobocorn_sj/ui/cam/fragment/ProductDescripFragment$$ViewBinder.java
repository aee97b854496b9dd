/*
 * Wires the fragment's mListView to the required layout view with id listView when bound, and
 * nulls it on unbind so the fragment no longer holds the view.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ProductDescripFragment$$ViewBinder<T extends ProductDescripFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    
  }

}
