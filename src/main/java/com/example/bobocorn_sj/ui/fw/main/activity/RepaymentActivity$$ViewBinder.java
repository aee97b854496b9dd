/*
 * Finds the payables screen's title, tab bar and pager by resource id and assigns them to the
 * activity's fields, failing with the quoted description if an id is missing; unbind sets all
 * three back to null.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class RepaymentActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.main.activity.RepaymentActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source,  R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view,  R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source,  R.id.tab_repayment, "field 'mTabRepayment'");
    target.mTabRepayment = finder.castView(view,  R.id.tab_repayment, "field 'mTabRepayment'");
    view = finder.findRequiredView(source,  R.id.viewpager_repayment, "field 'mViewPagerRepayment'");
    target.mViewPagerRepayment = finder.castView(view,  R.id.viewpager_repayment, "field 'mViewPagerRepayment'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabRepayment = null;
    target.mViewPagerRepayment = null;
  }
}
