/*
 * Copies the three views BbcoinActivity needs from its inflated layout into its fields by resource
 * id, then clears them on unbind so the activity stops referring to them.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BbcoinActivity$$ViewBinder<T extends BbcoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_bbcoin, "field 'mTabBbcoin'");
    target.mTabBbcoin = finder.castView(view, R.id.tab_bbcoin, "field 'mTabBbcoin'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabBbcoin = null;
    target.mViewpager = null;
  }
}
