/*
 * Lists filter options in a ListView, one item_cam_condition row per entry showing its title. The
 * list is typed with a wildcard over CooperateModeBean, so the credit and last-purchase subclasses
 * can pass lists of their own bean types. The caller's list is kept by reference, so later changes
 * to it show after notifyDataSetChanged.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 影城筛选 按合作方式 (按欠款、按最后购片的两个 adapter 同此)
 */
public class CamCinemaCooperateAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<? extends CamCinemaFilterBean.ResponseBean.CooperateModeBean> list = new ArrayList<>();

    public CamCinemaCooperateAdapter(Context context, List<? extends CamCinemaFilterBean.ResponseBean.CooperateModeBean> list) {
        mInflater = LayoutInflater.from(context);
        // The default empty list is replaced by the caller's list, which must be non-null because
        // getCount calls size on it.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given. Recycled rows reuse the holder
        // stored in their tag, which avoids another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_cam_condition, null);
            holder.mTvTitle = convertView.findViewById(R.id.tv_condition_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(list.get(position).getTitle());
        return convertView;
    }

    class ViewHolder {
        private TextView mTvTitle;
    }
}
