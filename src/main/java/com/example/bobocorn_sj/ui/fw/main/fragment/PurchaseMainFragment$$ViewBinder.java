/*
 * Binds a PurchaseMainFragment's views. Ten required lookups fill fields, and ll_shopcar and
 * tv_purchase also forward debounced taps to target.click. Four optional lookups hide ids this
 * fragment does not use. Compared with the MultiplePurchaseFragment binder, it takes
 * lv_goods_catogray, smartRefreshLayout, cv_empty and tv_totle_money as its own and hides the
 * other four.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseMainFragment$$ViewBinder<T extends PurchaseMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_shopcar, "field 'mLlShopcar' and method 'click'");
    target.mLlShopcar = finder.castView(view, R.id.ll_shopcar, "field 'mLlShopcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // mLvCatogary is filled from lv_goods_catogray here, whereas the other purchase binder fills
    // its field of the same name from lv_catogary.
    view = finder.findRequiredView(source, R.id.lv_goods_catogray, "field 'mLvCatogary'");
    target.mLvCatogary = finder.castView(view, R.id.lv_goods_catogray, "field 'mLvCatogary'");
    // mRecyclerView is cast from recyclerview; the cast fails at bind if that view's class differs
    // from the field type.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom'");
    target.mRlBottom = finder.castView(view, R.id.rl_bottom, "field 'mRlBottom'");
    view = finder.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'click'");
    target.mTvPurchase = finder.castView(view, R.id.tv_purchase, "field 'mTvPurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'mTvTotalNum'");
    target.mTvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'mTvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_totle_money, "field 'mTvTotleMoney'");
    target.mTvTotleMoney = finder.castView(view, R.id.tv_totle_money, "field 'mTvTotleMoney'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    // cv_empty is stored in a field named mTvEmptyView; castView checks only the field's type, not
    // its name.
    view = finder.findRequiredView(source, R.id.cv_empty, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.cv_empty, "field 'mTvEmptyView'");
    // fragment_main_purchase2 也是 MultiplePurchaseFragment 的布局，隐藏它的控件
    view = finder.findOptionalView(source, R.id.lv_catogary, null);
    if (view != null) {
      // GONE drops the view from layout, so it takes no space beside lv_goods_catogray.
      view.setVisibility(View.GONE);
    }
    view = finder.findOptionalView(source, R.id.refreshLayout, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
    view = finder.findOptionalView(source, R.id.tv_emptyView, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
    // tv_totleMoney is hidden in favour of tv_totle_money, which is bound to mTvTotleMoney above.
    view = finder.findOptionalView(source, R.id.tv_totleMoney, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  @Override
  public void unbind(T target) {
    target.mLlShopcar = null;
    target.mLvCatogary = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRlBottom = null;
    target.mTvPurchase = null;
    target.mTvTotalNum = null;
    target.mTvTotleMoney = null;
    target.mTvCar = null;
    target.mTvEmptyView = null;
  }
}
