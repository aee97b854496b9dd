/*
 * Binds each publicity record to one row of item_active_record, showing its cinema name, the ad
 * name and its creation time; the library adapter inflates the layout and calls convert once per
 * bound item.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveRecordBean;

/**
 * 宣传记录(影院、阵地广告、时间)
 */
public class ActiveRecordAdapter extends BaseQuickAdapter<ActiveRecordBean.ResponseBean.ListBean, BaseViewHolder> {

    public ActiveRecordAdapter() {
        super(R.layout.item_active_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveRecordBean.ResponseBean.ListBean item) {
        // Getters are passed straight to setText, so a null value shows as empty text rather than
        // a placeholder.
        helper.setText(R.id.tv_active_cinema, item.getCinemaname())
                .setText(R.id.tv_active_advert, item.getName())
                .setText(R.id.tv_active_time, item.getCreated_at());
    }
}
