/*
 * Connects the three views TMSFragment uses to the shared list layout through ButterKnife, and
 * releases them again. bind finds each view as a required view by resource id and casts it to the
 * field's type, so a layout without one of these ids fails when bind runs.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TMSFragment$$ViewBinder<T extends TMSFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids are the balance list and refresh ids from layout_xlistview, the layout TMSFragment
    // inflates.
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRecyclerViewTms'");
    target.mRecyclerViewTms = finder.castView(view, R.id.recyclerView_balance, "field 'mRecyclerViewTms'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshLayoutTms'");
    target.mRefreshLayoutTms = finder.castView(view, R.id.refresh_layout_balance, "field 'mRefreshLayoutTms'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment no longer points at any of these views.
    target.mRecyclerViewTms = null;
    target.mRefreshLayoutTms = null;
    target.mTvEmptyView = null;
  }
}
