/*
 * Connects the seven view fields of SpecialBbcoinDetailActivity, from the screen title to the
 * order row layout, to their IDs in the inflated layout, and clears them all on unbind.
 * findRequiredView throws when an ID is missing, naming the field in its message. castView then
 * converts each view to the field's declared type. No click listener is set here; the activity
 * adds one to the order row itself, once a reply shows a linked order.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class SpecialBbcoinDetailActivity$$ViewBinder<T extends SpecialBbcoinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_special_bbcoin, "field 'mTvTitleSpecialBbcoin'");
    target.mTvTitleSpecialBbcoin = finder.castView(view, R.id.tv_title_special_bbcoin, "field 'mTvTitleSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_date_special_bbcoin, "field 'mTvDateSpecialBbcoin'");
    target.mTvDateSpecialBbcoin = finder.castView(view, R.id.tv_date_special_bbcoin, "field 'mTvDateSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_num_special_bbcoin, "field 'mTvNumSpecialBbcoin'");
    target.mTvNumSpecialBbcoin = finder.castView(view, R.id.tv_num_special_bbcoin, "field 'mTvNumSpecialBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    view = finder.findRequiredView(source, R.id.tv_special_bbcoin_trade, "field 'mTvSpecialBbcoinTrade'");
    target.mTvSpecialBbcoinTrade = finder.castView(view, R.id.tv_special_bbcoin_trade, "field 'mTvSpecialBbcoinTrade'");
    // The order row is bound only as a field, because whether it reacts to taps depends on the
    // server reply.
    view = finder.findRequiredView(source, R.id.order_special_bbcoin_layout, "field 'orderSpecialBbcoinLayout'");
    target.orderSpecialBbcoinLayout = finder.castView(view, R.id.order_special_bbcoin_layout, "field 'orderSpecialBbcoinLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTitleSpecialBbcoin = null;
    target.mTvDateSpecialBbcoin = null;
    target.mTvNumSpecialBbcoin = null;
    target.mTvBeizhu = null;
    target.mTvSpecialBbcoinTrade = null;
    target.orderSpecialBbcoinLayout = null;
  }
}
