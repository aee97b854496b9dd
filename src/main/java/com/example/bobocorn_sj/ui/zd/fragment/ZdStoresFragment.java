/*
 * Shows a paged list of stores for the category id passed in the fragment arguments, with the
 * total store count and an empty view. initView reads the arguments, wires the list, refresh
 * layout and adapter, and fetches page one when the adapter is empty. Pull-to-refresh reloads page
 * one and load-more asks for the next page; both go through one method that posts page and
 * category to the server and either replaces or appends the parsed stores. mainStoreList mirrors
 * the adapter's items so a tapped position maps to a store id, which opens a detail screen.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.zd.adapter.ZdSelectMainStoreRvAdapter;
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
 * 门店
 */
public class ZdStoresFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    private ZdSelectMainStoreRvAdapter zdSelectMainStoreAdapter;
    /**
     * Kept in step with the adapter: cleared and refilled on page one, appended on later pages,
     * and indexed by adapter position in onItemClick.
     */
    List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList = new ArrayList<>();
    /**
     * Starts at 1 and is reset to 1 on refresh; load-more increments it before sending, so after
     * two load-mores it is 3.
     */
    private int page_no = 1;
    private String catogery_id, catogery_name;

    /**
     * Total store count from the latest successful response, as text for mTvStoreNum.
     */
    String total;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stores;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView() {
        // The dialog is handed to each request and shown just before the request is sent.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catogery_id = getArguments().getString("catogery_id");
            catogery_name = getArguments().getString("catogery_name");
        }
        initRecyclerview();
        // The first page is requested only when the adapter holds no items.
        if (zdSelectMainStoreAdapter.getItemCount() <= 0) {
            httpGetStoreList(true);
        }
    }

    private void initRecyclerview() {
        mRecyStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutStore.setOnRefreshListener(this);
        mRefreshLayoutStore.setOnLoadMoreListener(this);
        zdSelectMainStoreAdapter = new ZdSelectMainStoreRvAdapter(getActivity());
        zdSelectMainStoreAdapter.setOnItemClickListener(this);
        mRecyStore.setAdapter(zdSelectMainStoreAdapter);
        mRecyStore.setEmptyView(mTvEmptyView);
    }


    //获取门店列表
    private void httpGetStoreList(final boolean isInit) {
        // With no connection, both the refresh and load-more indicators are ended as failed, so
        // whichever gesture started the call stops; page_no is left unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            mRefreshLayoutStore.finishRefresh(false);
            mRefreshLayoutStore.finishLoadMore(false);
            return;
        }
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }

        HttpParams params = new HttpParams();
        params.put("page", "" + page_no);
        params.put("category_id", catogery_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGE_BRANCH_STORE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    ZdSelectMainStoreBean bean = new Gson().fromJson(s, ZdSelectMainStoreBean.class);
                    List<ZdSelectMainStoreBean.ResponseBean.DataBean> beanData = bean.getResponse().getData();
                    // A missing data list ends the callback without updating the count or
                    // finishing the refresh or load-more indicator.
                    if (beanData == null) {
                        return;
                    }
                    total = String.valueOf(bean.getResponse().getTotal());
                    mTvStoreNum.setText(total);
                    // Page one replaces both lists. A later page is appended, and an empty page
                    // marks the footer as having no more data; otherwise load-more is finished
                    // after a 500 ms delay.
                    if (isInit) {
                        mRefreshLayoutStore.finishRefresh(true);
                        mainStoreList.clear();
                        mainStoreList.addAll(beanData);
                        zdSelectMainStoreAdapter.setNewData(beanData);
                    } else {
                        mainStoreList.addAll(beanData);
                        zdSelectMainStoreAdapter.addData(beanData);
                        if (beanData.size() == 0) {
                            mRefreshLayoutStore.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayoutStore.finishLoadMore(500);
                        }
                    }
                    zdSelectMainStoreAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * These four fields are set by the view binder and must be filled before initRecyclerview uses
     * them.
     */
    TextView mTvStoreNum;
    EmptyRecyclerView mRecyStore;
    SmartRefreshLayout mRefreshLayoutStore;
    TextView mTvEmptyView;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetStoreList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGetStoreList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
        // The adapter and mainStoreList hold the same items in the same order, so get(position)
        // picks the tapped store; its id is passed as a string extra.
        intent.putExtra("sub_store_id", "" + mainStoreList.get(position).getId());
        getActivity().startActivity(intent);
    }
}
