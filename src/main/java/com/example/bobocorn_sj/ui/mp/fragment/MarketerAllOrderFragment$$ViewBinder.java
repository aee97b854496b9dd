/*
 * Finds the three views the fragment uses in the given source by resource id, casts each to its
 * field's type and assigns it, then nulls those fields on unbind. The quoted field names appear
 * only in the error ButterKnife reports when a required view is absent.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class MarketerAllOrderFragment$$ViewBinder<T extends MarketerAllOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_order, "field 'mRvOrder'");
    target.mRvOrder = finder.castView(view, R.id.rv_order, "field 'mRvOrder'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvOrder = null;
    target.mRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
