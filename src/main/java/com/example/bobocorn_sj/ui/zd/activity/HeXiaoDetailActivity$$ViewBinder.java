/*
 * Binds the redemption detail screen's seven text views into HeXiaoDetailActivity's fields and
 * clears them on unbind.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class HeXiaoDetailActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.activity.HeXiaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each id is required. If the layout lacks one, or its view cannot be cast to the field's
    // type, binding fails with a message naming the quoted field rather than leaving it null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The ids and field names keep the datail spelling used by the layout and the activity, so all
    // three must change together.
    view = finder.findRequiredView(source, R.id.tv_datail_name, "field 'mTvDatailName'");
    target.mTvDatailName = finder.castView(view, R.id.tv_datail_name, "field 'mTvDatailName'");
    view = finder.findRequiredView(source, R.id.tv_datail_code, "field 'mTvDatailCode'");
    target.mTvDatailCode = finder.castView(view, R.id.tv_datail_code, "field 'mTvDatailCode'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'mTvUseTime'");
    target.mTvUseTime = finder.castView(view, R.id.tv_use_time, "field 'mTvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_use_condition, "field 'mTvUseCondition'");
    target.mTvUseCondition = finder.castView(view, R.id.tv_use_condition, "field 'mTvUseCondition'");
    view = finder.findRequiredView(source, R.id.tv_coin, "field 'mTvCoin'");
    target.mTvCoin = finder.castView(view, R.id.tv_coin, "field 'mTvCoin'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Every bound field is reset so the activity holds no views after unbind.
    target.mTvTitle = null;
    target.mTvDatailName = null;
    target.mTvDatailCode = null;
    target.mTvUseTime = null;
    target.mTvUseCondition = null;
    target.mTvCoin = null;
    target.mTvTime = null;
  }
}
