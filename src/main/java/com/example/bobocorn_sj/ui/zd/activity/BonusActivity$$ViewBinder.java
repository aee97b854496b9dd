/*
 * Connects the views of a BonusActivity layout to the activity. bind looks up each view by
 * resource id, casts it into the matching field on the target, and routes taps on five views to
 * the target's click(View) method. unbind only clears the eight view fields, so bind must run
 * before any of those fields are read, and the fields are null again after unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class BonusActivity$$ViewBinder<T extends BonusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field or method when the id is
    // missing from the layout, so every id here must exist in the inflated view tree.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_other_title, "field 'mTvOtherTitle' and method 'click'");
    target.mTvOtherTitle = finder.castView(view, R.id.tv_other_title, "field 'mTvOtherTitle'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    // Every listener passes the tapped view on, so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bonus_num, "field 'mTvBonusNum'");
    target.mTvBonusNum = finder.castView(view, R.id.tv_bonus_num, "field 'mTvBonusNum'");
    view = finder.findRequiredView(source, R.id.tv_bonus_own, "field 'mTvBonusOwn' and method 'click'");
    target.mTvBonusOwn = finder.castView(view, R.id.tv_bonus_own, "field 'mTvBonusOwn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview_bonus, "field 'mListViewBonus'");
    target.mListViewBonus = finder.castView(view, R.id.listview_bonus, "field 'mListViewBonus'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mImageCar'");
    target.mImageCar = finder.castView(view, R.id.tv_car, "field 'mImageCar'");
    view = finder.findRequiredView(source, R.id.tv_totle_bonus, "field 'mTvTotleBonus'");
    target.mTvTotleBonus = finder.castView(view, R.id.tv_totle_bonus, "field 'mTvTotleBonus'");
    view = finder.findRequiredView(source, R.id.tv_totle_num, "field 'mTvTotleNum'");
    target.mTvTotleNum = finder.castView(view, R.id.tv_totle_num, "field 'mTvTotleNum'");
    // These three views have no field; they are looked up only to attach the shared click handler.
    view = finder.findRequiredView(source, R.id.tv_bonus_detail, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exchange, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shopcar, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached to the views; only the field references are dropped.
    target.mTvTitle = null;
    target.mTvOtherTitle = null;
    target.mTvBonusNum = null;
    target.mTvBonusOwn = null;
    target.mListViewBonus = null;
    target.mImageCar = null;
    target.mTvTotleBonus = null;
    target.mTvTotleNum = null;
  }
}
