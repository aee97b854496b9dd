/*
 * Binds an OrderInvoiceFragment's views. Seven fields are filled from required lookups, and three
 * views, the start and end time texts and tv_next, send debounced taps to target.click. unbind
 * nulls the seven fields and leaves the listeners in place.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderInvoiceFragment$$ViewBinder<T extends OrderInvoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The start and end time texts are both stored and clickable, so click receives each with its
    // own id to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'click'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // mTvInvoiceThis and mTvInvoiceOrderNum are display-only here: no listener is attached to
    // them.
    view = finder.findRequiredView(source, R.id.tv_invoice_this, "field 'mTvInvoiceThis'");
    target.mTvInvoiceThis = finder.castView(view, R.id.tv_invoice_this, "field 'mTvInvoiceThis'");
    view = finder.findRequiredView(source, R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'");
    target.mTvInvoiceOrderNum = finder.castView(view, R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'");
    view = finder.findRequiredView(source, R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_invoice, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_invoice, "field 'mRecyclerView'");
    // Required like the rest, so a layout without tv_empty_view fails at bind.
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
    // tv_next is listener-only: it is found and wired to click but kept in no field, so unbind
    // does not touch it.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mTvInvoiceThis = null;
    target.mTvInvoiceOrderNum = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvEmptyView = null;
  }
}
