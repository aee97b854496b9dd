/*
 * Feeds the same advert play-record entries into a ListView through a BaseAdapter, reusing the
 * item_ad_flow_water layout. The constructor keeps the caller's list object rather than a copy, so
 * the count and rows follow whatever the caller later puts in it once the adapter is notified.
 * getView inflates a row only when no recycled view is passed in, and caches that row's three text
 * views in a ViewHolder stored as the view's tag.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.AdvertWaterRecordBean;

import java.util.List;

/**
 * 广告排期流水
 */

public class AdFlowWaterAdapter extends BaseAdapter {
    private Context context;
    private List<AdvertWaterRecordBean.ResponseBean.ListBean> waterRecordList;
    private LayoutInflater mInflater = null;

    public AdFlowWaterAdapter(Context context, List<AdvertWaterRecordBean.ResponseBean.ListBean> waterRecordList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.waterRecordList = waterRecordList;
    }

    @Override
    public int getCount() {
        return waterRecordList.size();
    }

    @Override
    public Object getItem(int i) {
        return waterRecordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so an item's id shifts whenever entries before it
        // are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A null view means there is nothing to recycle, so a row is inflated and a holder is
        // attached. Otherwise the tag set on an earlier call supplies the cached views without
        // repeating findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_ad_flow_water, null);

            holder.advert_water_date =  view.findViewById(id.advert_water_date);
            holder.advert_schedule_number =  view.findViewById(id.advert_schedule_number);
            holder.advert_water_plan =  view.findViewById(id.advert_water_plan);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // No placeholder is substituted here, unlike the RecyclerView variant: the date is shown
        // as-is, and the session and plan values are appended to their labels whatever they hold.
        holder.advert_water_date.setText(waterRecordList.get(i).getYmd());
        holder.advert_schedule_number.setText("播放场次:" + waterRecordList.get(i).getSchedule_number());
        holder.advert_water_plan.setText("执行计划名称:" + waterRecordList.get(i).getContent_plan_name());


        return view;
    }

    //内部类
    class ViewHolder {
        private TextView advert_water_date;//日期
        private TextView advert_schedule_number;//排期场次
        private TextView advert_water_plan;//执行计划名称
    }

}
