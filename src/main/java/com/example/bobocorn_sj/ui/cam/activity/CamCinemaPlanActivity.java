/*
 * Shows a cinema's advertising plans in a ListView. initView sets the title, creates the loading
 * dialog and builds the adapter over planList, then posts to the plan-list endpoint. On success
 * the JSON is parsed with Gson into AdvertPlanBean, and its response list replaces planList's
 * contents in place before the adapter redraws. initView reads mTvTitle and mListViewPlan, so they
 * must be bound to their views before it runs.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.AdvertPlanAdapter;
import com.example.bobocorn_sj.ui.zd.bean.AdvertPlanBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院排期: 影院的广告方案
 */
public class CamCinemaPlanActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mListViewPlan;

    /**
     * The adapter holds this same list object, so it is cleared and refilled, never reassigned;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AdvertPlanBean.ResponseBean> planList = new ArrayList<>();
    private AdvertPlanAdapter advertPlanAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_cinema_plan;
    }

    @Override
    public void initView() {
        initToolbar();
        // The dialog is created before httpPlanList because that method shows it and passes it to
        // OkGoUtils.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        advertPlanAdapter = new AdvertPlanAdapter(this, planList);
        mListViewPlan.setAdapter(advertPlanAdapter);
        httpPlanList();
    }

    private void initToolbar() {
        mTvTitle.setText("影院排期");
    }

    private void httpPlanList() {
        // With no connection, only a toast is shown and no request is made, so the list stays
        // empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.PLAN_AD_LIST, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    AdvertPlanBean bean = new Gson().fromJson(s, AdvertPlanBean.class);
                    planList.clear();
                    planList.addAll(bean.getResponse());
                    advertPlanAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
