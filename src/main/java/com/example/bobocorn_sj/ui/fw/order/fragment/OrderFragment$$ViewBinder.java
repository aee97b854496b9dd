/*
 * Generated ButterKnife binder for the order screen. It binds the two radio buttons, their two
 * indicator views and the frame that hosts the child fragments, and fails if any required ID is
 * absent from the layout.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mRbMyOrder = finder.castView(finder.findRequiredView(source, R.id.rb_my_order, "field 'mRbMyOrder'"), R.id.rb_my_order, "field 'mRbMyOrder'");
    // The indicator views are stored as plain View, so they skip the castView step.
    target.viewMyOrder = finder.findRequiredView(source, R.id.view_my_order, "field 'viewMyOrder'");
    target.mRbDistributionOrder = finder.castView(finder.findRequiredView(source, R.id.rb_distribution_order, "field 'mRbDistributionOrder'"), R.id.rb_distribution_order, "field 'mRbDistributionOrder'");
    target.viewDistriOrder = finder.findRequiredView(source, R.id.view_distribution_order, "field 'viewDistriOrder'");
    target.mFragmeOrderContent = finder.castView(finder.findRequiredView(source, R.id.frame_order_content, "field 'mFragmeOrderContent'"), R.id.frame_order_content, "field 'mFragmeOrderContent'");
  }

  /**
   * Nulls every bound field so the fragment keeps no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mRbMyOrder = null;
    target.viewMyOrder = null;
    target.mRbDistributionOrder = null;
    target.viewDistriOrder = null;
    target.mFragmeOrderContent = null;
  }
}
