/*
 * Binds the views of the goods detail screen to the fields of GoodsDetailActivity and wires its
 * click handlers. bind() runs once against the inflated layout: it looks up each view by id, casts
 * it into the matching field, and adds debounced click listeners on three views that all forward
 * to the activity's single onClick(View). unbind() clears the same fields so the activity stops
 * holding views after teardown.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

/**
 * T is bounded to GoodsDetailActivity so bind can assign its package-private view fields directly.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.example.bobocorn_sj.ui.fw.main.activity.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout, so
    // a missing view fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title_goods, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title_goods, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.image_goods, "field 'imageGoods'");
    target.imageGoods = finder.castView(view, R.id.image_goods, "field 'imageGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_logistics, "field 'tvGoodsLogistics'");
    target.tvGoodsLogistics = finder.castView(view, R.id.tv_goods_logistics, "field 'tvGoodsLogistics'");
    view = finder.findRequiredView(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'");
    target.tvGoodsUnit = finder.castView(view, R.id.tv_goods_unit, "field 'tvGoodsUnit'");
    view = finder.findRequiredView(source, R.id.sell_date, "field 'sellDate'");
    target.sellDate = finder.castView(view, R.id.sell_date, "field 'sellDate'");
    view = finder.findRequiredView(source, R.id.tv_goods_sell_date, "field 'tvGoodsSellDate'");
    target.tvGoodsSellDate = finder.castView(view, R.id.tv_goods_sell_date, "field 'tvGoodsSellDate'");
    view = finder.findRequiredView(source, R.id.goods_intro, "field 'goodsIntro'");
    target.goodsIntro = finder.castView(view, R.id.goods_intro, "field 'goodsIntro'");
    view = finder.findRequiredView(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'");
    target.tvGoodsIntro = finder.castView(view, R.id.tv_goods_intro, "field 'tvGoodsIntro'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    // The description names both the field and the method, so the error message covers both uses
    // if the view is missing.
    view = finder.findRequiredView(source, R.id.ll_shopcar, "field 'llShopcar' and method 'onClick'");
    target.llShopcar = finder.castView(view, R.id.ll_shopcar, "field 'llShopcar'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap on the cart icon does not toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totle_money, "field 'tvTotleMoney'");
    target.tvTotleMoney = finder.castView(view, R.id.tv_totle_money, "field 'tvTotleMoney'");
    view = finder.findRequiredView(source, R.id.tv_totle_num, "field 'tvTotleNum'");
    target.tvTotleNum = finder.castView(view, R.id.tv_totle_num, "field 'tvTotleNum'");
    view = finder.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'onClick'");
    target.tvAddShopcar = finder.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is looked up only to attach the listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.imageGoods = null;
    target.tvGoodsPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsLogistics = null;
    target.tvGoodsUnit = null;
    target.sellDate = null;
    target.tvGoodsSellDate = null;
    target.goodsIntro = null;
    target.tvGoodsIntro = null;
    target.mTvCar = null;
    target.llShopcar = null;
    target.tvTotleMoney = null;
    target.tvTotleNum = null;
    target.tvAddShopcar = null;
  }
}
