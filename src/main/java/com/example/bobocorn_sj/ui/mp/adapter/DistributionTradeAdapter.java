/*
 * Renders delivery orders in an AdapterView list. Each row shows the order number, store title,
 * time and price, then up to three status badges and up to two operation buttons taken from that
 * order's status and operations lists. Rows are recycled through a ViewHolder kept in the view's
 * tag, so every badge and button slot is hidden on each bind and then shown again only for the
 * entries present. Badges and buttons are styled through OrderUtil. Tapping an operation passes
 * its action string and the whole order to the listener registered with setOnOperationsListener.
 */
package com.example.bobocorn_sj.ui.mp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionTradeBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.ArrayList;
import java.util.List;

public class DistributionTradeAdapter extends BaseAdapter{

    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this default with the caller's list by reference, so a null list
     * makes getCount throw.
     */
    private List<DistributionTradeBean.ResponseBean.DataBean> distributionOrderList = new ArrayList<>();
    private Context context;

    public DistributionTradeAdapter(Context context,List<DistributionTradeBean.ResponseBean.DataBean> distributionOrderList){
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.distributionOrderList = distributionOrderList;
    }

    @Override
    public int getCount() {
        return distributionOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return distributionOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay tied to an order when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh row: the views are looked up once and cached in the
        // tag. A recycled row reuses those lookups.
        if(convertView == null){
            holder = new ViewHolder();
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_distribution,null);
            holder.mTvPending = convertView.findViewById(R.id.distribution_pending);//待发货
            holder.mTvCancel = convertView.findViewById(R.id.distribution_cancel);//取消订单
            holder.mTvDistribution = convertView.findViewById(R.id.distribution_ing);//配送中
            holder.mWaitResponse = convertView.findViewById(R.id.waiting_response);
            holder.mGoodsRecieve = convertView.findViewById(R.id.goods_recieve);
            holder.mCheckout = convertView.findViewById(R.id.checkout);
            holder.mCheckoutNo = convertView.findViewById(R.id.checkout_no);
            holder.mInvoiceCan = convertView.findViewById(R.id.invoice_can);
            holder.mInvoiceOk = convertView.findViewById(R.id.invoice_ok);
            holder.mOrderNum = convertView.findViewById(R.id.order_no);
            holder.mTvTitle = convertView.findViewById(R.id.title);
            holder.mTvOrderMoney = convertView.findViewById(R.id.tv_order_money);
            holder.mTvDate = convertView.findViewById(R.id.tv_date);
            holder.mBegainHandle = convertView.findViewById(R.id.begin_handle);
            holder.mRevokeOrder = convertView.findViewById(R.id.tv_revoke_order);
            holder.mTvService = convertView.findViewById(R.id.tv_service);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The order number is shown with the "订单编号:" label in front of it.
        holder.mOrderNum.setText("订单编号:" + distributionOrderList.get(position).getNo());
        holder.mTvTitle.setText(distributionOrderList.get(position).getStore_title());
        holder.mTvDate.setText(distributionOrderList.get(position).getTime());
        holder.mTvOrderMoney.setText(distributionOrderList.get(position).getPrice());

        List<DistributionTradeBean.ResponseBean.DataBean.StatusBean> statusBeanList = distributionOrderList.get(position).getStatus();
        List<TextView> statusTextViewList = new ArrayList<>();
        statusTextViewList.add(holder.mTvPending);
        statusTextViewList.add(holder.mTvCancel);
        statusTextViewList.add(holder.mTvDistribution);
        // All three badge slots are hidden first, because a recycled row may still show badges
        // from an earlier order. For example, a row that showed three badges and is reused for an
        // order with one would otherwise keep two stale ones.
        for (int i = 0; i < 3; i ++){
            statusTextViewList.get(i).setVisibility(View.GONE);
        }

        // Statuses fill the slots by position, not by meaning. With two statuses, the first goes
        // to mTvPending and the second to mTvCancel, mTvDistribution stays hidden, and any entry
        // past the third is ignored.
        if(statusBeanList != null && statusBeanList.size() > 0){
            for (int i = 0; i < statusBeanList.size(); i++){
                if(i < 3){
                    setStatus(statusTextViewList.get(i), statusBeanList.get(i));
                }
            }

        }

        List<DistributionTradeBean.ResponseBean.DataBean.OperationsBean> operationsBeanList = distributionOrderList.get(position).getOperations();
        List<TextView> operationsTextViewList = new ArrayList<>();
        operationsTextViewList.add(holder.mTvService);//联系客服
        operationsTextViewList.add(holder.mRevokeOrder);//撤销订单
        // Operations follow the same rule: slot 0 is mTvService and slot 1 is mRevokeOrder
        // whatever the action is, and entries past the second are dropped.
        for (int i = 0; i < 2; i ++){
            operationsTextViewList.get(i).setVisibility(View.GONE);
        }
        if(operationsBeanList != null && operationsBeanList.size() > 0){
            for (int i = 0; i < operationsBeanList.size(); i ++){
                if( i < 2){
                    setOperations(operationsTextViewList.get(i), operationsBeanList.get(i), distributionOrderList.get(position));
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the row's view lookups so that recycled rows skip findViewById.
     */
    class ViewHolder{
        private TextView mTvPending;//待配送
        private TextView mTvCancel;//取消订单
        private TextView mTvDistribution;//配送中
        private TextView mWaitResponse;//待响应
        private TextView mGoodsRecieve;//商品接收中
        private TextView mCheckout;//已出货
        private TextView mCheckoutNo;//出货失败
        private TextView mInvoiceCan;//开票失败
        private TextView mInvoiceOk;//开票成功
        private TextView mOrderNum;//订单编号
        private TextView mTvTitle;//标题
        private TextView mTvOrderMoney; //订单价格
        private TextView mTvDate;//时间
        private TextView mBegainHandle;  // 开始配送
        private TextView mRevokeOrder; // 撤销订单
        private TextView mTvService; //联系客服
    }

    /**
     * Shows one badge. Its width is sized from the title text and its background is chosen from
     * the style value.
     */
    private void setStatus(TextView tv, DistributionTradeBean.ResponseBean.DataBean.StatusBean bean){
        //文字
        tv.setText(bean.getTitle());
        //显示
        tv.setVisibility(View.VISIBLE);
        //设置背景布局宽度
        OrderUtil.setStatusWidth(tv,bean.getTitle(),context);
        //设置背景显示
        OrderUtil.setStatusBackground(tv, bean.getStyle(),context);
    }

    /**
     * Unlike setStatus, this does not resize the view. A new click listener is set on every bind,
     * replacing the old one, so a recycled button always reports the order currently shown in its
     * row.
     */
    private void setOperations(TextView tv,DistributionTradeBean.ResponseBean.DataBean.OperationsBean operations,DistributionTradeBean.ResponseBean.DataBean bean){
        //文字
        tv.setText(operations.getTitle());
        //显示
        tv.setVisibility(View.VISIBLE);
        //设置背景显示
        OrderUtil.setStatusBackground(tv, operations.getStyle(),context);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must have been set before any operation is tapped, because it is
                // called here without a check.
                listener.onOperationsListener(operations.getAction(), bean);
            }
        });
    }

    private OperationsListener listener;
    /**
     * Registers the single receiver for operation taps. A later call replaces an earlier one.
     */
    public void setOnOperationsListener(OperationsListener listener){
        this.listener = listener;
    }

    public interface OperationsListener{
        /**
         * The action string comes unchanged from the operation entry, and bean is the whole order
         * the tapped row shows.
         */
        void onOperationsListener(String action,DistributionTradeBean.ResponseBean.DataBean bean);
    }
}
