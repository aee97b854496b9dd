/*
 * Lists product introduction entries in a ListView, one item_product_descrip row per DataBean
 * showing its title. The list passed to the constructor is held by reference, so the owner can
 * clear and refill it, then call notifyDataSetChanged to redraw.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.cam.bean.ProductDescripBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品介绍列表
 */
public class ProductDescripAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ProductDescripBean.ResponseBean.DataBean> dataList = new ArrayList<>();

    public ProductDescripAdapter(Context context, List<ProductDescripBean.ResponseBean.DataBean> dataList) {
        mInflater = LayoutInflater.from(context);
        // Replaces the default empty list, so getCount and getView read from the caller's list.
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row. Otherwise the ViewHolder saved in the tag is
        // reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_product_descrip, null);
            holder.mTvTitle = convertView.findViewById(R.id.tv_product_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(dataList.get(position).getTitle());
        return convertView;
    }

    class ViewHolder {
        private TextView mTvTitle;//产品名称
    }
}
