/*
 * Binds order notification rows: date, title, message and the prefixed order number are set as
 * text, a cover image is loaded with Glide when one is given, and the title and message are drawn
 * bold or normal from the status code and then the click flag.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.OrderMsgBean;

public class OrderMsgRecyAdapter extends BaseQuickAdapter<OrderMsgBean.ResponseBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public OrderMsgRecyAdapter(Context context) {
        super(R.layout.item_order_msg);
        this.mContext = context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMsgBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_order_msgdate, item.getCreated_at())
                .setText(R.id.tv_ordermsg_state, item.getTitle())
                .setText(R.id.tv_ordermsg_content, item.getMessage())
                .setText(R.id.tv_ordermsg_code, "订单编号："+item.getOrder_code());
        ImageView imageOrderMsg = (ImageView) helper.getView(R.id.image_ordermsg);
        TextView tvOrderMsgState = (TextView) helper.getView(R.id.tv_ordermsg_state);
        TextView tvOrderMsgContent = (TextView) helper.getView(R.id.tv_ordermsg_content);
        // Only an empty string skips loading; any other cover value is passed to Glide, which
        // shows the placeholder while the image loads.
        if (!"".equals(item.getCover())) {
            Glide.with(mContext)
                    .load(item.getCover())
                    .placeholder(R.mipmap.item_imagebackground)
                    .into(imageOrderMsg);

        } else {
            // Rows are recycled, so the pending request is cancelled and the drawable removed;
            // otherwise an image from an earlier row could stay on an item that has no cover.
            Glide.with(mContext).clear(imageOrderMsg);
            imageOrderMsg.setImageDrawable(null);
        }
        // Status 20 gives normal weight and every other status gives bold; the click check below
        // runs afterwards and can only turn bold back to normal.
        if (item.getStatus() == 20) {
            tvOrderMsgState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOrderMsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvOrderMsgState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
            tvOrderMsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
        }
        // A click flag of "1" overrides the status, so a status 10 item with flag "1" ends up in
        // normal weight; a null flag throws NullPointerException here.
        if (item.getIsClick().equals("1")) {
            tvOrderMsgState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOrderMsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
