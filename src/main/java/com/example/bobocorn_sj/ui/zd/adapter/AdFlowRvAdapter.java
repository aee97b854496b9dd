/*
 * Binds advert play-record entries into RecyclerView rows built from item_ad_flow_water, using
 * BaseQuickAdapter, which inflates the layout given to the constructor and calls convert once for
 * each bound item.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.AdvertWaterRecordBean;

public class AdFlowRvAdapter extends BaseQuickAdapter<AdvertWaterRecordBean.ResponseBean.ListBean, BaseViewHolder> {

    public AdFlowRvAdapter() {
        super(R.layout.item_ad_flow_water);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertWaterRecordBean.ResponseBean.ListBean item) {
        // Each of the three fields falls back to the placeholder text when it is null or empty.
        // The date and the session number keep their label prefix even then, while the plan name
        // shows only the bare placeholder.
        helper.setText(id.advert_water_date, item.getYmd() == null || item.getYmd().equals("") ? "播放时间: " + "暂无" : "播放时间: " + item.getYmd())
                .setText(id.advert_schedule_number, item.getSchedule_number() == null || item.getSchedule_number().equals("") ? "播放场次: " + "暂无" : "播放场次: " + item.getSchedule_number())
                .setText(id.advert_water_plan, item.getContent_plan_name() == null || item.getContent_plan_name().equals("") ? "暂无" : item.getContent_plan_name());
        TextView textView = helper.getView(id.advert_water_plan);
        textView.setSelected(true);//注意如果没有设置setSelected(true),选中状态将不会走marquee
    }
}
