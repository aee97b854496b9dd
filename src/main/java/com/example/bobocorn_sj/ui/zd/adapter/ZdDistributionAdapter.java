/*
 * Renders distribution orders from ZdDistributionBean into item_my_distribution rows and wires
 * each row's action buttons. getView picks a status badge, one action button and a status line
 * from the order's progress code and, for completed orders, from its is_reviews flag. It then
 * fills the order number, price, quantities and creation time. The revoke and evaluate buttons
 * start RevokeOrderActivity or OrderEvaluateActivity with the trade id as a string. The receive
 * button opens an OkCancelDialog that is kept in the shared okCancelDialog field, and the dialog's
 * OK button passes the trade id to httpConfimReceipt.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderEvaluateActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.RevokeOrderActivity;
import com.example.bobocorn_sj.ui.zd.bean.ZdDistributionBean;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ZdDistributionAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor's list replaces this empty one and is held by reference, so callers must
     * pass a non-null list.
     */
    private List<ZdDistributionBean.ResponseBean.DataBean> zdDistributionList = new ArrayList<>();

    public ZdDistributionAdapter(Context context, List<ZdDistributionBean.ResponseBean.DataBean> zdDistributionList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.zdDistributionList = zdDistributionList;
    }

    @Override
    public int getCount() {
        return zdDistributionList.size();
    }

    @Override
    public Object getItem(int position) {
        return zdDistributionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the click listeners below can capture it; the listeners are set again
     * on every bind, so a reused row's buttons act on the order it now shows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches all its views, and a reused row reads them back
        // through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_my_distribution, null);
            holder.mTvOrderStateNoPay = (TextView) convertView.findViewById(R.id.order_status_nopay);
            holder.mTvOrderStateNoSend = (TextView) convertView.findViewById(R.id.order_status_nosend);
            holder.mTvOrderStateDistri = (TextView) convertView.findViewById(R.id.order_status_distribution);
            holder.mTvOrderRecieveGoods = (TextView) convertView.findViewById(R.id.order_status_received);
            holder.mTvOrderNoEvaluate = (TextView) convertView.findViewById(R.id.order_noevaluate);
            holder.mOrderEvaluate = (TextView) convertView.findViewById(R.id.order_evaluate);
            holder.mTvOrderId = (TextView) convertView.findViewById(R.id.order_id);
            holder.mTvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.mTvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            holder.mTvOrderStyle = (TextView) convertView.findViewById(R.id.tv_order_style);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mTvLogistics = (TextView) convertView.findViewById(R.id.tv_logistics);
            holder.mTvRevoke = (TextView) convertView.findViewById(R.id.tv_revoke);
            holder.mTvRecieveGoods = (TextView) convertView.findViewById(R.id.tv_recieve_goods);
            holder.mTvOrderEvaluate = (TextView) convertView.findViewById(R.id.tv_order_evaluate);
            holder.mTvEvaluate = (TextView) convertView.findViewById(R.id.tv_evaluate);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Progress is matched by exact equality against fixed codes: 1, 2, any of 4, 8, 16, 32 or
        // 64, and 128. A code outside these, such as 0 or 3, matches no branch and leaves the
        // row's badges, buttons and status line as they were.
        if (zdDistributionList.get(position).getProgress() == 1) {//未付款
            holder.mTvOrderStateNoPay.setVisibility(View.VISIBLE);
            holder.mTvOrderStateNoSend.setVisibility(View.GONE);
            holder.mTvOrderStateDistri.setVisibility(View.GONE);
            holder.mTvOrderRecieveGoods.setVisibility(View.GONE);
            holder.mTvOrderNoEvaluate.setVisibility(View.GONE);
            holder.mOrderEvaluate.setVisibility(View.GONE);

            // Unpaid orders offer only the revoke button.
            holder.mTvRevoke.setVisibility(View.VISIBLE);
            holder.mTvRecieveGoods.setVisibility(View.GONE);
            holder.mTvOrderEvaluate.setVisibility(View.GONE);
            holder.mTvEvaluate.setVisibility(View.GONE);
            holder.mTvOrderStyle.setText("下单成功，支付完成后将立即发货");
            holder.mTvOrderStyle.setTextColor(Color.RED);
        } else if (zdDistributionList.get(position).getProgress() == 2) {//未发货
            holder.mTvOrderStateNoSend.setVisibility(View.VISIBLE);
            holder.mTvOrderStateNoPay.setVisibility(View.GONE);
            holder.mTvOrderStateDistri.setVisibility(View.GONE);
            holder.mTvOrderRecieveGoods.setVisibility(View.GONE);
            holder.mTvOrderNoEvaluate.setVisibility(View.GONE);
            holder.mOrderEvaluate.setVisibility(View.GONE);

            holder.mTvRevoke.setVisibility(View.GONE);
            holder.mTvRecieveGoods.setVisibility(View.GONE);
            holder.mTvOrderEvaluate.setVisibility(View.GONE);
            holder.mTvEvaluate.setVisibility(View.GONE);
            holder.mTvOrderStyle.setText("付款成功，仓库正在安排发货");
            holder.mTvOrderStyle.setTextColor(Color.RED);
        } else if (zdDistributionList.get(position).getProgress() == 4 || zdDistributionList.get(position).getProgress() == 8 || zdDistributionList.get(position).getProgress() == 16 || zdDistributionList.get(position).getProgress() == 32||zdDistributionList.get(position).getProgress() == 64) {//配送中
            // Five codes share the delivery display; for example, progress 16 shows the delivery
            // badge and the confirm-receipt button.
            holder.mTvOrderStateDistri.setVisibility(View.VISIBLE);
            holder.mTvOrderStateNoSend.setVisibility(View.GONE);
            holder.mTvOrderStateNoPay.setVisibility(View.GONE);
            holder.mTvOrderRecieveGoods.setVisibility(View.GONE);
            holder.mTvOrderNoEvaluate.setVisibility(View.GONE);
            holder.mOrderEvaluate.setVisibility(View.GONE);

            holder.mTvRecieveGoods.setVisibility(View.VISIBLE);
            holder.mTvRevoke.setVisibility(View.GONE);
            holder.mTvOrderEvaluate.setVisibility(View.GONE);
            holder.mTvEvaluate.setVisibility(View.GONE);
            holder.mTvOrderStyle.setText("正在配送，请注意收货后确认");
            holder.mTvOrderStyle.setTextColor(Color.RED);
        } else if (zdDistributionList.get(position).getProgress() == 128) {//已完成
            // Completed orders hide the revoke and receive buttons and the earlier status badges
            // before the review state is checked.
            holder.mTvOrderRecieveGoods.setVisibility(View.VISIBLE);
            holder.mTvOrderStateDistri.setVisibility(View.GONE);
            holder.mTvOrderStateNoSend.setVisibility(View.GONE);
            holder.mTvOrderStateNoPay.setVisibility(View.GONE);
            holder.mTvRecieveGoods.setVisibility(View.GONE);
            holder.mTvRevoke.setVisibility(View.GONE);
            // Only is_reviews values 0 and 1 are handled; any other value leaves the two review
            // badges, both evaluate buttons and the status line as the row had them.
            if (zdDistributionList.get(position).getIs_reviews() == 0) {//未评价
                holder.mTvOrderNoEvaluate.setVisibility(View.VISIBLE);
                holder.mOrderEvaluate.setVisibility(View.GONE);//已评价标记隐藏
                holder.mTvOrderEvaluate.setVisibility(View.VISIBLE);//评价显示
                holder.mTvEvaluate.setVisibility(View.GONE);//已评价隐藏
                holder.mTvOrderStyle.setText("订单完成，请您对此单进行评价");
                holder.mTvOrderStyle.setTextColor(Color.parseColor("#bcbcbc"));
            } else if (zdDistributionList.get(position).getIs_reviews() == 1) {//已评价
                holder.mOrderEvaluate.setVisibility(View.VISIBLE);
                holder.mTvOrderNoEvaluate.setVisibility(View.GONE);//未评价隐藏
                holder.mTvOrderEvaluate.setVisibility(View.GONE);//评价隐藏
                holder.mTvEvaluate.setVisibility(View.VISIBLE);//已评价显示
                holder.mTvOrderStyle.setText("订单完成");
                holder.mTvOrderStyle.setTextColor(Color.parseColor("#bcbcbc"));
            }
        }
        // These fields are set whatever the progress is; for the quantity, goods_num 3 and
        // cash_num 2 give "数量: 3件/2款".
        holder.mTvOrderId.setText("订单编号:" + zdDistributionList.get(position).getNo());
        holder.mTvMoney.setText(zdDistributionList.get(position).getPrice() + "元");
        holder.mTvNumber.setText("数量: " + zdDistributionList.get(position).getGoods_num() + "件/" + zdDistributionList.get(position).getCash_num() + "款");
        holder.mTvTime.setText(zdDistributionList.get(position).getCreated_at());

        // Revoke opens RevokeOrderActivity with trade_id turned into a string (1024 becomes
        // "1024") and a fixed where value of "1".
        holder.mTvRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RevokeOrderActivity.class);
                intent.putExtra("trade_id", zdDistributionList.get(position).getTrade_id() + "");
                intent.putExtra("where", "1");
                context.startActivity(intent);
            }
        });

        holder.mTvRecieveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new dialog that replaces the one in okCancelDialog; this
                // listener acts only on the view with id ok and ignores clicks on any other view.
                okCancelDialog = new OkCancelDialog(context, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        if (view1.getId() == R.id.ok) {
                            httpConfimReceipt(zdDistributionList.get(position).getTrade_id() + "");
                        }
                    }
                }, "确认收货并评价订单");
                okCancelDialog.show();
            }
        });

        // mTvEvaluate is visible only for reviewed completed orders and sends reviews "1";
        // mTvOrderEvaluate below is visible only for unreviewed ones and sends "0", matching the
        // is_reviews value that made it visible.
        holder.mTvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderEvaluateActivity.class);
                intent.putExtra("reviews", "1");
                intent.putExtra("trade_id", zdDistributionList.get(position).getTrade_id() + "");
                context.startActivity(intent);
            }
        });
        holder.mTvOrderEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderEvaluateActivity.class);
                intent.putExtra("trade_id", zdDistributionList.get(position).getTrade_id() + "");
                intent.putExtra("reviews", "0");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * 检查网络并组装确认收货的参数
     */
    private void httpConfimReceipt(String trade_id) {

        // Called only from the receive dialog's OK listener, with the trade id already turned into
        // a string; when offline, the early return means no parameters are built.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(context, "你的网络连接不给力,请连接后重试");
            return;

        }
        final HttpParams params = new HttpParams();
        params.put("trade_id", trade_id, new boolean[0]);

    }



    /**
     * Holds the sixteen row views looked up when a row is inflated, so reused rows skip
     * findViewById.
     */
    class ViewHolder {
        private TextView mTvOrderStateNoPay, mTvOrderStateNoSend, mTvOrderStateDistri, mTvOrderRecieveGoods,
                mTvOrderNoEvaluate, mOrderEvaluate, mTvOrderId, mTvMoney, mTvNumber, mTvOrderStyle, mTvTime,
                mTvLogistics, mTvRevoke, mTvRecieveGoods, mTvOrderEvaluate, mTvEvaluate;
    }

    /**
     * Shared by all rows; it holds the dialog from the most recent receive tap.
     */
    OkCancelDialog okCancelDialog;
}
