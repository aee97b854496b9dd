/*
 * Lists every main store so the user can choose the one a sub-store belongs to, and returns that
 * choice to the calling screen. initView sets up the list and starts the single request. The
 * callback fills two parallel lists, ids in keyList and titles in valueList, and the ArrayAdapter
 * displays valueList. A tap returns the id and name at that position with the BELONG result code
 * and closes the screen.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所属总店(创建子店、编辑子店)
 */
public class SelectBelongMainStoreActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mListView;
    /**
     * keyList and valueList are kept the same length and order, so index i in one matches index i
     * in the other. The click handler relies on this.
     */
    List<Integer> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_belong_store;
    }

    @Override
    public void initView() {
        mTvTitle.setText("选择所属总店");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // The adapter displays valueList itself, so refilling that list and calling
        // notifyDataSetChanged is what refreshes the rows.
        adapter = new ArrayAdapter<String>(this, R.layout.belong_mainstore, R.id.tv_mainstore_name, valueList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The id is sent as a string. CreateSubStoreActivity.BELONG is the result code, so
                // the calling screen must check for it rather than RESULT_OK.
                intent.putExtra("main_store_id", keyList.get(position).toString());
                intent.putExtra("main_store_name", valueList.get(position));
                setResult(CreateSubStoreActivity.BELONG, intent);
                finish();
            }
        });
        // Called last, so the adapter already exists when the reply arrives to fill it.
        httpGetMainStore();
    }

    /**
     * 获取所有总店
     */
    private void httpGetMainStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Unlike the paged store search, no page number is sent here.
        params.put("is_page", "0");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.ALL_MAIN_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MainStoreBean bean = new Gson().fromJson(s, MainStoreBean.class);
                    List<MainStoreBean.ResponseBean.TotalStoreListBean> list = bean.getResponse().getTotal_store_list();
                    // A missing list keeps the rows shown before. Otherwise both lists are cleared
                    // and rebuilt together, which keeps their indexes matched.
                    if (list == null) {
                        return;
                    }
                    keyList.clear();
                    valueList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        keyList.add(list.get(i).getId());
                        valueList.add(list.get(i).getTitle());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
