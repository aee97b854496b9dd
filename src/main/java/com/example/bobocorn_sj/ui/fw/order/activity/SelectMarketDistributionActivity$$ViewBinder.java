package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SelectMarketDistributionActivity$$ViewBinder<T extends SelectMarketDistributionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.refresh_layout_market, "field 'mRefreshLayoutMarket'");
    target.mRefreshLayoutMarket = finder.castView(view, R.id.refresh_layout_market, "field 'mRefreshLayoutMarket'");
    view = finder.findRequiredView(source, R.id.recyclerView_market, "field 'mRvMarketPersonnel'");
    target.mRvMarketPersonnel = finder.castView(view, R.id.recyclerView_market, "field 'mRvMarketPersonnel'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRefreshLayoutMarket = null;
    target.mRvMarketPersonnel = null;
    target.mTvEmptyView = null;
  }
}
