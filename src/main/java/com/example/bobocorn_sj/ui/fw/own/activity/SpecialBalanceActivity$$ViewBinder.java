/*
 * Connects SpecialBalanceActivity to its layout. bind looks up the title text, tab strip and pager
 * by id in the source and assigns them to the activity's fields, and unbind sets the same three
 * fields back to null. bind must run before initView uses those fields.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBalanceActivity$$ViewBinder<T extends SpecialBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If the id is missing, or the view is of the wrong type, binding fails right here with this
    // field named in the message.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabSpecialBalance = finder.castView(finder.findRequiredView(source, R.id.tab_special_balance, "field 'mTabSpecialBalance'"), R.id.tab_special_balance, "field 'mTabSpecialBalance'");
    target.mViewPagerSpecialBalance = finder.castView(finder.findRequiredView(source, R.id.viewpager_special_balance, "field 'mViewPagerSpecialBalance'"), R.id.viewpager_special_balance, "field 'mViewPagerSpecialBalance'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabSpecialBalance = null;
    target.mViewPagerSpecialBalance = null;
  }
}
