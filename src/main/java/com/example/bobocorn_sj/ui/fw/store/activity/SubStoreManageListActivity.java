package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import java.util.ArrayList;

/**
 * 分店店主列表
 */
public class SubStoreManageListActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mManageListView;
    ArrayList<String> listManage;
    ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_store_manage_list;
    }

    @Override
    public void initView() {
        mTvTitle.setText("分店店主");
        Intent intent = getIntent();
        listManage = intent.getStringArrayListExtra("sub_shopper");
        if (listManage == null) {
            listManage = new ArrayList<>();
        }
        adapter = new ArrayAdapter<>(this, R.layout.manage_list, R.id.tv_manage, listManage);
        mManageListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
