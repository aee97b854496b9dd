/*
 * Shows one reviewed monitoring task. It posts the id from the "content_monitor_id" extra to the
 * task detail endpoint, parses the whole body with Gson into JianboDetailBean, and writes each
 * field behind a fixed Chinese label. initView creates loadingDialog first because httpDetail
 * shows it and passes it to the post helper.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.bean.JianboDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 已审核的广告监播任务详情
 */
public class JianboDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvCinemaName;
    TextView mTvAdvertPlan;
    TextView mTvCinemaHall;
    TextView mTvJianboTime;
    TextView mTvAuditStatus;
    TextView mTvDemand;
    TextView mTvRejectReason;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jianbo_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("监播详情");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpDetail();
    }

    private void httpDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The extra name differs from the "id" parameter the endpoint receives. A missing extra
        // sends null.
        params.put("id", getIntent().getStringExtra("content_monitor_id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_MONITOR_TASK_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Gson parses the full body rather than just "response", and the bean models
                    // "response" as a list.
                    List<JianboDetailBean.ResponseBean> response = new Gson().fromJson(s, JianboDetailBean.class).getResponse();
                    if (response == null) {
                        return;
                    }
                    // Every element writes to the same views, so with several entries only the
                    // last one stays visible. An empty list leaves the layout's own text.
                    for (JianboDetailBean.ResponseBean bean : response) {
                        mTvCinemaName.setText("影院：" + bean.getCinemaname());
                        mTvAdvertPlan.setText("广告计划：" + bean.getSubject());
                        mTvCinemaHall.setText("影厅：" + bean.getAuditorium_num());
                        mTvJianboTime.setText("监播时间：" + bean.getMonitor_date());
                        mTvAuditStatus.setText("审核状态：" + bean.getStatus_fmt());
                        // A null or "" value becomes "暂无" ("none"). A string of spaces is shown
                        // unchanged because isEmpty does not trim.
                        mTvDemand.setText("监播要求：" + (isEmpty(bean.getLast_remark()) ? "暂无" : bean.getLast_remark()));
                        mTvRejectReason.setText("审核说明：" + (isEmpty(bean.getAudit_nopass_remark()) ? "暂无" : bean.getAudit_nopass_remark()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isEmpty(String s) {
        return s == null || s.equals("");
    }
}
