/*
 * Reuses ZdStoreActivity's category tabs for a store-selection screen. Each tab is filled with a
 * ZdSelectMainStoreFragment instead of the default list fragment.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.zd.fragment.ZdSelectMainStoreFragment;

/**
 * 选择门店: 按门店分类列出门店,由 ZdSelectMainStoreFragment 按 where 处理选中 (where=1 时带回 store_id/store_name)
 */
public class ZdSelectMainStoreActivity extends ZdStoreActivity {

    @Override
    public void initView() {
        // super.initView runs first, so its category request still starts and its title text is
        // then overwritten here.
        super.initView();
        mTvTitle.setText("选择门店");
    }

    @Override
    protected Fragment newStoresFragment() {
        return new ZdSelectMainStoreFragment();
    }
}
