/*
 * Finds the list view with id listview_my_ok in the source, casts it and stores it in the
 * fragment's mListViewMyOk field.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MyOkDistributionFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.order.fragment.MyOkDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_my_ok, "field 'mListViewMyOk'");
    // castView reports the same field description if the found view is not of the field's type.
    target.mListViewMyOk = finder.castView(view, R.id.listview_my_ok, "field 'mListViewMyOk'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewMyOk = null;
  }
}
