package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionBean;
import com.example.bobocorn_sj.utils.OrderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单的adapter
 */
public class MyDistributionAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private List<DistributionBean.ResponseBean.TradeListBean.DataBean> distributionOrderList = new ArrayList<>();

    public MyDistributionAdapter(Context context, List<DistributionBean.ResponseBean.TradeListBean.DataBean> distributionOrderList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_distribution, null);
            holder.mOrderNum = convertView.findViewById(R.id.order_no);
            holder.mTvTitle = convertView.findViewById(R.id.title);
            holder.mTvOrderMoney = convertView.findViewById(R.id.tv_order_money);
            holder.mTvDate = convertView.findViewById(R.id.tv_date);
            holder.mTvPending = convertView.findViewById(R.id.distribution_pending);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DistributionBean.ResponseBean.TradeListBean.DataBean bean = distributionOrderList.get(position);
        holder.mOrderNum.setText("订单编号:" + bean.getNo());
        holder.mTvTitle.setText(bean.getStore_title());
        holder.mTvDate.setText(bean.getTime());
        holder.mTvOrderMoney.setText(bean.getPrice());

        List<DistributionBean.ResponseBean.TradeListBean.DataBean.StatusBean> statusBeanList = bean.getStatus();
        if (statusBeanList != null && statusBeanList.size() > 0) {
            holder.mTvPending.setVisibility(View.VISIBLE);
            holder.mTvPending.setText(statusBeanList.get(0).getTitle());
            OrderUtil.setStatusWidth(holder.mTvPending, statusBeanList.get(0).getTitle(), context);
            OrderUtil.setStatusBackground(holder.mTvPending, statusBeanList.get(0).getStyle(), context);
        } else {
            holder.mTvPending.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView mOrderNum;//订单编号
        private TextView mTvTitle;//标题
        private TextView mTvOrderMoney; //订单价格
        private TextView mTvDate;//时间
        private TextView mTvPending;//状态
    }
}
