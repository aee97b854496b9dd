/*
 * Connects the clerk detail activity to its layout. Each id is looked up in the source, cast, and
 * stored in the matching activity field. Five views get click listeners that all forward to
 * target.click(v): the settings image and the back, clerk, cancel-time and bbcoin views. A lookup
 * throws if its id is missing, and the message carries the quoted field or method name.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import com.example.bobocorn_sj.R;

public class ClerkDetailActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.ClerkDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_setting, "field 'mImageSetting' and method 'click'");
    target.mImageSetting = finder.castView(view, R.id.image_setting, "field 'mImageSetting'");
    // The debouncing listener filters rapid repeated taps across the bound views, so a quick
    // double tap runs click once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_clerk_name, "field 'mTvClerkName'");
    target.mTvClerkName = finder.castView(view, R.id.tv_clerk_name, "field 'mTvClerkName'");
    // Two views hold the phone number, mTvClerkPhoneNum here and mClerkMobile below, and the
    // activity fills both from the same "mobile" key.
    view = finder.findRequiredView(source, R.id.tv_clerk_phonenum, "field 'mTvClerkPhoneNum'");
    target.mTvClerkPhoneNum = finder.castView(view, R.id.tv_clerk_phonenum, "field 'mTvClerkPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_cancel_time, "field 'mTvCancelTime'");
    target.mTvCancelTime = finder.castView(view, R.id.tv_cancel_time, "field 'mTvCancelTime'");
    view = finder.findRequiredView(source, R.id.tv_bbcoin, "field 'mTvBbcoin'");
    target.mTvBbcoin = finder.castView(view, R.id.tv_bbcoin, "field 'mTvBbcoin'");
    view = finder.findRequiredView(source, R.id.clerk_login_name, "field 'mClerkLoginName'");
    target.mClerkLoginName = finder.castView(view, R.id.clerk_login_name, "field 'mClerkLoginName'");
    view = finder.findRequiredView(source, R.id.clerk_mobile, "field 'mClerkMobile'");
    target.mClerkMobile = finder.castView(view, R.id.clerk_mobile, "field 'mClerkMobile'");
    view = finder.findRequiredView(source, R.id.clerk_name, "field 'mClerkName'");
    target.mClerkName = finder.castView(view, R.id.clerk_name, "field 'mClerkName'");
    view = finder.findRequiredView(source, R.id.clerk_weixin, "field 'mclerkWeixin'");
    target.mclerkWeixin = finder.castView(view, R.id.clerk_weixin, "field 'mclerkWeixin'");
    view = finder.findRequiredView(source, R.id.clerk_qq, "field 'mClerkQq'");
    target.mClerkQq = finder.castView(view, R.id.clerk_qq, "field 'mClerkQq'");
    view = finder.findRequiredView(source, R.id.clerk_email, "field 'mClerkEmail'");
    target.mClerkEmail = finder.castView(view, R.id.clerk_email, "field 'mClerkEmail'");
    view = finder.findRequiredView(source, R.id.clerk_area, "field 'mClerkArea'");
    target.mClerkArea = finder.castView(view, R.id.clerk_area, "field 'mClerkArea'");
    view = finder.findRequiredView(source, R.id.clerk_address, "field 'mClerkAddress'");
    target.mClerkAddress = finder.castView(view, R.id.clerk_address, "field 'mClerkAddress'");
    view = finder.findRequiredView(source, R.id.clerk_belong_store, "field 'mClerkBelongStore'");
    target.mClerkBelongStore = finder.castView(view, R.id.clerk_belong_store, "field 'mClerkBelongStore'");
    view = finder.findRequiredView(source, R.id.ll_belong_store, "field 'mLlBelongStore'");
    target.mLlBelongStore = finder.castView(view, R.id.ll_belong_store, "field 'mLlBelongStore'");
    // back gets a listener but no field, and click finishes the activity for this id.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.clerk_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
    // cancel_time_layout and bbcoin_layout are wired to click, but click has no case for their
    // ids, so taps on them reach the default branch and do nothing.
    view = finder.findRequiredView(source, R.id.cancel_time_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bbcoin_layout, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.click(v);
        }
      });
  }

  /**
   * Only the fields are cleared, and the click listeners set in bind stay on their views. initView
   * and the detail callback write to these fields, so both depend on bind having run first.
   */
  @Override public void unbind(T target) {
    target.mImageSetting = null;
    target.mTvClerkName = null;
    target.mTvClerkPhoneNum = null;
    target.mTvCancelTime = null;
    target.mTvBbcoin = null;
    target.mClerkLoginName = null;
    target.mClerkMobile = null;
    target.mClerkName = null;
    target.mclerkWeixin = null;
    target.mClerkQq = null;
    target.mClerkEmail = null;
    target.mClerkArea = null;
    target.mClerkAddress = null;
    target.mClerkBelongStore = null;
    target.mLlBelongStore = null;
  }
}
