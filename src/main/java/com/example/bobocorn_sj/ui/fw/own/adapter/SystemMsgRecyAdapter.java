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
import com.example.bobocorn_sj.ui.fw.own.bean.SystemMsgBean;

public class SystemMsgRecyAdapter extends BaseQuickAdapter<SystemMsgBean.ResponseBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public SystemMsgRecyAdapter(Context context) {
        super(R.layout.item_system_msg);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemMsgBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_system_msgdate, item.getCreated_at())
                .setText(R.id.tv_systemmsg_title, item.getTitle())
                .setText(R.id.tv_systemmsg_content, item.getMessage());
        ImageView imageSystemMsg = (ImageView) helper.getView(R.id.image_system_msg);
        TextView tvSystemmsgTitle = (TextView) helper.getView(R.id.tv_systemmsg_title);
        TextView tvSystemmsgContent = (TextView) helper.getView(R.id.tv_systemmsg_content);
        if (!"".equals(item.getCover())) {
            Glide.with(mContext)
                    .load(item.getCover())
                    .placeholder(R.mipmap.item_imagebackground)
                    .into(imageSystemMsg);
        } else {
            Glide.with(mContext).clear(imageSystemMsg);
            imageSystemMsg.setImageDrawable(null);
        }

        if (item.getStatus() == 20) {
            tvSystemmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSystemmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvSystemmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
            tvSystemmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
        }

        if (item.getIsClick().equals("1")) {
            tvSystemmsgTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSystemmsgContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
