/*
 * Binds the seven views of the BbcoinDetailActivity layout into the activity's fields and nulls
 * each of them on unbind: the screen title, the detail text fields and the order row.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class BbcoinDetailActivity$$ViewBinder<T extends BbcoinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a view that must exist under the given id, failing with the quoted field
    // description otherwise, then casts it to the field's type; a layout missing any of these ids
    // stops binding at that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_bbcoin, "field 'mTvTitleBbcoin'");
    target.mTvTitleBbcoin = finder.castView(view, R.id.tv_title_bbcoin, "field 'mTvTitleBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_date_bbcoin, "field 'mTvDateBbcoin'");
    target.mTvDateBbcoin = finder.castView(view, R.id.tv_date_bbcoin, "field 'mTvDateBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_num_bbcoin, "field 'mTvNumBbcoin'");
    target.mTvNumBbcoin = finder.castView(view, R.id.tv_num_bbcoin, "field 'mTvNumBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_beizhu_bbcoin, "field 'mTvBeiZhuBbcoin'");
    target.mTvBeiZhuBbcoin = finder.castView(view, R.id.tv_beizhu_bbcoin, "field 'mTvBeiZhuBbcoin'");
    view = finder.findRequiredView(source, R.id.tv_order_bbcoin, "field 'mTvOrderBbcoin'");
    target.mTvOrderBbcoin = finder.castView(view, R.id.tv_order_bbcoin, "field 'mTvOrderBbcoin'");
    view = finder.findRequiredView(source, R.id.order_bbcoin_layout, "field 'orderBbcoinLayout'");
    target.orderBbcoinLayout = finder.castView(view, R.id.order_bbcoin_layout, "field 'orderBbcoinLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping all seven references lets the views be released together with the activity's
    // layout.
    target.mTvTitle = null;
    target.mTvTitleBbcoin = null;
    target.mTvDateBbcoin = null;
    target.mTvNumBbcoin = null;
    target.mTvBeiZhuBbcoin = null;
    target.mTvOrderBbcoin = null;
    target.orderBbcoinLayout = null;
  }
}
