/*
 * Binds the title, tab bar and view pager of a MyOrderActivity to its fields, fails on any missing
 * id, and nulls the fields in unbind.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

/**
 * The bound type T extends MyOrderActivity, so this binder also accepts subclasses such as
 * DistributionOrderActivity.
 */
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mTabMyOrder'");
    target.mTabMyOrder = finder.castView(view, R.id.tab_my_order, "field 'mTabMyOrder'");
    view = finder.findRequiredView(source, R.id.viewpager_my_order, "field 'mViewPagerMyOrder'");
    target.mViewPagerMyOrder = finder.castView(view, R.id.viewpager_my_order, "field 'mViewPagerMyOrder'");
  }

  /**
   * Clears the same three fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabMyOrder = null;
    target.mViewPagerMyOrder = null;
  }
}
