/*
 * Drives a ListView of store purchase orders. Each row shows the order number, store, time and
 * price, the first status as a styled badge, and up to two styled operation buttons. Button taps
 * go to a single listener along with the operation's action, the order and its row position. The
 * whole list is swapped through notifyDataSetChangedList, which also triggers the redraw.
 */
package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店采购订单的adapter
 */
public class MyOrderAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private List<MyOrderBean.ResponseBean.DataBean> myOrderList = new ArrayList<>();

    public MyOrderAdapter(Context context, List<MyOrderBean.ResponseBean.DataBean> myOrderList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // There is no null check here, unlike the goods adapter, so the list must be non-null or
        // getCount throws.
        this.myOrderList = myOrderList;
    }

    /**
     * 操作后返回的新列表
     */
    public void notifyDataSetChangedList(ArrayList<MyOrderBean.ResponseBean.DataBean> list) {
        // Replaces the reference instead of merging, then redraws every row from the new list.
        this.myOrderList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return myOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_order_list, null);
            holder.mTvOrderNo = convertView.findViewById(R.id.tv_order_no);
            holder.mTvStoreTitle = convertView.findViewById(R.id.tv_store_title);
            holder.mTvOrderTime = convertView.findViewById(R.id.tv_order_time);
            holder.mTvOrderPrice = convertView.findViewById(R.id.tv_order_price);
            holder.mTvOrderStatus = convertView.findViewById(R.id.tv_order_status);
            holder.mTvOperationRight = convertView.findViewById(R.id.tv_operation_right);
            holder.mTvOperationLeft = convertView.findViewById(R.id.tv_operation_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyOrderBean.ResponseBean.DataBean bean = myOrderList.get(position);
        // The number gets the label prefix, so a no of "A1" shows as "订单编号:A1".
        holder.mTvOrderNo.setText("订单编号:" + bean.getNo());
        holder.mTvStoreTitle.setText(bean.getStore_title());
        holder.mTvOrderTime.setText(bean.getTime());
        holder.mTvOrderPrice.setText(bean.getPrice());

        //状态
        List<MyOrderBean.ResponseBean.DataBean.StatusBean> statusList = bean.getStatus();
        // Only the first status is shown. A null or empty status list hides the badge, which also
        // clears the badge a recycled row showed before.
        if (statusList != null && statusList.size() > 0) {
            holder.mTvOrderStatus.setVisibility(View.VISIBLE);
            holder.mTvOrderStatus.setText(statusList.get(0).getTitle());
            OrderUtil.setStatusWidth(holder.mTvOrderStatus, statusList.get(0).getTitle(), context);
            OrderUtil.setStatusBackground(holder.mTvOrderStatus, statusList.get(0).getStyle(), context);
        } else {
            holder.mTvOrderStatus.setVisibility(View.GONE);
        }

        //操作按钮
        holder.mTvOperationRight.setVisibility(View.GONE);
        holder.mTvOperationLeft.setVisibility(View.GONE);
        List<MyOrderBean.ResponseBean.DataBean.OperationsBean> operationsList = bean.getOperations();
        if (operationsList != null && operationsList.size() > 0) {
            // The first operation goes to the right button and the second to the left. Any further
            // operations are not shown.
            setOperations(holder.mTvOperationRight, operationsList.get(0), bean, position);
            if (operationsList.size() > 1) {
                setOperations(holder.mTvOperationLeft, operationsList.get(1), bean, position);
            }
        }
        return convertView;
    }

    /**
     * Sets the title and style, then installs a new click listener that captures this bind's order
     * and position. It replaces the listener left by an earlier bind of the same row view.
     */
    private void setOperations(TextView tv, final MyOrderBean.ResponseBean.DataBean.OperationsBean operations,
                               final MyOrderBean.ResponseBean.DataBean bean, final int position) {
        tv.setText(operations.getTitle());
        tv.setVisibility(View.VISIBLE);
        OrderUtil.setStatusBackground(tv, operations.getStyle(), context);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it can be set after rows are drawn. Without
                // one, the tap does nothing.
                if (listener != null) {
                    listener.onOperationsListener(operations.getAction(), bean, position);
                }
            }
        });
    }

    class ViewHolder {
        private TextView mTvOrderNo;//订单编号
        private TextView mTvStoreTitle;//店铺
        private TextView mTvOrderTime;//时间
        private TextView mTvOrderPrice;//订单价格
        private TextView mTvOrderStatus;//状态
        private TextView mTvOperationRight;//操作
        private TextView mTvOperationLeft;//操作
    }

    /**
     * Only one listener is held, and a later setOnOperationsListener call replaces the earlier
     * one.
     */
    private OperationsListener listener;

    public void setOnOperationsListener(OperationsListener listener) {
        this.listener = listener;
    }

    public interface OperationsListener {
        void onOperationsListener(String action, MyOrderBean.ResponseBean.DataBean data, int position);
    }
}
