/*
 * Looks up the four views of MarketPersonnelStoreActivity by resource id and assigns them to its
 * package-visible fields, then clears those fields on unbind. Each lookup is required, so a layout
 * that lacks one of these ids fails at bind time, and the quoted field name appears in the error
 * message.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.xlistview.XListView;

public class MarketPersonnelStoreActivity$$ViewBinder<T extends MarketPersonnelStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_type, "field 'recyclerType'");
    target.recyclerType = finder.castView(view, R.id.recycler_type, "field 'recyclerType'");
    view = finder.findRequiredView(source, R.id.listview_store, "field 'mListViewStore'");
    target.mListViewStore = finder.castView(view, R.id.listview_store, "field 'mListViewStore'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'");
    target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
  }

  /**
   * Nulls only the fields that bind set, so the activity no longer holds these view references;
   * listeners that the activity attached itself stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.recyclerType = null;
    target.mListViewStore = null;
    target.mTvSelect = null;
  }
}
