/*
 * Binds an InvoiceApplyActivity to its layout: two text views are stored in target fields, and six
 * clickable views get debouncing listeners. Each listener calls the target's click method, which
 * branches on the view id. bind fails when any of these ids is absent from the source, so the
 * layout must define all eight. unbind clears only the two fields; listeners stay attached to
 * their views.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class InvoiceApplyActivity$$ViewBinder<T extends InvoiceApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // This view later shows the invoiceable amount once the activity's request returns.
    target.mTvBbtInvoice = finder.castView(finder.findRequiredView(source, R.id.tv_bbt_invoice, "field 'mTvBbtInvoice'"), R.id.tv_bbt_invoice, "field 'mTvBbtInvoice'");
    View view;
    // The same listener shape repeats for each id; adding an entry here also needs a matching case
    // in the activity's click switch, or the click does nothing.
    view = finder.findRequiredView(source, R.id.tv_bbt_sells_invoice, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_manage, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bbt_purchase_invoice, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bbt_invoice_history, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_sells_invoice, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_purchase_invoice, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ad_invoice_history, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this, both fields are null until bind runs again.
    target.mTvTitle = null;
    target.mTvBbtInvoice = null;
  }
}
