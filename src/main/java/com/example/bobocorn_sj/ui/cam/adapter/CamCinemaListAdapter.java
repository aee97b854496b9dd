/*
 * Renders CAM cinema list rows with BaseQuickAdapter, filling the title and address text views of
 * item_cam_cinema from each DataBean.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaBean;

/**
 * CAM影城列表
 */
public class CamCinemaListAdapter extends BaseQuickAdapter<CamCinemaBean.ResponseBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public CamCinemaListAdapter(Context mContext) {
        super(R.layout.item_cam_cinema);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CamCinemaBean.ResponseBean.DataBean item) {
        // setText returns the helper, so the two calls chain on the same row.
        helper.setText(R.id.tv_cinema_title, item.getTitle())
                .setText(R.id.tv_cinema_address, item.getAddress());
    }
}
