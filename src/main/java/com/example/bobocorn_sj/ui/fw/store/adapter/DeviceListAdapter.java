/*
 * Shows one row per device with its code. The list type uses a wildcard, so subclasses can pass
 * lists of any DevicesListBean.ResponseBean subtype.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.DevicesListBean;

import java.util.List;

/**
 * 设备绑定 已绑定设备列表适配器 (店铺详情的 BindEquipmentAdapter 同此)
 */
public class DeviceListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept as given, not copied, so changes the caller makes show up after notifyDataSetChanged.
     * It must not be null, because getCount calls size on it.
     */
    private List<? extends DevicesListBean.ResponseBean> deviceList;

    public DeviceListAdapter(Context context, List<? extends DevicesListBean.ResponseBean> deviceList) {
        this.mInflater = LayoutInflater.from(context);
        this.deviceList = deviceList;
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int i) {
        return deviceList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates a row only when no recycled view is passed in, and keeps the code view in a
        // holder on the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_device, null);
            holder.mTvDeviceCode = (TextView) view.findViewById(R.id.tv_device_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvDeviceCode.setText(deviceList.get(i).getCode());
        return view;
    }

    class ViewHolder {
        private TextView mTvDeviceCode;
    }
}
