/*
 * Screen that lists marketing staff. initView sets the toolbar, creates the loading dialog, wires
 * the list and pull-to-refresh, and then starts the first fetch. Each fetch posts the role name
 * "agency_marketer" and parses the reply with Gson. It then replaces both marketPersonList and the
 * adapter's data with the response. Pull-to-refresh runs the same fetch again. Tapping a row opens
 * the detail screen with that row's uid and real name, and the toolbar's right-hand text opens the
 * add screen.
 */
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
 * @描述：市场人员
 */
public class MarketPersonnelActivity extends BaseSwipebackActivity implements OnRefreshListener, OnItemClickListener {

    TextView mTvTitle;
    TextView mTvOtherTitle;
    EmptyRecyclerView mRvMarketPersonnel;
    SmartRefreshLayout mRefreshLayoutMarket;
    TextView mTvEmptyView;

    private MarketPersonRvAdapter marketPersonRvAdapter;
    /**
     * Kept in the same order as the adapter's data, because onItemClick reads rows from this list
     * by the adapter position.
     */
    private List<MarketPersonnelBean.ResponseBean> marketPersonList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_personnel;
    }

    @Override
    public void initView() {

        initToolbar();

        // Must be created before httpGetMarketerList, which shows this dialog and passes it on to
        // the post call.
        loadingDialog = new LoadingDialog(MarketPersonnelActivity.this, "", R.style.ShareDialog);

        initRecyclerview();

        httpGetMarketerList();
    }

    private void initToolbar() {
        mTvTitle.setText("市场人员");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("添加人员");
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_other_title) {
            startActivity(new Intent(MarketPersonnelActivity.this, AddMarketPersonnelActivity.class));
        }
    }


    private void initRecyclerview() {

        mRvMarketPersonnel.setLayoutManager(new LinearLayoutManager(this));
        mRvMarketPersonnel.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayoutMarket.setOnRefreshListener(this);
        // Load-more is off because each fetch replaces the whole list rather than appending a
        // page.
        mRefreshLayoutMarket.setEnableLoadMore(false);
        marketPersonRvAdapter = new MarketPersonRvAdapter(this);
        marketPersonRvAdapter.setOnItemClickListener(this);
        mRvMarketPersonnel.setAdapter(marketPersonRvAdapter);
        // The text view is handed to the list as its empty view for when the fetch returns no
        // rows.
        mRvMarketPersonnel.setEmptyView(mTvEmptyView);
    }


    /**
     * 获取市场人员列表
     */
    private void httpGetMarketerList() {
        //判断网络
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            mRefreshLayoutMarket.finishRefresh(false);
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
                    // A null response is marked as a failed refresh and keeps the current rows,
                    // while an empty list is a success that clears them.
                    if (response == null) {
                        mRefreshLayoutMarket.finishRefresh(false);
                        return;
                    }
                    // Clear then addAll keeps the same list instance, so references held elsewhere
                    // stay valid.
                    marketPersonList.clear();
                    marketPersonList.addAll(response);
                    mRefreshLayoutMarket.finishRefresh(true);
                    // The adapter receives the response list itself, while marketPersonList holds
                    // a copy of the same elements in the same order. This is how row positions
                    // match between them.
                    marketPersonRvAdapter.setNewData(response);
                    marketPersonRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    mRefreshLayoutMarket.finishRefresh(false);
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh runs the same fetch as the first load, so the loading dialog is shown on pull
        // too.
        httpGetMarketerList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(MarketPersonnelActivity.this, MarketPersonnelDetailActivity.class);
        // Appending "" turns the uid into a string extra, whatever its declared type, e.g. 42
        // becomes "42".
        intent.putExtra("marketer_id", marketPersonList.get(position).getUid() + "");
        intent.putExtra("realname", marketPersonList.get(position).getRealname());
        startActivity(intent);
    }

}
