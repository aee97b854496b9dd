/*
 * Lists orders that can be invoiced, each with a checkbox whose state comes from the order's
 * is_selected field. Checkbox taps are passed to the host as child clicks, and the host is
 * expected to update is_selected and refresh the row.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.OrderInvoiceBean;

/**
 * 可开票订单列表(点选框选择订单)
 */
public class OrderInvoiceRvAdapter extends BaseQuickAdapter<OrderInvoiceBean.ResponseBean.TradeListBean, BaseViewHolder> {

    public OrderInvoiceRvAdapter() {
        super(R.layout.item_order_invoice);
        // Sends checkbox taps to the host's child click listener; the adapter itself does not
        // change is_selected.
        addChildClickViewIds(R.id.cb_order_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInvoiceBean.ResponseBean.TradeListBean item) {
        helper.setText(R.id.tv_order_invoice_no, item.getTrade_no())
                .setText(R.id.tv_order_invoice_store, item.getStore_title() == null ? "" : item.getStore_title())
                .setText(R.id.tv_order_invoice_price, "￥" + item.getTotal_price())
                .setText(R.id.tv_order_invoice_time, item.getCreated_at());
        CheckBox checkBox = helper.getView(R.id.cb_order_invoice);
        // Only the string "1" counts as selected; null or any other value leaves the box
        // unchecked.
        checkBox.setChecked("1".equals(item.getIs_selected()));
    }
}
