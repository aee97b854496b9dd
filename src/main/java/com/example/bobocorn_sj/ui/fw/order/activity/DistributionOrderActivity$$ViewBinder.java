package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class DistributionOrderActivity$$ViewBinder<T extends DistributionOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_distribution_order, "field 'mTabDistributionOrder'");
    target.mTabDistributionOrder = finder.castView(view, R.id.tab_distribution_order, "field 'mTabDistributionOrder'");
    view = finder.findRequiredView(source, R.id.viewpager_distribution_order, "field 'mViewPagerDistributionOrder'");
    target.mViewPagerDistributionOrder = finder.castView(view, R.id.viewpager_distribution_order, "field 'mViewPagerDistributionOrder'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabDistributionOrder = null;
    target.mViewPagerDistributionOrder = null;
  }
}
