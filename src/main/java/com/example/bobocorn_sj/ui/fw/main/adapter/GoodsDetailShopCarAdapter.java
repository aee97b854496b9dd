/*
 * Shopping-cart adapter for the goods detail screen that reuses ShopCarBaseAdapter. When an item's
 * quantity changes, it hands the bean to the detail activity's handlerCarNum and then redraws the
 * cart.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.util.SparseArray;

import com.example.bobocorn_sj.ui.fw.main.activity.GoodsDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;

/**
 * 商品详情页购物车
 */
public class GoodsDetailShopCarAdapter extends ShopCarBaseAdapter {
    private GoodsDetailActivity activity;

    public GoodsDetailShopCarAdapter(GoodsDetailActivity activity, SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList) {
        super(activity, selectedList);
        this.activity = activity;
    }

    @Override
    protected void onNumberChanged(PurchaseListBean.ResponseBean.DataBean bean) {
        // The activity is called before the redraw, so any state it updates is already in place
        // when rows are rebuilt.
        activity.handlerCarNum(0, bean, true);
        notifyDataSetChanged();
    }
}
