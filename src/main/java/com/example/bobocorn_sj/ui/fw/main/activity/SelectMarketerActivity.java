package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.MarketPersonRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.MarketPersonnelBean;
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

/**
 * 选择市场人员，返回 uid / realname
 */
public class SelectMarketerActivity extends BaseSwipebackActivity implements OnRefreshListener, OnItemClickListener {
    TextView mTvTitle;
    EmptyRecyclerView mRvMarketPersonnel;
    SmartRefreshLayout mRefreshLayoutMarket;
    TextView mTvEmptyView;

    public static final int MARKETER = 0;
    private MarketPersonRvAdapter marketPersonRvAdapter;
    private List<MarketPersonnelBean.ResponseBean> marketPersonList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_personnel;
    }

    @Override
    public void initView() {
        mTvTitle.setText("选择人员");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRvMarketPersonnel.setLayoutManager(new LinearLayoutManager(this));
        mRvMarketPersonnel.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayoutMarket.setOnRefreshListener(this);
        mRefreshLayoutMarket.setEnableLoadMore(false);
        marketPersonRvAdapter = new MarketPersonRvAdapter(this);
        marketPersonRvAdapter.setOnItemClickListener(this);
        mRvMarketPersonnel.setAdapter(marketPersonRvAdapter);
        mRvMarketPersonnel.setEmptyView(mTvEmptyView);
        httpGetMarketerList();
    }

    /**
     * 市场人员列表
     */
    private void httpGetMarketerList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("rolename", "agency_marketer");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String res) {
                try {
                    List<MarketPersonnelBean.ResponseBean> response = new Gson().fromJson(res, MarketPersonnelBean.class).getResponse();
                    if (response == null) {
                        return;
                    }
                    mRefreshLayoutMarket.finishRefresh(true);
                    marketPersonList.clear();
                    marketPersonList.addAll(response);
                    marketPersonRvAdapter.setNewData(marketPersonList);
                    marketPersonRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetMarketerList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StoreDistriActivity.class);
        intent.putExtra("uid", marketPersonList.get(position).getUid() + "");
        intent.putExtra("realname", marketPersonList.get(position).getRealname());
        setResult(MARKETER, intent);
        finish();
    }
}
