/*
 * Binds MakeAdInvoiceActivity's views by resource id into its fields, and routes taps on four of
 * them to the activity's onClick. bind looks up each id in source through the finder, which
 * reports the quoted field description when a required view is missing. It then casts the view to
 * the field's type and, for clickable views, attaches a listener that forwards to target.onClick.
 * unbind is the counterpart of bind and nulls all ten fields it set.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MakeAdInvoiceActivity$$ViewBinder<T extends MakeAdInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onClick because this view fills a field and also
    // gets a click handler.
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'onClick'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap on the
    // select-all label does not select and then deselect everything.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Next, start date and end date follow the same pattern, and all of them share the single
    // onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list, refresh layout, empty view and the two total labels get no listener here; the
    // activity configures them itself in initRecyclerview.
    view = finder.findRequiredView(source, R.id.recyclerView_invoice, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_invoice, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout_invoice, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_invoice_this, "field 'mTvInvoiceThis'");
    target.mTvInvoiceThis = finder.castView(view, R.id.tv_invoice_this, "field 'mTvInvoiceThis'");
    view = finder.findRequiredView(source, R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'");
    target.mTvInvoiceOrderNum = finder.castView(view, R.id.tv_invoice_order_num, "field 'mTvInvoiceOrderNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to the views, so activity code that
    // runs after unbind finds these fields null.
    target.tvTitle = null;
    target.mTvOtherTitle = null;
    target.tvNext = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvEmptyView = null;
    target.mTvInvoiceThis = null;
    target.mTvInvoiceOrderNum = null;
  }
}
