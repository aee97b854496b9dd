/*
 * RecyclerView counterpart of AccountMsgAdapter's row binding, built on BaseQuickAdapter with the
 * same item layout. convert fills the date, title and message and sets the read or unread weight;
 * no click handling is attached here.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;

/**
 * 账号消息的adapter
 */
public class AccountMsgRecyAdapter extends BaseQuickAdapter<AccountMsgBean.ResponseBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public AccountMsgRecyAdapter(Context context) {
        super(R.layout.item_account_msg);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountMsgBean.ResponseBean.DataBean item) {

        // Each setText returns the holder, which lets the three calls chain.
        helper.setText(R.id.tv_account_msgdate, item.getCreated_at())
                .setText(R.id.tv_accountmsg_title, item.getTitle())
                .setText(R.id.tv_accountmsg_content, item.getMessage());
        TextView title = (TextView) helper.getView(R.id.tv_accountmsg_title);
        TextView titleContent = (TextView) helper.getView(R.id.tv_accountmsg_content);

        // Same rule as the list adapter: status 20 gives normal weight, other statuses bold, then
        // isClick "1" forces normal. Both branches set the weight because holders are reused
        // across items.
        if (item.getStatus() == 20) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // getIsClick must not be null, since equals is called on it.
        if (item.getIsClick().equals("1")) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
