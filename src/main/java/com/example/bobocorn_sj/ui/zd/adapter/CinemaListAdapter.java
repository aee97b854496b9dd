/*
 * Lists cinema entries in an AdapterView, one row per entry showing only the cinema name. The
 * caller's list backs the adapter directly, and each row view keeps its TextView in a ViewHolder
 * tag so recycled rows skip the lookup.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.CinemaListBean;

import java.util.ArrayList;
import java.util.List;

public class CinemaListAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<CinemaListBean.ResponseBean> cinemaList = new ArrayList<>();
    private Context context;

    public CinemaListAdapter(Context context, List<CinemaListBean.ResponseBean> cinemaList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // The list is held by reference, so changes to the caller's list appear once
        // notifyDataSetChanged runs.
        this.cinemaList = cinemaList;
    }

    //有多少条数据
    @Override
    public int getCount() {
        return cinemaList.size();
    }

    //得到布局里面指定索引的数据
    @Override
    public Object getItem(int position) {
        return cinemaList.get(position);
    }

    //得到id
    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // With no recycled view, a row is inflated and its holder is stored as the tag; otherwise
        // the stored holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_cinema_name, null);//返回要显示的view对象
            holder.mTvCinemaName = (TextView) convertView.findViewById(R.id.tv_cinema_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name is set on every call, so a recycled row never keeps the previous cinema's text.
        holder.mTvCinemaName.setText(cinemaList.get(position).getCinemaname());

        return convertView;
    }

    class ViewHolder {
        private TextView mTvCinemaName;
    }
}
