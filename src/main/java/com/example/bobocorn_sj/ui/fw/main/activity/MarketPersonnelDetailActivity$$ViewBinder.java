/*
 * Connects MarketPersonnelDetailActivity's view fields and its click handler to the inflated
 * layout. bind looks up each required view by id, casts it into the matching field, and sends
 * clicks on the settings icon and three row layouts to the activity's single click method, which
 * tells them apart by view id. unbind clears the nine view fields afterwards so the activity stops
 * holding those views; it leaves the click listeners in place.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class MarketPersonnelDetailActivity$$ViewBinder<T extends MarketPersonnelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field description when the id is not in
    // the layout, so a missing id shows up here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.circle_imageView, "field 'mCircleImage'");
    target.mCircleImage = finder.castView(view, R.id.circle_imageView, "field 'mCircleImage'");
    view = finder.findRequiredView(source, R.id.tv_market_personnel_name, "field 'mTvMarketPeersonName'");
    target.mTvMarketPeersonName = finder.castView(view, R.id.tv_market_personnel_name, "field 'mTvMarketPeersonName'");
    view = finder.findRequiredView(source, R.id.tv_market_personnel_phonenum, "field 'mTvMarketPersonPhone'");
    target.mTvMarketPersonPhone = finder.castView(view, R.id.tv_market_personnel_phonenum, "field 'mTvMarketPersonPhone'");
    view = finder.findRequiredView(source, R.id.tv_samemonth_sale, "field 'mTvSamemonthSale'");
    target.mTvSamemonthSale = finder.castView(view, R.id.tv_samemonth_sale, "field 'mTvSamemonthSale'");
    view = finder.findRequiredView(source, R.id.tv_lastmonth_sale, "field 'mTvLastmonthSale'");
    target.mTvLastmonthSale = finder.castView(view, R.id.tv_lastmonth_sale, "field 'mTvLastmonthSale'");
    view = finder.findRequiredView(source, R.id.tv_all_sale, "field 'mTvAllSale'");
    target.mTvAllSale = finder.castView(view, R.id.tv_all_sale, "field 'mTvAllSale'");
    view = finder.findRequiredView(source, R.id.tv_notsend_order, "field 'mTvNotsendOrder'");
    target.mTvNotsendOrder = finder.castView(view, R.id.tv_notsend_order, "field 'mTvNotsendOrder'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'");
    target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
    // The settings icon is the only view that is both stored in a field and given a click
    // listener, which is why its description names both uses.
    view = finder.findRequiredView(source, R.id.image_setting, "field 'mImageSetting' and method 'click'");
    target.mImageSetting = finder.castView(view, R.id.image_setting, "field 'mImageSetting'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These three layouts are looked up only to attach a listener and are never stored on the
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.market_personnel_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.nosend_order_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.store_layout, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Only the nine fields set in bind are nulled; the listeners added in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mCircleImage = null;
    target.mTvMarketPeersonName = null;
    target.mTvMarketPersonPhone = null;
    target.mTvSamemonthSale = null;
    target.mTvLastmonthSale = null;
    target.mTvAllSale = null;
    target.mTvNotsendOrder = null;
    target.mTvStore = null;
    target.mImageSetting = null;
  }
}
