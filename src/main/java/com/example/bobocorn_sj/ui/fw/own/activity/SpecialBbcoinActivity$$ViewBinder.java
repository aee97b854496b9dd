/*
 * Connects SpecialBbcoinActivity to its layout. bind looks up the title text, tab strip and pager
 * by id in the source and assigns them to the activity's fields, which initView then relies on.
 * unbind sets the same three fields back to null, so the activity stops holding the views.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBbcoinActivity$$ViewBinder<T extends SpecialBbcoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabSpecialBbcoin = finder.castView(finder.findRequiredView(source, R.id.tab_special_bbcoin, "field 'mTabSpecialBbcoin'"), R.id.tab_special_bbcoin, "field 'mTabSpecialBbcoin'");
    target.mViewPagerSpecialBbcoin = finder.castView(finder.findRequiredView(source, R.id.viewpager_special_bbcoin, "field 'mViewPagerSpecialBbcoin'"), R.id.viewpager_special_bbcoin, "field 'mViewPagerSpecialBbcoin'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabSpecialBbcoin = null;
    target.mViewPagerSpecialBbcoin = null;
  }
}
