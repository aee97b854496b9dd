/*
 * Binds the eight view fields of SpecialBalanceFragment to views looked up by resource id in the
 * given source, and clears them again in unbind. bind has to run after the fragment's layout is
 * inflated and before the fragment reads any of these fields, and after unbind every one of them
 * is null again.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBalanceFragment$$ViewBinder<T extends SpecialBalanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair is a lookup and then a cast: findRequiredView fails, naming the quoted field, if
    // the id is missing from the source, and castView turns the view into the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.special_total_layout, "field 'specialBalanceLayout'");
    target.specialBalanceLayout = finder.castView(view, R.id.special_total_layout, "field 'specialBalanceLayout'");
    view = finder.findRequiredView(source, R.id.tv_special_total, "field 'mTvSpecialTotal'");
    target.mTvSpecialTotal = finder.castView(view, R.id.tv_special_total, "field 'mTvSpecialTotal'");
    view = finder.findRequiredView(source, R.id.tv_special_non_recharge, "field 'mTvSpecialNonRecharge'");
    target.mTvSpecialNonRecharge = finder.castView(view, R.id.tv_special_non_recharge, "field 'mTvSpecialNonRecharge'");
    view = finder.findRequiredView(source, R.id.tv_special_recharge, "field 'mTvSpecialRecharge'");
    target.mTvSpecialRecharge = finder.castView(view, R.id.tv_special_recharge, "field 'mTvSpecialRecharge'");
    view = finder.findRequiredView(source, R.id.tv_special_other, "field 'mTvSpecialOther'");
    target.mTvSpecialOther = finder.castView(view, R.id.tv_special_other, "field 'mTvSpecialOther'");
    // The list, refresh and empty-view ids are the same ones SpecialBbcoinFragmengt$$ViewBinder
    // binds, so both fragments' layouts must define them.
    view = finder.findRequiredView(source, R.id.recyclerView_balance, "field 'mRvSpecialBalance'");
    target.mRvSpecialBalance = finder.castView(view, R.id.recyclerView_balance, "field 'mRvSpecialBalance'");
    view = finder.findRequiredView(source, R.id.refresh_layout_balance, "field 'mRefreshSpecialBalance'");
    target.mRefreshSpecialBalance = finder.castView(view, R.id.refresh_layout_balance, "field 'mRefreshSpecialBalance'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'mTvEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields drops the fragment's references to views from the layout it was
    // bound to.
    target.specialBalanceLayout = null;
    target.mTvSpecialTotal = null;
    target.mTvSpecialNonRecharge = null;
    target.mTvSpecialRecharge = null;
    target.mTvSpecialOther = null;
    target.mRvSpecialBalance = null;
    target.mRefreshSpecialBalance = null;
    target.mTvEmptyView = null;
  }
}
