/*
 * Binds TmsDetailActivity's title, five detail text views and the order row by id, casting each
 * found view to its field's type. unbind clears all seven fields. initView writes to mTvTitle at
 * once, so bind has to have run before it.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TmsDetailActivity$$ViewBinder<T extends TmsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_tms, "field 'mTvTitleTms'");
    target.mTvTitleTms = finder.castView(view, R.id.tv_title_tms, "field 'mTvTitleTms'");
    view = finder.findRequiredView(source, R.id.tv_date_tms, "field 'mTvDateTms'");
    target.mTvDateTms = finder.castView(view, R.id.tv_date_tms, "field 'mTvDateTms'");
    view = finder.findRequiredView(source, R.id.tv_num_tms, "field 'mTvNumTms'");
    target.mTvNumTms = finder.castView(view, R.id.tv_num_tms, "field 'mTvNumTms'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    view = finder.findRequiredView(source, R.id.tv_tms_trade, "field 'mTvTmsTrade'");
    target.mTvTmsTrade = finder.castView(view, R.id.tv_tms_trade, "field 'mTvTmsTrade'");
    // The order row is cast to RelativeLayout. A different view type under this id fails here, at
    // bind, rather than when it is later clicked.
    view = finder.findRequiredView(source, R.id.order_tms_layout, "field 'orderTmsLayout'");
    target.orderTmsLayout = finder.castView(view, R.id.order_tms_layout, "field 'orderTmsLayout'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are nulled, the activity must not touch them, or it gets a
    // NullPointerException.
    target.mTvTitle = null;
    target.mTvTitleTms = null;
    target.mTvDateTms = null;
    target.mTvNumTms = null;
    target.mTvBeizhu = null;
    target.mTvTmsTrade = null;
    target.orderTmsLayout = null;
  }
}
