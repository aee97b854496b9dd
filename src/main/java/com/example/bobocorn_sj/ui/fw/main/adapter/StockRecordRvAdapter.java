/*
 * Binds stock flow records into the shared item_about_money row, putting the title in the name
 * slot, the creation time in the date slot and getNum in the amount slot. Unlike the repayment
 * list on the same layout, no currency sign is added. The list starts empty and is filled later
 * through the base adapter.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.StockRecordFlowBean;

/**
 * 影院库存流水
 */
public class StockRecordRvAdapter extends BaseQuickAdapter<StockRecordFlowBean.ResponseBean.ListBean, BaseViewHolder> {

    public StockRecordRvAdapter() {
        super(R.layout.item_about_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockRecordFlowBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_num, item.getNum());
    }
}
