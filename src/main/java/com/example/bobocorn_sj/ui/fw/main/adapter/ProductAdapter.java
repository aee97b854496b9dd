/*
 * Cart adapter for the multi-category purchase page: when an item's quantity changes, it passes
 * the item to the fragment's handlerCarNum and then redraws both the goods list and the cart.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.util.SparseArray;

import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.MultiplePurchaseFragment;

/**
 * 多类目进货页(MultiplePurchaseFragment)购物车
 */
public class ProductAdapter extends ShopCarBaseAdapter {
    private MultiplePurchaseFragment fragment;
    private PurchaseGoodsAdapter goodsAdapter;

    public ProductAdapter(MultiplePurchaseFragment fragment, PurchaseGoodsAdapter goodsAdapter, SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList) {
        // The context is taken from the fragment's host activity at the moment the adapter is
        // built.
        super(fragment.getActivity(), selectedList);
        this.fragment = fragment;
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    protected void onNumberChanged(PurchaseListBean.ResponseBean.DataBean bean) {
        fragment.handlerCarNum(0, bean, true);
        goodsAdapter.notifyDataSetChanged();
        notifyDataSetChanged();
    }
}
