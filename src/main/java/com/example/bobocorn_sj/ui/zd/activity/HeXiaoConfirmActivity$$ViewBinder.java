/*
 * Binds the redemption confirmation screen's eight text views (title, coupon name and code, usable
 * time and condition, coin reward, confirm button and platform label) into HeXiaoConfirmActivity's
 * fields, and releases them on unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class HeXiaoConfirmActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.HeXiaoConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Every view is required. The quoted field name is what the error message reports if the
    // layout lacks that id or the view cannot be cast to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm_name, "field 'mTvConfirmName'");
    target.mTvConfirmName = finder.castView(view, R.id.tv_confirm_name, "field 'mTvConfirmName'");
    view = finder.findRequiredView(source, R.id.tv_confirm_code, "field 'mTvConfirmCode'");
    target.mTvConfirmCode = finder.castView(view, R.id.tv_confirm_code, "field 'mTvConfirmCode'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'mTvUseTime'");
    target.mTvUseTime = finder.castView(view, R.id.tv_use_time, "field 'mTvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_use_condition, "field 'mTvUseCondition'");
    target.mTvUseCondition = finder.castView(view, R.id.tv_use_condition, "field 'mTvUseCondition'");
    view = finder.findRequiredView(source, R.id.tv_coin, "field 'mTvCoin'");
    target.mTvCoin = finder.castView(view, R.id.tv_coin, "field 'mTvCoin'");
    // tv_confirm is bound like the others; the activity attaches its click handler in initView,
    // not here.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_platform, "field 'mTvPlatform'");
    target.mTvPlatform = finder.castView(view, R.id.tv_platform, "field 'mTvPlatform'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference after unbind keeps the activity from holding views it no longer
    // shows.
    target.mTvTitle = null;
    target.mTvConfirmName = null;
    target.mTvConfirmCode = null;
    target.mTvUseTime = null;
    target.mTvUseCondition = null;
    target.mTvCoin = null;
    target.mTvConfirm = null;
    target.mTvPlatform = null;
  }
}
