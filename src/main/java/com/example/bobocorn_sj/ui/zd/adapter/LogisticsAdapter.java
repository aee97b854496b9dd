/*
 * Lists express tracking entries in a ListView, each row showing an entry's ftime and context
 * text. Position 0 is drawn in red. Every other row gets back the text colors its layout had when
 * inflated, which the ViewHolder captures once when the row is created. The entry list belongs to
 * the caller and is read directly on each call.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.ExchangeShopDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹适配器
 */
public class LogisticsAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean> expressDataList = new ArrayList<>();
    private Context context;

    public LogisticsAdapter(Context context, List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean> expressDataList) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // Kept by reference, so the caller's later changes show once notifyDataSetChanged is
        // called.
        this.expressDataList = expressDataList;
    }

    @Override
    public int getCount() {
        return expressDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return expressDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //自定义视图
        ViewHolder listViewHolder = null;
        if (view == null) {
            listViewHolder = new ViewHolder();//optimize listview
            //获取list_item布局文件的视图
            view = mInflater.inflate(R.layout.item_logistics, null);
            //获取控件对象
            listViewHolder.mTvLogisticsTime = (TextView) view.findViewById(R.id.tv_logistics_time);
            listViewHolder.mTvLogisticsInfo = (TextView) view.findViewById(R.id.tv_logistics_info);
            // Captured before any red is applied, so these are the layout's own colors; a recycled
            // row needs them to undo the highlight.
            listViewHolder.mTimeColors = listViewHolder.mTvLogisticsTime.getTextColors();
            listViewHolder.mInfoColors = listViewHolder.mTvLogisticsInfo.getTextColors();
            //设置控件集到convertView
            view.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) view.getTag();
        }

        listViewHolder.mTvLogisticsTime.setText(expressDataList.get(i).getFtime());
        listViewHolder.mTvLogisticsInfo.setText(expressDataList.get(i).getContext());
        // Both branches must set colors: a row that showed position 0 can be recycled for position
        // 5 and would otherwise stay red.
        if(i == 0){
            listViewHolder.mTvLogisticsTime.setTextColor(Color.RED);
            listViewHolder.mTvLogisticsInfo.setTextColor(Color.RED);
        } else {
            // Restores the full ColorStateLists, not just one color, so any pressed or disabled
            // color states from the layout keep working.
            listViewHolder.mTvLogisticsTime.setTextColor(listViewHolder.mTimeColors);
            listViewHolder.mTvLogisticsInfo.setTextColor(listViewHolder.mInfoColors);
        }
        return view;
    }


    /**
     * Keeps a row's two text views together with their original ColorStateLists, all stored in the
     * row's tag.
     */
    class ViewHolder {
        private TextView mTvLogisticsTime;
        private TextView mTvLogisticsInfo;
        private ColorStateList mTimeColors;
        private ColorStateList mInfoColors;
    }
}
