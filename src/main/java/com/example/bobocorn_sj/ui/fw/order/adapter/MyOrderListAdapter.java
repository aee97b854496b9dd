/*
 * Binds purchase order rows in a RecyclerView through BaseQuickAdapter: order number, store, time
 * and price, the first status as a badge, and up to two operation buttons. Subclasses can swap the
 * row layout and the two button view ids through the protected constructor. They can also reroute
 * taps by overriding onOperation, whose default reports the action, the order and its current
 * position to the listener.
 */
package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderListBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.List;

/**
 * 采购订单列表的adapter (配送订单 DeliveryOrderListAdapter、客户订单 CamOrderRvAdapter 同此)
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.ResponseBean.TradeListBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The view id that shows the first operation; secondOperationId shows the second.
     */
    private int firstOperationId;
    private int secondOperationId;

    public MyOrderListAdapter(Context context) {
        // The default layout puts the first operation on the right button and the second on the
        // left.
        this(context, R.layout.item_order_list, R.id.tv_operation_right, R.id.tv_operation_left);
    }

    /**
     * 同一订单项,换布局:第一个操作放在 firstOperationId,第二个放在 secondOperationId
     */
    protected MyOrderListAdapter(Context context, int layoutResId, int firstOperationId, int secondOperationId) {
        // The layout id goes to BaseQuickAdapter, which inflates it for each new row.
        super(layoutResId);
        this.mContext = context;
        this.firstOperationId = firstOperationId;
        this.secondOperationId = secondOperationId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyOrderListBean.ResponseBean.TradeListBean.DataBean item) {
        helper.setText(R.id.tv_order_no, "订单编号:" + item.getNo())
                .setText(R.id.tv_store_title, item.getStore_title())
                .setText(R.id.tv_order_time, item.getTime())
                .setText(R.id.tv_order_price, item.getPrice());

        //状态
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        List<MyOrderListBean.ResponseBean.TradeListBean.DataBean.StatusBean> statusList = item.getStatus();
        if (statusList != null && statusList.size() > 0) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(statusList.get(0).getTitle());
            OrderUtil.setStatusWidth(tvStatus, statusList.get(0).getTitle(), mContext);
            OrderUtil.setStatusBackground(tvStatus, statusList.get(0).getStyle(), mContext);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        //操作按钮
        TextView tvRight = helper.getView(firstOperationId);
        TextView tvLeft = helper.getView(secondOperationId);
        // Hidden first so a recycled row drops the buttons of its previous order.
        tvRight.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        List<MyOrderListBean.ResponseBean.TradeListBean.DataBean.OperationsBean> operationsList = item.getOperations();
        // Operations past the second are not shown. A null or empty list leaves both buttons
        // hidden.
        if (operationsList != null && operationsList.size() > 0) {
            setOperations(tvRight, operationsList.get(0), item);
            if (operationsList.size() > 1) {
                setOperations(tvLeft, operationsList.get(1), item);
            }
        }
    }

    private void setOperations(TextView tv, final MyOrderListBean.ResponseBean.TradeListBean.DataBean.OperationsBean operations,
                               final MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
        tv.setText(operations.getTitle());
        tv.setVisibility(View.VISIBLE);
        OrderUtil.setStatusBackground(tv, operations.getStyle(), mContext);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperation(operations.getAction(), bean);
            }
        });
    }

    /**
     * The hook every button tap passes through. Subclasses override it to change who is notified
     * and with what arguments.
     */
    protected void onOperation(String action, MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
        if (listener != null) {
            // The position is looked up from the bean at tap time rather than captured at bind
            // time, so it reflects rows added or removed since the row was drawn.
            listener.onOperationsListener(action, bean, getItemPosition(bean));
        }
    }

    private OperationsListener listener;

    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String action, MyOrderListBean.ResponseBean.TradeListBean.DataBean bean, int position);
    }
}
