/*
 * Connects SpecialBalanceDetailActivity to its layout. bind finds seven views by id in the source
 * and assigns them to the activity's fields: the toolbar title, the record's title, date, amount,
 * remark and trade-number texts, and the tappable order row. unbind sets each of those fields back
 * to null.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBalanceDetailActivity$$ViewBinder<T extends SpecialBalanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field if the id is absent from the layout,
    // and castView fails the same way if the view is not the field's type. A layout change
    // therefore shows up here rather than as a null later in initView.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleSpecialBalance = finder.castView(finder.findRequiredView(source, R.id.tv_title_special_balance, "field 'mTvTitleSpecialBalance'"), R.id.tv_title_special_balance, "field 'mTvTitleSpecialBalance'");
    target.mTvDateSpecialBalance = finder.castView(finder.findRequiredView(source, R.id.tv_date_special_balance, "field 'mTvDateSpecialBalance'"), R.id.tv_date_special_balance, "field 'mTvDateSpecialBalance'");
    target.mTvNumSpecialBalance = finder.castView(finder.findRequiredView(source, R.id.tv_num_special_balance, "field 'mTvNumSpecialBalance'"), R.id.tv_num_special_balance, "field 'mTvNumSpecialBalance'");
    target.mTvBeizhu = finder.castView(finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'"), R.id.tv_beizhu, "field 'mTvBeizhu'");
    target.mTvSpecialBalanceTrade = finder.castView(finder.findRequiredView(source, R.id.tv_special_balance_trade, "field 'mTvSpecialBalanceTrade'"), R.id.tv_special_balance_trade, "field 'mTvSpecialBalanceTrade'");
    target.orderSpecialBalanceLayout = finder.castView(finder.findRequiredView(source, R.id.order_special_balance_layout, "field 'orderSpecialBalanceLayout'"), R.id.order_special_balance_layout, "field 'orderSpecialBalanceLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTitleSpecialBalance = null;
    target.mTvDateSpecialBalance = null;
    target.mTvNumSpecialBalance = null;
    target.mTvBeizhu = null;
    target.mTvSpecialBalanceTrade = null;
    target.orderSpecialBalanceLayout = null;
  }
}
