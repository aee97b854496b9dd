/*
 * Generated ButterKnife binder that finds the required list view by its layout ID, casts it and
 * stores it in the fragment's list field, then clears that field on unbind.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class OkDistributionFragment$$ViewBinder<T extends OkDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mListViewOk = finder.castView(finder.findRequiredView(source, R.id.listview_ok, "field 'mListViewOk'"), R.id.listview_ok, "field 'mListViewOk'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewOk = null;
  }
}
