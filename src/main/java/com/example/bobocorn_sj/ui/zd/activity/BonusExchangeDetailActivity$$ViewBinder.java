/*
 * Connects the ten views of the exchange detail layout to BonusExchangeDetailActivity's fields and
 * hooks the logistics row to its click(), which takes no arguments. Each view is fetched as
 * required from source and cast to the field's declared type. The quoted text names the field or
 * method in the error raised when a view is missing or has the wrong type. unbind sets the ten
 * fields to null, and the listener on logistics_layout stays in place.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class BonusExchangeDetailActivity$$ViewBinder<T extends BonusExchangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_shop_state, "field 'mTvShopState'");
    target.mTvShopState = finder.castView(view, R.id.tv_shop_state, "field 'mTvShopState'");
    view = finder.findRequiredView(source, R.id.listView_bonus_shop, "field 'mListViewBonusShop'");
    target.mListViewBonusShop = finder.castView(view, R.id.listView_bonus_shop, "field 'mListViewBonusShop'");
    view = finder.findRequiredView(source, R.id.tv_bonus_consume, "field 'mTvBonusConsume'");
    target.mTvBonusConsume = finder.castView(view, R.id.tv_bonus_consume, "field 'mTvBonusConsume'");
    view = finder.findRequiredView(source, R.id.tv_bonus_last, "field 'mTvBonusLast'");
    target.mTvBonusLast = finder.castView(view, R.id.tv_bonus_last, "field 'mTvBonusLast'");
    view = finder.findRequiredView(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'");
    target.mTvShippingAddress = finder.castView(view, R.id.tv_shipping_address, "field 'mTvShippingAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    target.mTvOrderRemark = finder.castView(view, R.id.tv_order_remark, "field 'mTvOrderRemark'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'mTvReceiver'");
    target.mTvReceiver = finder.castView(view, R.id.tv_receiver, "field 'mTvReceiver'");
    view = finder.findRequiredView(source, R.id.tv_logistics_company, "field 'mTvLogisticsCompany'");
    target.mTvLogisticsCompany = finder.castView(view, R.id.tv_logistics_company, "field 'mTvLogisticsCompany'");
    view = finder.findRequiredView(source, R.id.tv_shipment_number, "field 'mTvShipmentNum'");
    target.mTvShipmentNum = finder.castView(view, R.id.tv_shipment_number, "field 'mTvShipmentNum'");
    // The tapped View is dropped because click() takes none; whether the tap does anything is
    // decided there from the loaded status. The debouncing listener ignores a tap that arrives
    // before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.logistics_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  /**
   * Clears the same ten fields that bind set, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvShopState = null;
    target.mListViewBonusShop = null;
    target.mTvBonusConsume = null;
    target.mTvBonusLast = null;
    target.mTvShippingAddress = null;
    target.mTvOrderRemark = null;
    target.mTvReceiver = null;
    target.mTvLogisticsCompany = null;
    target.mTvShipmentNum = null;
  }
}
