/*
 * Lists the districts under the given province and city by calling children twice. A bad index at
 * either level gives an empty list.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.store.bean.Area;

import java.util.List;

/**
 * 选择区 适配器: 所选省、市下的区, 同 AreaAdapter
 */
public class CountyAdapter extends AreaAdapter {

    public CountyAdapter(Context context, List<Area> areas, int province_index, int city_index) {
        super(context, children(children(areas, province_index), city_index));
    }
}
