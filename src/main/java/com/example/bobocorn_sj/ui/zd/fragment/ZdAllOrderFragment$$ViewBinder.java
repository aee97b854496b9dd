/*
 * Binds the XListView with id listview_my_all into ZdAllOrderFragment.mListViewMyAll, and sets
 * that field back to null in unbind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ZdAllOrderFragment$$ViewBinder<T extends ZdAllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the target field in the error raised if the view is absent.
    view = finder.findRequiredView(source, R.id.listview_my_all, "field 'mListViewMyAll'");
    target.mListViewMyAll = finder.castView(view, R.id.listview_my_all, "field 'mListViewMyAll'");
  }

  @Override public void unbind(T target) {
    target.mListViewMyAll = null;
  }
}
