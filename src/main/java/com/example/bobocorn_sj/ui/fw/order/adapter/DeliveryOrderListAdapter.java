/*
 * Reuses the purchase order list binding unchanged and only reroutes button taps. The overridden
 * hook sends the action and the order to this class's own listener, without a position.
 */
package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.order.bean.DeliveryOrderBean;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderListBean;

/**
 * 配送订单列表的adapter, 同 MyOrderListAdapter; 操作回调不带位置
 */
public class DeliveryOrderListAdapter extends MyOrderListAdapter {

    private OperationsListener listener;

    public DeliveryOrderListAdapter(Context context) {
        super(context);
    }

    /**
     * This override does not call super, so a listener registered through the base class setter is
     * never told. With no listener set here, the tap is dropped.
     */
    @Override
    protected void onOperation(String action, MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
        if (listener != null) {
            listener.onOperationsListener(action, bean);
        }
    }

    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String name, DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data);
    }
}
