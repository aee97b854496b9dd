/*
 * Binds the purchase invoice screen's views from a source to the activity's package-visible fields
 * by resource id, and sends clicks on four of them to the activity's single onClick method. bind
 * has to run before the activity reads any of these fields, and unbind sets every one of them back
 * to null.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class PurchaseInvoiceActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.main.activity.PurchaseInvoiceActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,  R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view,  R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so an error message points at
    // whichever binding needs this id.
    view = finder.findRequiredView(source,  R.id.tv_other_title, "field 'mTvOtherTitle' and method 'onClick'");
    target.mTvOtherTitle = finder.castView(view,  R.id.tv_other_title, "field 'mTvOtherTitle'");
    // DebouncingOnClickListener filters out repeated rapid clicks before doClick runs, so a quick
    // double tap does not open the date picker or the next screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The start and end date labels share the onClick handler and are told apart there by view id.
    view = finder.findRequiredView(source,  R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view,  R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source,  R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view,  R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source,  R.id.tv_invoice_this, "field 'tvInvoiceThis'");
    target.tvInvoiceThis = finder.castView(view,  R.id.tv_invoice_this, "field 'tvInvoiceThis'");
    view = finder.findRequiredView(source,  R.id.tv_invoice_order_num, "field 'tvInvoiceOrderNum'");
    target.tvInvoiceOrderNum = finder.castView(view,  R.id.tv_invoice_order_num, "field 'tvInvoiceOrderNum'");
    view = finder.findRequiredView(source,  R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view,  R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The list, refresh layout and empty view are only bound here; the activity attaches their
    // listeners itself in initRecyclerview.
    view = finder.findRequiredView(source,  R.id.recyclerView_invoice, "field 'mRecyclerViewInvoice'");
    target.mRecyclerViewInvoice = finder.castView(view,  R.id.recyclerView_invoice, "field 'mRecyclerViewInvoice'");
    view = finder.findRequiredView(source,  R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view,  R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source,  R.id.tv_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view,  R.id.tv_empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source,  R.id.tv_purchase_invoice_tip, "field 'mInvoiceTip'");
    target.mInvoiceTip = finder.castView(view,  R.id.tv_purchase_invoice_tip, "field 'mInvoiceTip'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mTvOtherTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvInvoiceThis = null;
    target.tvInvoiceOrderNum = null;
    target.tvNext = null;
    target.mRecyclerViewInvoice = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
    target.mInvoiceTip = null;
  }
}
