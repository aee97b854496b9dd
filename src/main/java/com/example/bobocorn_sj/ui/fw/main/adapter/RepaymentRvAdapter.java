/*
 * Binds unpaid orders into the shared item_about_money row. It shows the order number after
 * "订单号:", the creation time, and the total price after the yuan sign. No list is passed to the
 * constructor, so the base adapter starts empty and its data is supplied later.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.RepaymentBean;

/**
 * 应付金额(未还款订单)
 */
public class RepaymentRvAdapter extends BaseQuickAdapter<RepaymentBean.ResponseBean.ListBean, BaseViewHolder> {

    public RepaymentRvAdapter() {
        super(R.layout.item_about_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_name, "订单号:" + item.getTrade_no())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_num, "￥" + item.getTotal_price());
    }
}
