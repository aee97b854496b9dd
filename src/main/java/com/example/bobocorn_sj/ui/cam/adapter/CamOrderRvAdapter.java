/*
 * Reuses MyOrderListAdapter with the CAM order row layout and its two operation buttons. Each
 * operation is forwarded as an action string and order bean to an optional listener, without the
 * row position.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.bean.CamOrderRecyBean;
import com.example.bobocorn_sj.ui.fw.order.adapter.MyOrderListAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderListBean;

/**
 * 客户订单列表, 同 MyOrderListAdapter; 操作回调不带位置
 */
public class CamOrderRvAdapter extends MyOrderListAdapter {

    private OperationsListener listener;

    public CamOrderRvAdapter(Context context) {
        super(context, R.layout.item_cam_order, R.id.tv_operation_one, R.id.tv_operation_two);
    }

    @Override
    protected void onOperation(String action, MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
        // With no listener set, operations are dropped silently.
        if (listener != null) {
            listener.onOperationsListener(action, bean);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String action, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean);
    }
}
