/*
 * Binds the invoice-orders screen's title and list to the activity's fields; there are no click
 * bindings, and unbind clears both fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class ContainsOrderActivity$$ViewBinder<T extends ContainsOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The list is bound to listview_contains_order; findRequiredView fails when the layout lacks
    // that id.
    view = finder.findRequiredView(source, R.id.listview_contains_order, "field 'mListViewOrder'");
    target.mListViewOrder = finder.castView(view, R.id.listview_contains_order, "field 'mListViewOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mListViewOrder = null;
  }
}
