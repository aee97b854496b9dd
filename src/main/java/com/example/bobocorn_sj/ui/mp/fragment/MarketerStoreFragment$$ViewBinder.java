/*
 * Binds the store fragment's three views, the recycler list, its refresh layout and the
 * empty-state text. Each required view is found by id and cast into the matching target field, and
 * unbind sets all three fields back to null.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MarketerStoreFragment$$ViewBinder<T extends MarketerStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_store, "field 'mRvStore'");
    target.mRvStore = finder.castView(view, R.id.rv_store, "field 'mRvStore'");
    view = finder.findRequiredView(source, R.id.refresh_layout_store, "field 'mRefreshLayoutStore'");
    target.mRefreshLayoutStore = finder.castView(view, R.id.refresh_layout_store, "field 'mRefreshLayoutStore'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvStore = null;
    target.mRefreshLayoutStore = null;
    target.mTvEmptyView = null;
  }
}
