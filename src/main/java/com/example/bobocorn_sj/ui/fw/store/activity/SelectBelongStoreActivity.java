/*
 * Shows a one-choice list of stores fetched from the server, headed by a "无店铺" entry, and hands
 * the chosen store back to the caller as an activity result. initView sets the title, starts the
 * request and attaches an ArrayAdapter over valueList. When the response arrives, the success
 * callback fills keyList and valueList in step and refreshes the adapter. A tap puts the id and
 * title at the tapped position into an intent, sets it as the result with code STORE_BELONG and
 * closes the screen.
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
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 所属主店或子店
 */
public class SelectBelongStoreActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mListView;
    /**
     * keyList holds store ids and valueList their titles. The two must stay index-aligned, because
     * a tap at position p returns keyList.get(p) as the id for valueList.get(p), the text shown in
     * row p.
     */
    List<Integer> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Result code passed to setResult when a store is picked; the caller receives it in
     * onActivityResult.
     */
    public static final int STORE_BELONG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_belong_store;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Starts loading the stores. Both lists stay empty until the success callback fills them,
        // so the list shows no rows before then.
        httpGetStore();
        adapter = new ArrayAdapter<String>(SelectBelongStoreActivity.this, R.layout.belong_mainstore, R.id.tv_mainstore_name, valueList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SelectBelongStoreActivity.this,UnBindReasonActivity.class);
                // The id is sent as a String, so the caller must read store_id with
                // getStringExtra, not getIntExtra.
                intent.putExtra("store_id",keyList.get(position).toString());
                intent.putExtra("store_title", valueList.get(position));
                setResult(STORE_BELONG,intent);
                finish();
            }
        });
    }


    /**
     * 获取主店和子店
     */
    private void httpGetStore() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
               params.put("is_page","0");
            loadingDialog.show();
            OkGoUtils.OkGoPost(HttpInterface.ALL_SUB_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    // Any exception while parsing or reading the response, including a null
                    // response object, ends in the catch below and leaves the lists as they were
                    // filled up to that point.
                    try {
                        SubStoreListBean bean = new Gson().fromJson(s,SubStoreListBean.class);
                        List<SubStoreListBean.ResponseBean.TotalStoreListBean> list = bean.getResponse().getTotal_store_list();
                        // With no store list in the response, the method returns before the "无店铺"
                        // entry is inserted, so the screen stays empty.
                        if(list==null){
                            return;
                        }
                        for(int i=0;i<list.size();i++){
                            int id = list.get(i).getId();
                            String title = list.get(i).getTitle();
                            keyList.add(id);
                            valueList.add(title);
                        }
                        // Inserting at index 0 in both lists keeps them aligned and puts the
                        // placeholder first with id 0. For stores {5, "A"} and {7, "B"} the lists
                        // become [0, 5, 7] and ["无店铺", "A", "B"], and tapping row 0 returns
                        // store_id "0".
                        valueList.add(0,"无店铺");
                        keyList.add(0,0);
                        // Tells the ListView that valueList, which the adapter reads directly, has
                        // changed.
                        adapter.notifyDataSetChanged();
                    }catch (Exception e){
                         e.printStackTrace();
                    }

                }
            });

        }else {
            // When offline, no request is made and only a toast is shown, so the list stays empty.
            ToastUtils.showShortToast(SelectBelongStoreActivity.this,"你的网络连接不给力,请连接后重试");
        }
    }

    private void initToolbar() {
        mTvTitle.setText("选择店铺");
    }


}
