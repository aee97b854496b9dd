/*
 * Looks up five views of the AdvertMoneyDetailActivity layout by resource id and stores them in
 * the activity's package-visible TextView fields. It clears those fields again on unbind. Every
 * lookup is required, so a layout without one of these ids, or with a view that is not a TextView,
 * fails at bind time instead of leaving a null field.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class AdvertMoneyDetailActivity$$ViewBinder<T extends AdvertMoneyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error ButterKnife raises when the id is absent or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'mTvTypeName'");
    target.mTvTypeName = finder.castView(view, R.id.tv_type_name, "field 'mTvTypeName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so any later setText call on them throws a
    // NullPointerException.
    target.mTvTitle = null;
    target.mTvTypeName = null;
    target.mTvDate = null;
    target.mTvNum = null;
    target.mTvRemark = null;
  }
}
