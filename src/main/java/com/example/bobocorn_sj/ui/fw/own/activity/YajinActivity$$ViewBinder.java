package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class YajinActivity$$ViewBinder<T extends YajinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_yajin, "field 'mTabYajin'");
    target.mTabYajin = finder.castView(view, R.id.tab_yajin, "field 'mTabYajin'");
    view = finder.findRequiredView(source, R.id.viewpager_yajin, "field 'mViewPagerYajin'");
    target.mViewPagerYajin = finder.castView(view, R.id.viewpager_yajin, "field 'mViewPagerYajin'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabYajin = null;
    target.mViewPagerYajin = null;
  }
}
