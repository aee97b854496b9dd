/*
 * Binds three views of an InvoiceHistoryFragment: bind looks each one up by id and casts it into
 * the fragment's field, and unbind nulls those same three fields.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceHistoryFragment$$ViewBinder<T extends InvoiceHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, putting the quoted description in
    // the message; castView does the same if the view's type differs from the field's.
    view = finder.findRequiredView(source, R.id.recyclerView_history, "field 'mRecyclerViewHistory'");
    target.mRecyclerViewHistory = finder.castView(view, R.id.recyclerView_history, "field 'mRecyclerViewHistory'");
    view = finder.findRequiredView(source, R.id.refresh_layout_history, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_history, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerViewHistory = null;
    target.mRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
