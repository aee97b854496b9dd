/*
 * Binds a MultiplePurchaseFragment's views. Eleven required lookups fill fields, and two of those
 * views, tv_purchase and ll_shopcar, also forward debounced taps to target.click. Four optional
 * lookups then hide ids this fragment does not use. unbind clears only the eleven fields: the
 * hidden views stay gone and keep no reference here.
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
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MultiplePurchaseFragment$$ViewBinder<T extends MultiplePurchaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is assigned before the listener is set, and both use this same view; the next
    // lookup then overwrites the local.
    view = finder.findRequiredView(source, R.id.tv_purchase, "field 'mTvPurchase' and method 'click'");
    target.mTvPurchase = finder.castView(view, R.id.tv_purchase, "field 'mTvPurchase'");
    // Debounced, so a quick second tap on this or any other debounced view is dropped until a
    // posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom'");
    target.mRlBottom = finder.castView(view, R.id.rl_bottom, "field 'mRlBottom'");
    view = finder.findRequiredView(source, R.id.ll_shopcar, "field 'mLlShopcar' and method 'click'");
    target.mLlShopcar = finder.castView(view, R.id.ll_shopcar, "field 'mLlShopcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'mTvTotalNum'");
    target.mTvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'mTvTotalNum'");
    // tv_emptyView and tv_totleMoney are the ids used here; the similar cv_empty and
    // tv_totle_money are hidden further down.
    view = finder.findRequiredView(source, R.id.tv_emptyView, "field 'mTvEmptyView'");
    target.mTvEmptyView = finder.castView(view, R.id.tv_emptyView, "field 'mTvEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_totleMoney, "field 'mTvTotleMoney'");
    target.mTvTotleMoney = finder.castView(view, R.id.tv_totleMoney, "field 'mTvTotleMoney'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.lv_catogary, "field 'mLvCatogary'");
    target.mLvCatogary = finder.castView(view, R.id.lv_catogary, "field 'mLvCatogary'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    // fragment_main_purchase2 也是 PurchaseMainFragment 的布局，隐藏它的控件
    view = finder.findOptionalView(source, R.id.lv_goods_catogray, null);
    if (view != null) {
      // GONE removes the view from layout as well as hiding it, so it takes no space next to the
      // list and refresh layout bound above.
      view.setVisibility(View.GONE);
    }
    // smartRefreshLayout is hidden so that refreshLayout, bound to mRefreshLayout above, is the
    // refresh container left in view.
    view = finder.findOptionalView(source, R.id.smartRefreshLayout, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
    view = finder.findOptionalView(source, R.id.cv_empty, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
    // Hidden views are not stored in fields, so nothing in this binder makes them visible again.
    view = finder.findOptionalView(source, R.id.tv_totle_money, null);
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  @Override
  public void unbind(T target) {
    target.mTvPurchase = null;
    target.mRlBottom = null;
    target.mLlShopcar = null;
    target.mTvTotalNum = null;
    target.mTvEmptyView = null;
    target.mTvTotleMoney = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLvCatogary = null;
    target.bottomSheetLayout = null;
    target.mTvCar = null;
  }
}
