/*
 * Marketer store screen: all behaviour comes from ZdStoreActivity, and only the per-page fragment
 * factory is swapped, so each page is a MarketerStoreFragment.
 */
package com.example.bobocorn_sj.ui.mp.activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.mp.fragment.MarketerStoreFragment;
import com.example.bobocorn_sj.ui.zd.activity.ZdStoreActivity;

/**
 * 市场人员-门店(按门店分类): 同总店的门店管理(ZdStoreActivity),每个门店分类一个 MarketerStoreFragment
 */
public class MarketerStoreActivity extends ZdStoreActivity {

    @Override
    protected Fragment newStoresFragment() {
        return new MarketerStoreFragment();
    }
}
