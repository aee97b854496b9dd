/*
 * Binds the view with id listView into the fragment's mListView on bind, and sets that field back
 * to null on unbind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BonusExchangeRecordFragment$$ViewBinder<T extends BonusExchangeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws if the layout has no listView id, and castView casts the result to
    // XListView.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
