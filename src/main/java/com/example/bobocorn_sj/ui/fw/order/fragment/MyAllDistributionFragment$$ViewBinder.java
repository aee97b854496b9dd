/*
 * Finds the view with id listview_my_all in the source, casts it and assigns it to the fragment's
 * mListViewMyAll field. findRequiredView is used, so the id must exist in the layout. Unbind sets
 * the field back to null.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.xlistview.XListView;

public class MyAllDistributionFragment$$ViewBinder<T extends MyAllDistributionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_my_all, "field 'mListViewMyAll'");
    target.mListViewMyAll = finder.castView(view, R.id.listview_my_all, "field 'mListViewMyAll'");
  }

  @Override
  public void unbind(T target) {
    target.mListViewMyAll = null;
  }
}
