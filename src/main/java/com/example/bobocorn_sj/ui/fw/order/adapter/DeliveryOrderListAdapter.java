package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.DeliveryOrderBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.List;

/**
 * 配送订单列表的adapter
 */
public class DeliveryOrderListAdapter extends BaseQuickAdapter<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public DeliveryOrderListAdapter(Context context) {
        super(R.layout.item_order_list);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeliveryOrderBean.ResponseBean.TradeListBean.DataBean item) {
        helper.setText(R.id.tv_order_no, "订单编号:" + item.getNo())
                .setText(R.id.tv_store_title, item.getStore_title())
                .setText(R.id.tv_order_time, item.getTime())
                .setText(R.id.tv_order_price, item.getPrice());

        //状态
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean.StatusBean> statusList = item.getStatus();
        if (statusList != null && statusList.size() > 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusList.get(0).getTitle());
            OrderUtil.setStatusWidth(tvStatus, statusList.get(0).getTitle(), mContext);
            OrderUtil.setStatusBackground(tvStatus, statusList.get(0).getStyle(), mContext);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        //操作按钮
        TextView tvRight = helper.getView(R.id.tv_operation_right);
        TextView tvLeft = helper.getView(R.id.tv_operation_left);
        tvRight.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean.OperationsBean> operationsList = item.getOperations();
        if (operationsList != null && operationsList.size() > 0) {
            setOperations(tvRight, operationsList.get(0), item);
            if (operationsList.size() > 1) {
                setOperations(tvLeft, operationsList.get(1), item);
            }
        }
    }

    private void setOperations(TextView tv, final DeliveryOrderBean.ResponseBean.TradeListBean.DataBean.OperationsBean operations,
                               final DeliveryOrderBean.ResponseBean.TradeListBean.DataBean bean) {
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

    private OperationsListener listener;

    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String name, DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data);
    }
}
