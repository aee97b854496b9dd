/*
 * Connects InvoiceStoreOrderActivity's view fields and click handling to its layout. bind looks up
 * each view by id in the source and casts it into the matching target field. Where the view also
 * takes clicks, it attaches a debouncing listener that forwards to target.click, which then
 * switches on the view id. unbind clears the same ten fields. bind must run before the activity
 * reads any of these fields.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.MyMarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceStoreOrderActivity$$ViewBinder<T extends InvoiceStoreOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs both a field and a click listener, so one lookup
    // serves the cast and setOnClickListener.
    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted description names the
    // field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'click'");
    target.ivStoreBack = finder.castView(view, R.id.iv_store_back, "field 'ivStoreBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The title has no click handler, so its lookup result is cast straight into the field.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvTitle'"), R.id.tv_store_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'click'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvInvoiceThis = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_this, "field 'mTvInvoiceThis'"), R.id.tv_invoice_this, "field 'mTvInvoiceThis'");
    target.mTvInvoiceOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'"), R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout_invoice, "field 'refreshLayout'"), R.id.refresh_layout_invoice, "field 'refreshLayout'");
    target.rvInvoice = finder.castView(finder.findRequiredView(source, R.id.recyclerView_invoice, "field 'rvInvoice'"), R.id.recyclerView_invoice, "field 'rvInvoice'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'emptyView'"), R.id.tv_empty_view, "field 'emptyView'");
    // tv_next has no field in the activity; it is looked up only to route its clicks to click.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Only the ten fields are cleared; listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.ivStoreBack = null;
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mTvInvoiceThis = null;
    target.mTvInvoiceOrderNum = null;
    target.refreshLayout = null;
    target.rvInvoice = null;
    target.emptyView = null;
  }
}
