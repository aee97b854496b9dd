/*
 * Lists the cinemas that have monitoring tasks and opens the task screen for the tapped one,
 * passing its platid. The title-bar button opens AgentCreateJianboActivity instead.
 * jianboStoreList is handed to the adapter once and never reassigned. The request refills it in
 * place and notifies the adapter, and onItemClick indexes that same list by position.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.AgentCreateJianboActivity;
import com.example.bobocorn_sj.ui.zd.adapter.JianboStoreAdapter;
import com.example.bobocorn_sj.ui.zd.bean.TaskCinemaListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 监播: 选择影院,进入该影院的监播任务
 */
public class JianboChoiceStoreActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    ListView mLvJianboStore;
    TextView mTvEmptyView;
    private JianboStoreAdapter jianboStoreAdapter;
    /**
     * This list starts empty, so the list view shows the empty view until a response arrives.
     */
    private List<TaskCinemaListBean.ListBean> jianboStoreList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jianbo_choice_store;
    }

    @Override
    public void initView() {
        mTvTitle.setText("选择影院");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("新建");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        jianboStoreAdapter = new JianboStoreAdapter(this, jianboStoreList);
        mLvJianboStore.setAdapter(jianboStoreAdapter);
        // With no rows the ListView shows mTvEmptyView instead. That includes the case where the
        // request fails or is skipped because the device is offline.
        mLvJianboStore.setEmptyView(mTvEmptyView);
        mLvJianboStore.setOnItemClickListener(this);
        httpTaskCinema();
    }

    //新建映前广告监播
    public void click() {
        startActivity(new Intent(this, AgentCreateJianboActivity.class));
    }

    private void httpTaskCinema() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // null params: the endpoint is called without form fields.
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_CINEMA, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("response");
                    // The "response" object is turned back into a string so Gson can map it onto
                    // TaskCinemaListBean.
                    TaskCinemaListBean bean = new Gson().fromJson(jsonObject.toString(), TaskCinemaListBean.class);
                    List<TaskCinemaListBean.ListBean> list = bean.getList();
                    // A null list leaves the current rows in place, while an empty list clears
                    // them.
                    if (list == null) {
                        return;
                    }
                    jianboStoreList.clear();
                    jianboStoreList.addAll(list);
                    jianboStoreAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, JianboTaskActivity.class);
        // Concatenating with "" sends the value as a string extra whatever type getPlatid returns.
        // This matters because JianboTaskActivity reads it with getStringExtra.
        intent.putExtra("platid", "" + jianboStoreList.get(position).getPlatid());
        startActivity(intent);
    }
}
