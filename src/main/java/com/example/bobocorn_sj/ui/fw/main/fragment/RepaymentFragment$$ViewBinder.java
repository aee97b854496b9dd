/*
 * Binds three views from a RepaymentFragment layout to the fragment's fields and clears them
 * again. bind looks up each id in the given source and casts the view to the field's type.
 * ButterKnife fails when a required view is missing. unbind nulls the same three fields, so the
 * fragment keeps no views after teardown.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepaymentFragment$$ViewBinder<T extends RepaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_repayment, "field 'mRvRepayment'");
    target.mRvRepayment = finder.castView(view, R.id.recyclerView_repayment, "field 'mRvRepayment'");
    view = finder.findRequiredView(source, R.id.refresh_layout_repayment, "field 'mRefreshLayoutRepayment'");
    target.mRefreshLayoutRepayment = finder.castView(view, R.id.refresh_layout_repayment, "field 'mRefreshLayoutRepayment'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  /**
   * Must clear exactly the fields that bind assigned, so each new binding in bind needs a matching
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.mRvRepayment = null;
    target.mRefreshLayoutRepayment = null;
    target.mTvEmptyView = null;
  }
}
