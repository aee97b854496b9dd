/*
 * Cart adapter for the main purchase page, reacting to a quantity change the same way
 * ProductAdapter does, but reporting to PurchaseMainFragment.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.util.SparseArray;

import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;

/**
 * 进货页(PurchaseMainFragment)购物车
 */
public class ShopCarAdapter extends ShopCarBaseAdapter {
    private PurchaseMainFragment fragment;
    private PurchaseGoodsAdapter goodsAdapter;

    public ShopCarAdapter(PurchaseMainFragment fragment, PurchaseGoodsAdapter goodsAdapter, SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList) {
        super(fragment.getActivity(), selectedList);
        this.fragment = fragment;
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    protected void onNumberChanged(PurchaseListBean.ResponseBean.DataBean bean) {
        fragment.handlerCarNum(0, bean, true);
        // Both lists are redrawn only after handlerCarNum has run, so they show the state it
        // leaves behind.
        goodsAdapter.notifyDataSetChanged();
        notifyDataSetChanged();
    }
}
