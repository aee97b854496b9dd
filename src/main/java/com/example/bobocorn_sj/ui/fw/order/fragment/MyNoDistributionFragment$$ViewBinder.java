/*
 * Looks up the list view with id listview_my_no in the source and stores it in the fragment's
 * mListViewMyNo field; unbind clears that field again.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MyNoDistributionFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.order.fragment.MyNoDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.listview_my_no, "field 'mListViewMyNo'");
    target.mListViewMyNo = finder.castView(view, R.id.listview_my_no, "field 'mListViewMyNo'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewMyNo = null;
  }
}
