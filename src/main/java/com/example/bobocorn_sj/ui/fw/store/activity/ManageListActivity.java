/*
 * Shows a plain list of names that the caller passes in under the main_store_manage extra, under
 * the main-store manager title.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import java.util.ArrayList;

/**
 * 总店店长列表
 */
public class ManageListActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mManageListView;
    ArrayList<String> listManage;
    ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        initToolbar();
        Intent intent = getIntent();
        // The caller must supply this string list. Each entry becomes one row, drawn into the
        // tv_manage text view of the manage_list row layout.
        listManage = intent.getStringArrayListExtra("main_store_manage");
        adapter = new ArrayAdapter<>(this, R.layout.manage_list, id.tv_manage, listManage);
        mManageListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initToolbar() {
        mTvTitle.setText("总店店长");
    }
}
