/*
 * Shows the sub-store owner names passed in the sub_shopper intent extra. It reuses the title,
 * list view and adapter fields inherited from ManageListActivity.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.widget.ArrayAdapter;

import com.example.bobocorn_sj.R;

import java.util.ArrayList;

/**
 * 分店店主列表 (同 ManageListActivity，店主来自 sub_shopper)
 */
public class SubStoreManageListActivity extends ManageListActivity {

    @Override
    public void initView() {
        mTvTitle.setText("分店店主");
        listManage = getIntent().getStringArrayListExtra("sub_shopper");
        // When the extra is absent, an empty list is used instead of null, so the adapter can
        // still count it.
        if (listManage == null) {
            listManage = new ArrayList<>();
        }
        adapter = new ArrayAdapter<>(this, R.layout.manage_list, R.id.tv_manage, listManage);
        mManageListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
