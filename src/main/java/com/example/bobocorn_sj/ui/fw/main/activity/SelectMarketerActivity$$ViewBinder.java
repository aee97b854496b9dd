package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectMarketerActivity$$ViewBinder<T extends SelectMarketerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvMarketPersonnel'");
    target.mRvMarketPersonnel = finder.castView(view, R.id.recyclerView_balance, "field 'mRvMarketPersonnel'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshLayoutMarket'");
    target.mRefreshLayoutMarket = finder.castView(view, R.id.refresh_layout_balance, "field 'mRefreshLayoutMarket'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRvMarketPersonnel = null;
    target.mRefreshLayoutMarket = null;
    target.mTvEmptyView = null;
  }
}
