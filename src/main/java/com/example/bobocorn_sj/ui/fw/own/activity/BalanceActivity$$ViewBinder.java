/*
 * Generated ButterKnife binder for the balance list screen. It finds the title text, the tab
 * layout and the view pager by ID, casts each to its field type and clears all three on unbind.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabBalance = finder.castView(finder.findRequiredView(source, R.id.tab_balance, "field 'mTabBalance'"), R.id.tab_balance, "field 'mTabBalance'");
    target.mViewPagerBalance = finder.castView(finder.findRequiredView(source, R.id.viewpager_balance, "field 'mViewPagerBalance'"), R.id.viewpager_balance, "field 'mViewPagerBalance'");
  }

  /**
   * Sets the three fields to null so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabBalance = null;
    target.mViewPagerBalance = null;
  }
}
