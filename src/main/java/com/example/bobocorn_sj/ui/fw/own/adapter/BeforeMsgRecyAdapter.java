/*
 * Binds account message rows: the date and message body go straight into their text views, while
 * the title text and its weight depend on the item's status code.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.AccountMsgBean;

public class BeforeMsgRecyAdapter extends BaseQuickAdapter<AccountMsgBean.ResponseBean.DataBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountMsgBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_account_msgdate, item.getCreated_at())
                .setText(R.id.tv_accountmsg_content, item.getMessage());
        TextView tvAccountmsgTitle = (TextView) helper.getView(R.id.tv_accountmsg_title);

        // Only statuses 20 and 10 set the title here; status 20 shows the title unchanged and in
        // normal weight.
        if (item.getStatus() == 20) {
            helper.setText(R.id.tv_accountmsg_title, item.getTitle());
            tvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if(item.getStatus() == 10){
            // Status 10 puts the unread marker in front of the title and makes it bold, so a title
            // "Refund" is shown as "(未读)Refund".
            helper.setText(R.id.tv_accountmsg_title, "(未读)"+item.getTitle());
            tvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
            tvAccountmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体

        }
    }

    public BeforeMsgRecyAdapter() {
        super(R.layout.item_account_msg);
    }
}
