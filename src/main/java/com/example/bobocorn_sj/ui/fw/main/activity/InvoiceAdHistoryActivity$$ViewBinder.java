/*
 * Binds an InvoiceAdHistoryActivity to its layout by resolving four required views by id and
 * casting each into the matching target field; unbind nulls all four, so the activity must not
 * touch them afterwards.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class InvoiceAdHistoryActivity$$ViewBinder<T extends InvoiceAdHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mRecyclerViewHistory = finder.castView(finder.findRequiredView(source, R.id.recyclerView_history, "field 'mRecyclerViewHistory'"), R.id.recyclerView_history, "field 'mRecyclerViewHistory'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout_invoice_history, "field 'mRefreshLayout'"), R.id.refresh_layout_invoice_history, "field 'mRefreshLayout'");
    // The empty-state text view is required here; the activity hands it to the list as its empty
    // view.
    target.mTvEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'"), R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mRecyclerViewHistory = null;
    target.mRefreshLayout = null;
    target.mTvEmptyView = null;
  }
}
