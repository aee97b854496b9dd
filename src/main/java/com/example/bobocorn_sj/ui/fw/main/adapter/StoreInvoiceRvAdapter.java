/*
 * Binds stores that can be invoiced into item_store_invoice rows, showing only each store's title;
 * the list starts empty and is filled later through the base adapter.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.StoreInvoiceBean;

/**
 * 可开票店铺
 */
public class StoreInvoiceRvAdapter extends BaseQuickAdapter<StoreInvoiceBean.ResponseBean.DataBean, BaseViewHolder> {

    public StoreInvoiceRvAdapter() {
        super(R.layout.item_store_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInvoiceBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_store_invoice_title, item.getStore_title());
    }
}
