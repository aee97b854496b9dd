/*
 * ButterKnife binder that wires AccountMsgFragment's three view fields to views in the inflated
 * layout on bind, and drops them again on unbind.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountMsgFragment$$ViewBinder<T extends AccountMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, naming the quoted field, when an id is missing from the layout, so
    // the layout must contain all three ids.
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_order_msg, "field 'mRvAccountMsg'");
    target.mRvAccountMsg = finder.castView(view, R.id.recyclerView_order_msg, "field 'mRvAccountMsg'");
    view = finder.findRequiredView(source, R.id.refresh_layout_msg, "field 'mRefreshLayoutMsg'");
    target.mRefreshLayoutMsg = finder.castView(view, R.id.refresh_layout_msg, "field 'mRefreshLayoutMsg'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views, so the fragment no longer holds them once its view is
    // gone.
    target.mRvAccountMsg = null;
    target.mRefreshLayoutMsg = null;
    target.mTvEmptyView = null;
  }
}
