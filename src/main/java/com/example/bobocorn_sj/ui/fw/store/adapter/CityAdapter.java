/*
 * Lists the cities of the province at province_index. A bad index or a missing city list gives an
 * empty list.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.store.bean.Area;

import java.util.List;

/**
 * 选择市 适配器: 所选省下的市, 同 AreaAdapter
 */
public class CityAdapter extends AreaAdapter {

    public CityAdapter(Context context, List<Area> areas, int province_index) {
        super(context, children(areas, province_index));
    }
}
