/*
 * Backs a ListView of account messages. getView fills each row from the list passed in and shows
 * unread rows in bold. A tap marks the message read on the server and locally, then opens a detail
 * screen chosen by the message category. The list is held by reference, so changes made to it
 * appear after notifyDataSetChanged.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceHistoryDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BalanceDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BbcoinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageWebActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MonthAccountActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.PufaBankActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.YajinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号消息的adapter
 */
public class AccountMsgAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * Shared with the caller, not copied; getCount, getItem and every row read from it directly,
     * and a tap writes isClick into its entries.
     */
    private List<AccountMsgBean.ResponseBean.DataBean> accountMsgList;

    public AccountMsgAdapter(Context context, List<AccountMsgBean.ResponseBean.DataBean> accountMsgList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.accountMsgList = accountMsgList;
    }

    @Override
    public int getCount() {
        return accountMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout once and caches its four views in a ViewHolder tag, while
        // a recycled row reuses that tag. Every field below is therefore set on each call, or a
        // row would keep the previous item's state.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout_ attributes on the root of
            // item_account_msg are not applied.
            convertView = mInflater.inflate(R.layout.item_account_msg, null);
            holder.mTvAccountmsgDate = (TextView) convertView.findViewById(R.id.tv_account_msgdate);
            holder.mTvAccountmsgTitle = (TextView) convertView.findViewById(R.id.tv_accountmsg_title);
            holder.mTvAccountmsgContent = (TextView) convertView.findViewById(R.id.tv_accountmsg_content);
            holder.mRlAccountMessage = (RelativeLayout) convertView.findViewById(R.id.rl_account_message);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvAccountmsgTitle.setText(accountMsgList.get(position).getTitle());
        holder.mTvAccountmsgContent.setText(accountMsgList.get(position).getMessage());
        holder.mTvAccountmsgDate.setText(accountMsgList.get(position).getCreated_at());
        // Status 20 gives normal weight and any other status gives bold. Both branches set the
        // typeface, so a recycled row never keeps the old weight.
        if (accountMsgList.get(position).getStatus() == 20) {
            holder.mTvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.mTvAccountmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            holder.mTvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.mTvAccountmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // isClick "1" overrides the status check, so a message with status 10 that was tapped
        // shows normal weight. isClick must not be null, since equals is called on it.
        if (accountMsgList.get(position).getIsClick().equals("1")) {
            holder.mTvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.mTvAccountmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // A new listener replaces the old one on each bind; position is final, so a tap reads the
        // item bound at that position.
        holder.mRlAccountMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已读
                httpNoticeRead(accountMsgList.get(position).getSendno() + "");
                // The read request is fired without waiting for a reply. The local flag is set at
                // once, so the row redraws in normal weight on notifyDataSetChanged whether or not
                // the server call succeeds.
                accountMsgList.get(position).setIsClick("1");
                // The SPUtils key is the position followed by "account"; for example, the fourth
                // row stores "1" under "3account".
                SPUtils.putValue(context, position + "account", accountMsgList.get(position).getIsClick());
                notifyDataSetChanged();
                // The category picks the destination. 50 opens redirect_url in MessageWebActivity.
                // 51 to 55 pass the relation id as text to the bean, balance, deposit, invoice and
                // monthly-account screens, with the invoice screen reading "invoice_id" and the
                // others "id". 56 passes the message text, 35 opens the activity detail with an
                // empty status, and any other category only marks the message read.
                if (accountMsgList.get(position).getCategory() == 50) {//url
                    Intent intent = new Intent(context, MessageWebActivity.class);
                    intent.putExtra("redirect_url", accountMsgList.get(position).getRedirect_url());
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 51) {//转为铂豆
                    Intent intent = new Intent(context, BbcoinDetailActivity.class);
                    intent.putExtra("id", accountMsgList.get(position).getRelation_id() + "");
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 52) {//转为余额
                    Intent intent = new Intent(context, BalanceDetailActivity.class);
                    intent.putExtra("id", accountMsgList.get(position).getRelation_id() + "");
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 53) {//转为押金
                    Intent intent = new Intent(context, YajinDetailActivity.class);
                    intent.putExtra("id", accountMsgList.get(position).getRelation_id() + "");
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 54) {//转为发票
                    Intent intent = new Intent(context, InvoiceHistoryDetailActivity.class);
                    intent.putExtra("invoice_id", accountMsgList.get(position).getRelation_id() + "");
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 55) {//转为月结
                    Intent intent = new Intent(context, MonthAccountActivity.class);
                    intent.putExtra("id", accountMsgList.get(position).getRelation_id() + "");
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 56) {//转为浦发
                    Intent intent = new Intent(context, PufaBankActivity.class);
                    intent.putExtra("content", accountMsgList.get(position).getMessage());
                    context.startActivity(intent);
                } else if (accountMsgList.get(position).getCategory() == 35) {//营销活动
                    Intent intent = new Intent(context, ActiveDetailActivity.class);
                    intent.putExtra("id", accountMsgList.get(position).getRelation_id() + "");
                    intent.putExtra("status", "");
                    context.startActivity(intent);
                } else {//无跳转，点击了已读即可
                }
            }
        });
        return convertView;
    }

    /**
     * 标记已读
     */
    private void httpNoticeRead(String sendno) {
        // Offline, only the toast shows and no request is sent, but the click handler has still
        // marked the item read locally.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(context, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sendno", sendno);
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_READ, this, params, context, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The reply is only parsed and nothing is read from it; a malformed body is
                    // logged, and the row stays marked read.
                    JSONObject object = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Caches a row's views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        private TextView mTvAccountmsgDate;
        private TextView mTvAccountmsgTitle;
        private TextView mTvAccountmsgContent;
        private RelativeLayout mRlAccountMessage;
    }


}
