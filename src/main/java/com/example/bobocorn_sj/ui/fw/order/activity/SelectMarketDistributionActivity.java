package com.example.bobocorn_sj.ui.fw.order.activity;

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
import com.example.bobocorn_sj.app.AppConstant;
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

import butterknife.Bind;

/**
 * 处理配送订单时选择配送的市场人员, 选中后 setResult(AppConstant.Person) 返回 realname 和 uid
 */
public class SelectMarketDistributionActivity extends BaseSwipebackActivity implements OnRefreshListener, OnItemClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.refresh_layout_market)
    SmartRefreshLayout mRefreshLayoutMarket;
    @Bind(R.id.recyclerView_market)
    EmptyRecyclerView mRvMarketPersonnel;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;

    private MarketPersonRvAdapter marketPersonRvAdapter;
    private List<MarketPersonnelBean.ResponseBean> marketPersonList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_market_distribution;
    }

    @Override
    public void initView() {
        mTvTitle.setText("选择配送人员");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        initRecyclerview();
        httpGetMarketerList();
    }

    private void initRecyclerview() {
        mRvMarketPersonnel.setLayoutManager(new LinearLayoutManager(this));
        mRvMarketPersonnel.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayoutMarket.setOnRefreshListener(this);
        mRefreshLayoutMarket.setEnableLoadMore(false);
        marketPersonRvAdapter = new MarketPersonRvAdapter(this);
        marketPersonRvAdapter.setOnItemClickListener(this);
        mRvMarketPersonnel.setAdapter(marketPersonRvAdapter);
        mRvMarketPersonnel.setEmptyView(mTvEmptyView);
    }

    /**
     * 获取市场人员列表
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
                    MarketPersonnelBean marketPersonnelBean = new Gson().fromJson(res, MarketPersonnelBean.class);
                    List<MarketPersonnelBean.ResponseBean> response = marketPersonnelBean.getResponse();
                    mRefreshLayoutMarket.finishRefresh(true);
                    if (response == null) {
                        return;
                    }
                    marketPersonList.clear();
                    marketPersonList.addAll(response);
                    marketPersonRvAdapter.setNewData(response);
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
        Intent intent = new Intent();
        intent.putExtra("realname", marketPersonList.get(position).getRealname());
        intent.putExtra("uid", marketPersonList.get(position).getUid() + "");
        setResult(AppConstant.Person, intent);
        finish();
    }
}
