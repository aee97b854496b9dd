/*
 * Feeds a ListView with JianboRecordBean.ResponseBean items read straight from a list the caller
 * owns. getView inflates item_jianbo_task only when no recycled view is given, and keeps its four
 * text views in a ViewHolder stored as the row's tag. Each bind then writes the cinema name,
 * uploader, date and type text, with a 暂无 fallback when the uploader or date is empty.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.JianboRecordBean;

import java.util.ArrayList;
import java.util.List;

public class JianboRecordAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this with the caller's list, kept by reference, so the caller's
     * later changes show after notifyDataSetChanged.
     */
    private List<JianboRecordBean.ResponseBean> jianboRecordList = new ArrayList<>();
    private Context context;

    public JianboRecordAdapter(Context context, List<JianboRecordBean.ResponseBean> jianboRecordList) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.jianboRecordList = jianboRecordList;
    }

    @Override
    public int getCount() {
        return jianboRecordList.size();
    }

    @Override
    public Object getItem(int i) {
        return jianboRecordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when items are inserted
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //自定义视图
        ViewHolder listViewHolder = null;
        // A null view means the ListView has no recycled row to hand over; otherwise the holder
        // saved in the tag spares repeated findViewById lookups.
        if (view == null) {
            listViewHolder = new ViewHolder();//optimize listview
            //获取list_item布局文件的视图
            view = mInflater.inflate(R.layout.item_jianbo_task, null);
            //获取控件对象
            listViewHolder.mJianboName = (TextView) view.findViewById(R.id.jianbo_name);
            listViewHolder.mJianboTime = (TextView) view.findViewById(R.id.jianbo_time);
            listViewHolder.mJianboUploader = (TextView) view.findViewById(R.id.jianbo_uploader);
            listViewHolder.kan_state = (TextView) view.findViewById(R.id.kan_state);
            //设置控件集到convertView
            view.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) view.getTag();
        }

        listViewHolder.mJianboName.setText("监播名称：" + jianboRecordList.get(i).getCinema_name());
        // isEmpty is called directly on the getter result, so realname and monitor_date must not
        // be null; an empty value gives the 暂无 label.
        listViewHolder.mJianboUploader.setText(jianboRecordList.get(i).getRealname().isEmpty() ? "上传人：暂无" : "上传人：" + jianboRecordList.get(i).getRealname());
        listViewHolder.mJianboTime.setText(jianboRecordList.get(i).getMonitor_date().isEmpty() ? "监播时间：暂无" : "监播时间：" + jianboRecordList.get(i).getMonitor_date());
        // Every text is set on each bind so a recycled row never keeps the previous item's values.
        listViewHolder.kan_state.setText(jianboRecordList.get(i).getType_fmt());
        return view;
    }


    /**
     * Caches the text views of one inflated row; it lives in that row's tag for as long as the row
     * is reused.
     */
    class ViewHolder {
        private TextView mJianboName;
        private TextView mJianboTime;
        private TextView mJianboUploader;
        private TextView kan_state;
    }
}
