/*
 * Binds the four views of the store-list layout to ZdMainStoresFragment fields and nulls them on
 * unbind. ZdMainStoresFragment calls methods on these fields from initView onward, so bind has to
 * run before that.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZdMainStoresFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.ZdMainStoresFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the id is missing or the view is not the field's type; for example,
   * rv_store must be an EmptyRecyclerView.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_num_tv, "field 'mTvStoreNum'");
    target.mTvStoreNum = finder.castView(view, R.id.store_num_tv, "field 'mTvStoreNum'");
    view = finder.findRequiredView(source, R.id.rv_store, "field 'mRecyStore'");
    target.mRecyStore = finder.castView(view, R.id.rv_store, "field 'mRecyStore'");
    view = finder.findRequiredView(source, R.id.refresh_layout_store, "field 'mRefreshLayoutStore'");
    target.mRefreshLayoutStore = finder.castView(view, R.id.refresh_layout_store, "field 'mRefreshLayoutStore'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the four fields that bind sets.
    target.mTvStoreNum = null;
    target.mRecyStore = null;
    target.mRefreshLayoutStore = null;
    target.mTvEmptyView = null;
  }
}
