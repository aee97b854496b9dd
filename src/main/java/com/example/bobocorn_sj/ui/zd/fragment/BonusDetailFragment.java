/*
 * Lists bonus records for the "type" argument in a RecyclerView inside a SmartRefreshLayout.
 * initView reads the argument, sets up the list and fires the first request, and each pull-down
 * refresh repeats that request. A successful reply replaces both bonusDetailList and the adapter's
 * data. Every path ends the refresh indicator with true or false. Tapping a record uses its type
 * and from_id to open one of three detail screens, reading from bonusDetailList, so that list must
 * stay aligned with the adapter's rows.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.BonusExchangeDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboDetailActivity;
import com.example.bobocorn_sj.ui.zd.adapter.BonusDetailRvAdapter;
import com.example.bobocorn_sj.ui.zd.bean.BonusDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {
    EmptyRecyclerView mRvBonusDetail;
    SmartRefreshLayout mRefreshBonusDetail;
    TextView mTvEmptyView;
    private BonusDetailRvAdapter bonusDetailRvAdapter;
    /**
     * The backing list for tap handling. It is refilled with the same items handed to the adapter,
     * so index positions match.
     */
    private List<BonusDetailBean.ResponseBean> bonusDetailList = new ArrayList<>();
    private String time_condition = "0";

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        Bundle bundle = getArguments();
        // A null arguments Bundle makes this line throw. A missing "type" key falls back to "0".
        time_condition = bundle.getString("type", "0");
        // initRecyclerview must run first, because httpGetRecord and its callback use
        // mRefreshBonusDetail and bonusDetailRvAdapter.
        initRecyclerview();
        httpGetRecord();
    }

    @Override
    protected void onLazyLoad() {

    }

    private void initRecyclerview() {
        mRvBonusDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBonusDetail.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshBonusDetail.setOnRefreshListener(this);
        // Load-more is disabled, so only a pull-down calls onRefresh.
        mRefreshBonusDetail.setEnableLoadMore(false);
        bonusDetailRvAdapter = new BonusDetailRvAdapter(getActivity());
        bonusDetailRvAdapter.setOnItemClickListener(this);
        mRvBonusDetail.setAdapter(bonusDetailRvAdapter);
        mRvBonusDetail.setEmptyView(mTvEmptyView);
    }

    private void httpGetRecord() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            // Ending the refresh as failed stops the pull indicator, even though no request was
            // sent.
            mRefreshBonusDetail.finishRefresh(false);
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The time condition is sent under the key "type", not "time_condition".
        httpParams.put("type", time_condition);
        // The dialog is shown before the call and passed into OkGoPost together with the request.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_RECORD, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    BonusDetailBean bonusDetailBean = new Gson().fromJson(response, BonusDetailBean.class);
                    List<BonusDetailBean.ResponseBean> bonusDetail = bonusDetailBean.getResponse();
                    // A null list marks the refresh as failed and keeps the rows already shown.
                    if (bonusDetail == null) {
                        mRefreshBonusDetail.finishRefresh(false);
                        return;
                    }
                    // Clearing before addAll replaces the data, so repeated refreshes do not
                    // duplicate rows.
                    bonusDetailList.clear();
                    bonusDetailList.addAll(bonusDetail);
                    mRefreshBonusDetail.finishRefresh(true);
                    // The adapter receives the reply's list itself, while bonusDetailList holds a
                    // copy of the same items. Both have the same order, so a tap position indexes
                    // either one.
                    bonusDetailRvAdapter.setNewData(bonusDetail);
                    bonusDetailRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    mRefreshBonusDetail.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpGetRecord();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A from_id of 0 makes a tap do nothing. Otherwise type picks the screen, and a type other
        // than 1, 2 or 3 also does nothing. For example, type 1 with from_id 57 opens
        // JianboDetailActivity with extra "content_monitor_id" set to "57".
        if (bonusDetailList.get(position).getFrom_id() != 0) {
            if (bonusDetailList.get(position).getType() == 1) {
                Intent intent = new Intent(getActivity(), JianboDetailActivity.class);
                // Type 1 passes the id under "content_monitor_id", while types 2 and 3 use "id".
                intent.putExtra("content_monitor_id", "" + bonusDetailList.get(position).getFrom_id());
                startActivity(intent);
            } else if (bonusDetailList.get(position).getType() == 2) {
                Intent intent = new Intent(getActivity(), ActiveDetailActivity.class);
                intent.putExtra("id", "" + bonusDetailList.get(position).getFrom_id());
                startActivity(intent);
            } else if (bonusDetailList.get(position).getType() == 3) {
                Intent intent = new Intent(getActivity(), BonusExchangeDetailActivity.class);
                intent.putExtra("id", "" + bonusDetailList.get(position).getFrom_id());
                startActivity(intent);
            }
        }
    }
}
