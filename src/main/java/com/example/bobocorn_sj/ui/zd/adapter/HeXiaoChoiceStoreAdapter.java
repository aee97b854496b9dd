/*
 * Binds store entries into the item_hexiao_choice_store layout for a BaseQuickAdapter list. For
 * each item, convert fills in the store title and loads its cover image with Glide, using the
 * context passed at construction.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;

public class HeXiaoChoiceStoreAdapter extends BaseQuickAdapter<ZdSelectMainStoreBean.ResponseBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public HeXiaoChoiceStoreAdapter(Context context) {
        // Every row inflates this layout; the data is supplied later through the BaseQuickAdapter
        // list methods.
        super(R.layout.item_hexiao_choice_store);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZdSelectMainStoreBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_choice_store_name, item.getTitle());
        ImageView iv_choice_store_pic = helper.getView(R.id.iv_choice_store_pic);
        // The cover is loaded with the stored context, so the request follows that context's
        // lifecycle.
        Glide.with(mContext).load(item.getCover()).into(iv_choice_store_pic);

    }
}
