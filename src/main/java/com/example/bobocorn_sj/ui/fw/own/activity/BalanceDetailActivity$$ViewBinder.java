/*
 * Generated ButterKnife binder for the balance detail screen. bind looks up each required view by
 * layout ID, casts it to the field's declared type (a RelativeLayout for the order row, a TextView
 * for the rest) and assigns it to the activity; a missing ID makes the lookup fail, naming the
 * field from its description string. unbind sets all eight fields back to null.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleBalance = finder.castView(finder.findRequiredView(source, R.id.tv_title_balance, "field 'mTvTitleBalance'"), R.id.tv_title_balance, "field 'mTvTitleBalance'");
    target.mTvDateBalance = finder.castView(finder.findRequiredView(source, R.id.tv_date_balance, "field 'mTvDateBalance'"), R.id.tv_date_balance, "field 'mTvDateBalance'");
    target.mTvNumBalance = finder.castView(finder.findRequiredView(source, R.id.tv_num_balance, "field 'mTvNumBalance'"), R.id.tv_num_balance, "field 'mTvNumBalance'");
    target.mTvBeiZhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeiZhu'"), R.id.tv_beizhu, "field 'mTvBeiZhu'");
    target.mTvOrderBalance = finder.castView(finder.findRequiredView(source, R.id.tv_order_balance, "field 'mTvOrderBalance'"), R.id.tv_order_balance, "field 'mTvOrderBalance'");
    // The order row is bound as a layout because the activity makes it clickable once a trade id
    // is known.
    target.orderBalanceLayout = finder.castView(finder.findRequiredView(source, R.id.order_balance_layout, "field 'orderBalanceLayout'"), R.id.order_balance_layout, "field 'orderBalanceLayout'");
    target.mTvStoreName = finder.castView(finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'"), R.id.tv_store_name, "field 'mTvStoreName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTitleBalance = null;
    target.mTvDateBalance = null;
    target.mTvNumBalance = null;
    target.mTvBeiZhu = null;
    target.mTvOrderBalance = null;
    target.orderBalanceLayout = null;
    target.mTvStoreName = null;
  }
}
