/*
 * Wires the views of a ZdOrderFragment. bind looks up each required view in source, hooks the two
 * filter rows to the fragment's onClick, and stores the list, refresh layout, empty view, totals,
 * and filter labels and icons in the fragment's fields. unbind sets those fields back to null, so
 * they stay empty until bind runs again.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class ZdOrderFragment$$ViewBinder<T extends ZdOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ll_by_state, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onClick once. Both rows share onClick, which must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_by_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // castView converts the view to the field's declared type, so a layout view of another type
    // makes bind fail here rather than later.
    view = finder.findRequiredView(source, R.id.recyclerView_history, "field 'mRecyclerViewOrder'");
    target.mRecyclerViewOrder = finder.castView(view, R.id.recyclerView_history, "field 'mRecyclerViewOrder'");
    view = finder.findRequiredView(source, R.id.refresh_order_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_order_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.total_count, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.total_count, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_by_state, "field 'tvByState'");
    target.tvByState = finder.castView(view, R.id.tv_by_state, "field 'tvByState'");
    view = finder.findRequiredView(source, R.id.image_by_state, "field 'ivByState'");
    target.ivByState = finder.castView(view, R.id.image_by_state, "field 'ivByState'");
    // viewTop is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewTop'");
    target.viewTop = view;
    view = finder.findRequiredView(source, R.id.tv_by_time, "field 'tvByTime'");
    target.tvByTime = finder.castView(view, R.id.tv_by_time, "field 'tvByTime'");
    view = finder.findRequiredView(source, R.id.image_by_time, "field 'ivByTime'");
    target.ivByTime = finder.castView(view, R.id.image_by_time, "field 'ivByTime'");
  }

  /**
   * Only the stored fields are cleared here; the click listeners were never kept in fields.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerViewOrder = null;
    target.mRefreshLayout = null;
    target.tvEmptyView = null;
    target.tvTotalPrice = null;
    target.tvTotalCount = null;
    target.tvByState = null;
    target.ivByState = null;
    target.viewTop = null;
    target.tvByTime = null;
    target.ivByTime = null;
  }
}
