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
 * 选择市 适配器: 所选省下的市
 */
public class CityAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<Area> cities = new ArrayList<>();

    public CityAdapter(Context context, List<Area> areas, int province_index) {
        this.mInflater = LayoutInflater.from(context);
        if (areas != null && province_index >= 0 && province_index < areas.size()
                && areas.get(province_index).getList() != null) {
            this.cities = areas.get(province_index).getList();
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.area_item, null);
            holder.mTvArea = (TextView) view.findViewById(R.id.tv_area);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvArea.setText(cities.get(i).getArea());
        return view;
    }

    class ViewHolder {
        private TextView mTvArea;
    }
}
