/*
 * Binds the five views that LogisticsDetailActivity reads to its fields: the title, order number,
 * status, logistics list and empty view. bind finds each required id in the source and casts the
 * view to the field's declared type, and it fails on a missing view. unbind nulls the same five
 * fields.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo'");
    target.mTvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'mTvOrderStatus'");
    target.mTvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'mTvOrderStatus'");
    view = finder.findRequiredView(source, R.id.lv_logistics, "field 'mLvLogistics'");
    target.mLvLogistics = finder.castView(view, R.id.lv_logistics, "field 'mLvLogistics'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  /**
   * Must clear every field that bind set, so adding a binding above means adding its null here
   * too.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvOrderStatus = null;
    target.mLvLogistics = null;
    target.mTvEmptyView = null;
  }
}
