/*
 * Binds each invoice history record to a row showing the company, the invoice direction, the total
 * amount with a yuan sign, the status name and the creation time.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceHistoryBean;

/**
 * 开票历史
 */
public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryBean.ResponseBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public InvoiceHistoryAdapter(Context context) {
        super(R.layout.item_invoice_history);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryBean.ResponseBean.DataBean item) {
        // object_type 1 is shown as an outgoing-goods invoice; any other value, including 0, is
        // shown as an incoming-goods invoice.
        helper.setText(R.id.tv_invoice_company, item.getCompany_name())
                .setText(R.id.tv_invoice_object_type, item.getObject_type() == 1 ? "出货发票" : "进货发票")
                .setText(R.id.tv_invoice_price, "￥" + item.getPrice_sum())
                .setText(R.id.tv_invoice_status, item.getStatus_name())
                .setText(R.id.tv_invoice_time, item.getCreated_at());
    }
}
