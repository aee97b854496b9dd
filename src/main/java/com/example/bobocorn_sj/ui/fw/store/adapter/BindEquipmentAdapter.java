package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreDetailBean;

import java.util.List;

/**
 * 店铺详情 绑定设备列表适配器
 */
public class BindEquipmentAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<SubStoreDetailBean.ResponseBean.DeviceListBean> equipmentList;

    public BindEquipmentAdapter(Context context, List<SubStoreDetailBean.ResponseBean.DeviceListBean> equipmentList) {
        this.mInflater = LayoutInflater.from(context);
        this.equipmentList = equipmentList;
    }

    @Override
    public int getCount() {
        return equipmentList.size();
    }

    @Override
    public Object getItem(int i) {
        return equipmentList.get(i);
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
            view = mInflater.inflate(R.layout.item_device, null);
            holder.mTvDeviceCode = (TextView) view.findViewById(R.id.tv_device_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvDeviceCode.setText(equipmentList.get(i).getCode());
        return view;
    }

    class ViewHolder {
        private TextView mTvDeviceCode;
    }
}
