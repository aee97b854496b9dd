/*
 * Shows a list of areas by name, one row per Area. It also gives subclasses a helper that steps
 * one level down the area tree.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省 适配器 (选择市、区的 CityAdapter、CountyAdapter 同此)
 */
public class AreaAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Stays an empty list when the constructor receives null, so getCount returns 0 instead of
     * failing.
     */
    private List<Area> areas = new ArrayList<>();

    public AreaAdapter(Context context, List<Area> areas) {
        this.mInflater = LayoutInflater.from(context);
        if (areas != null) {
            this.areas = areas;
        }
    }

    /**
     * 第 index 项的下级列表(省下的市、市下的区);没有时为 null
     */
    protected static List<Area> children(List<Area> areas, int index) {
        // Returns null for a null list or an index outside 0..size-1. Otherwise it returns the
        // Area's own list, which may itself be null. The constructor turns either null into an
        // empty list.
        return areas != null && index >= 0 && index < areas.size() ? areas.get(index).getList() : null;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int i) {
        return areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in. The holder kept in the tag
        // avoids repeated findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.area_item, null);
            holder.mTvArea = (TextView) view.findViewById(R.id.tv_area);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvArea.setText(areas.get(i).getArea());
        return view;
    }

    class ViewHolder {
        private TextView mTvArea;
    }
}
