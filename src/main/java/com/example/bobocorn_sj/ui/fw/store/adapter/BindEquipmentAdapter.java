/*
 * Shows a store detail's bound devices by their code, reusing DeviceListAdapter, which accepts
 * this item type because it extends DevicesListBean.ResponseBean.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreDetailBean;

import java.util.List;

/**
 * 店铺详情 绑定设备列表适配器, 同 DeviceListAdapter
 */
public class BindEquipmentAdapter extends DeviceListAdapter {

    public BindEquipmentAdapter(Context context, List<SubStoreDetailBean.ResponseBean.DeviceListBean> equipmentList) {
        super(context, equipmentList);
    }
}
