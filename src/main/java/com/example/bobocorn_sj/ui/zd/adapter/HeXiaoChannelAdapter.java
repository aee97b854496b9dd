/*
 * Binds platform channel entries into the item_hexiao_channel layout for a BaseQuickAdapter list.
 * For each item, convert sets the channel name and loads its picture with Glide, using the context
 * passed at construction.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoChannelBean;

public class HeXiaoChannelAdapter extends BaseQuickAdapter<HeXiaoChannelBean.ResponseBean, BaseViewHolder> {
    private Context mContext;

    public HeXiaoChannelAdapter(Context context) {
        // The layout id given to the base class is inflated for every row; convert only fills it
        // in.
        super(R.layout.item_hexiao_channel);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HeXiaoChannelBean.ResponseBean item) {
        helper.setText(R.id.tv_channel_name, item.getGroup_platform_name());
        ImageView iv_channel_pic = helper.getView(R.id.iv_channel_pic);
        // The stored context ties the Glide request to that context's lifecycle.
        Glide.with(mContext).load(item.getGroup_platform_pic()).into(iv_channel_pic);

    }
}
