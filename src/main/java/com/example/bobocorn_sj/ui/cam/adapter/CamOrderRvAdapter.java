package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.bean.CamOrderRecyBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户订单列表
 */
public class CamOrderRvAdapter extends BaseQuickAdapter<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private OperationsListener listener;

    public CamOrderRvAdapter(Context mContext) {
        super(R.layout.item_cam_order);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean item) {
        helper.setText(R.id.tv_order_no, "订单编号:" + item.getNo())
                .setText(R.id.tv_store_title, item.getStore_title())
                .setText(R.id.tv_order_time, item.getTime())
                .setText(R.id.tv_order_price, item.getPrice());

        //订单状态
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean.StatusBean> statusList = item.getStatus();
        if (statusList != null && statusList.size() > 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusList.get(0).getTitle());
            OrderUtil.setStatusWidth(tvStatus, statusList.get(0).getTitle(), mContext);
            OrderUtil.setStatusBackground(tvStatus, statusList.get(0).getStyle(), mContext);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        //操作按钮
        List<TextView> operationsTextViewList = new ArrayList<>();
        operationsTextViewList.add((TextView) helper.getView(R.id.tv_operation_one));
        operationsTextViewList.add((TextView) helper.getView(R.id.tv_operation_two));
        for (int i = 0; i < operationsTextViewList.size(); i++) {
            operationsTextViewList.get(i).setVisibility(View.GONE);
        }
        List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean.OperationsBean> operationsList = item.getOperations();
        if (operationsList != null) {
            for (int i = 0; i < operationsList.size() && i < operationsTextViewList.size(); i++) {
                setOperations(operationsTextViewList.get(i), operationsList.get(i), item);
            }
        }
    }

    private void setOperations(TextView tv, final CamOrderRecyBean.ResponseBean.TradeListBean.DataBean.OperationsBean operations,
                               final CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean) {
        tv.setText(operations.getTitle());
        tv.setVisibility(View.VISIBLE);
        OrderUtil.setStatusBackground(tv, operations.getStyle(), mContext);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOperationsListener(operations.getAction(), bean);
                }
            }
        });
    }

    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String action, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean);
    }
}
