/*
 * Lists stores page by page so the user can pick one for redemption, then opens
 * HeXiaoChannelActivity with the chosen store's id. initView sets up the list and the
 * pull-to-refresh container before the first fetch, so getStoreList can report back to the refresh
 * layout. Pull-down and pull-up both go through getStoreList, which posts a page number and then
 * either replaces or appends rows. page_no is the cursor shared between these calls, and dataList
 * mirrors what the adapter shows.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.HeXiaoChoiceStoreAdapter;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择核销总店：HeXiaoChoiceStoreActivity
 */
public class HeXiaoChoiceStoreActivity extends BaseSwipebackActivity implements
        OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * HeXiaoChoiceStoreActivity$$ViewBinder assigns these directly, so they must stay non-private.
     */
    TextView mTvTitle;
    EmptyRecyclerView mRvChoiceStore;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvEmptyView;

    private List<ZdSelectMainStoreBean.ResponseBean.DataBean> dataList = new ArrayList<>();
    private HeXiaoChoiceStoreAdapter choiceStoreAdapter;
    /**
     * 1-based page index: reset to 1 on refresh and advanced by one before each load-more request.
     */
    private int page_no = 1;
    private final int PAGE_SIZE = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_choice_store;
    }

    @Override
    public void initView() {
        mTvTitle.setText("核销");
        // Created before getStoreList runs, because the first fetch calls loadingDialog.show().
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        initRecyclerview();
        getStoreList(true);
    }

    private void initRecyclerview() {
        mRvChoiceStore.setLayoutManager(new LinearLayoutManager(this));
        mRvChoiceStore.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        choiceStoreAdapter = new HeXiaoChoiceStoreAdapter(this);
        choiceStoreAdapter.setOnItemClickListener(this);
        mRvChoiceStore.setAdapter(choiceStoreAdapter);
        mRvChoiceStore.setEmptyView(mTvEmptyView);
    }

    /**
     * isInit true means restart from page 1 and replace the rows; false means fetch the next page
     * and append. When offline, it only ends the matching refresh or load-more animation as failed
     * so the spinner does not hang, and page_no is left unchanged.
     */
    private void getStoreList(boolean isInit) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mSmartRefreshLayout.finishRefresh(false);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: after two load-mores page_no is 3; a refresh sets it back to 1, and the next
        // load-more then requests page 2.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        final HttpParams httpParams = new HttpParams();
        httpParams.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGE_BRANCH_STORE, this, httpParams, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ZdSelectMainStoreBean bean = new Gson().fromJson(s, ZdSelectMainStoreBean.class);
                List<ZdSelectMainStoreBean.ResponseBean.DataBean> dateList = bean.getResponse().getData();
                // A response without a data list counts as a failure for whichever gesture started
                // the request.
                if(dateList==null){
                    if (isInit) {
                        mSmartRefreshLayout.finishRefresh(false);
                    } else {
                        mSmartRefreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                if (isInit) {
                    mSmartRefreshLayout.finishRefresh(true);
                    // On refresh the old rows are dropped from both dataList and the adapter, so
                    // stores from earlier pages do not linger.
                    dataList.clear();
                    dataList.addAll(dateList);
                    choiceStoreAdapter.setList(dateList);
                } else {
                    // An empty page marks the end of paging with the no-more-data footer. A
                    // non-empty page closes the load-more animation after a 500 ms delay.
                    if(dateList.size()==0){
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        mSmartRefreshLayout.finishLoadMore(500);
                    }
                    dataList.addAll(dateList);
                    choiceStoreAdapter.addData(dateList);
                }
                choiceStoreAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's own list, which matches the tapped position, and passes
        // its id as the store_id extra.
        List data = adapter.getData();
        Intent intent = new Intent(this, HeXiaoChannelActivity.class);
        intent.putExtra("store_id", ((ZdSelectMainStoreBean.ResponseBean.DataBean)data.get(position)).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getStoreList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getStoreList(false);
    }
}
