/*
 * Shows one category's stores as a paged list: pull-to-refresh reloads page 1, load-more requests
 * the next page and each response updates both the adapter and mainStoreList. The category id
 * comes from the fragment arguments and is sent as store_type. Tapping a row opens the sub-store
 * list for stores of type 1 and the store detail screen for any other type.
 */
package com.example.bobocorn_sj.ui.fw.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.app.AppApplication;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SubStoreListActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.MainStoreRvAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;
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

public class StoresFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    TextView mTvStoreNum;
    EmptyRecyclerView mRecyStore;
    SmartRefreshLayout mRefreshLayoutStore;
    TextView mTvEmptyView;

    /**
     * Holds the same rows as the adapter so onItemClick can look up a store by the tapped
     * position.
     */
    List<MainStoreBean.ResponseBean.TotalStoreListBean> mainStoreList = new ArrayList<>();

    private MainStoreRvAdapter mainStoreRvAdapter;
    /**
     * Page number of the last requested page, starting at 1.
     */
    private int page_no = 1;
    String total;
    private String catogery_id;
    private String catogery_name;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stores;
    }

    @Override
    protected void onLazyLoad() {
        // Loads only once the views are ready and the page is visible, and only when the adapter
        // is still empty, so returning to a filled page does not fetch again.
        if (isPrepared && isVisible) {
            if (mainStoreRvAdapter.getItemCount() <= 0) {
                httpGetStoreList(true);
            }
        }
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            catogery_id = bundle.getString("catogery_id");
            catogery_name = bundle.getString("catogery_name");
        }
        // Set before onLazyLoad so this first call can pass its check; initRecyclerview must also
        // run first because onLazyLoad reads the adapter.
        isPrepared = true;
        initRecyclerview();
        onLazyLoad();
    }

    private void initRecyclerview() {
        mRecyStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutStore.setOnRefreshListener(this);
        mRefreshLayoutStore.setOnLoadMoreListener(this);
        mainStoreRvAdapter = new MainStoreRvAdapter(getActivity());
        mainStoreRvAdapter.setOnItemClickListener(this);
        mRecyStore.setAdapter(mainStoreRvAdapter);
        // The empty text is shown in place of the list while it has no rows.
        mRecyStore.setEmptyView(mTvEmptyView);
    }

    /**
     * 网络获取门店列表
     */
    private void httpGetStoreList(boolean isInit) {
        // Without a connection both indicators are closed as failed so the spinner stops, and
        // page_no stays unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            mRefreshLayoutStore.finishRefresh(false);
            mRefreshLayoutStore.finishLoadMore(false);
            return;
        }
        // The page is chosen before the request: with page 3 loaded, a load-more asks for 4 and a
        // refresh asks for 1; a failed request does not undo the increment.
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_page", 1);
        httpParams.put("page", page_no + "");
        // Null when the fragment was created without arguments, since initView then leaves
        // catogery_id unset.
        httpParams.put("store_type", catogery_id);
        loadingDialog.show();
        // The application context is passed rather than the activity.
        OkGoUtils.OkGoPost(HttpInterface.TOTAL_STORE_LIST, this, httpParams, AppApplication.getInstance(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    MainStoreBean bean = new Gson().fromJson(s, MainStoreBean.class);
                    List<MainStoreBean.ResponseBean.TotalStoreListBean> totalStoreList = bean.getResponse().getTotal_store_list();
                    // A null list returns early, so an active refresh or load-more indicator is
                    // not closed here.
                    if (totalStoreList == null) {
                        return;
                    }
                    // The count text shows the server's total for the category, not the number of
                    // rows loaded.
                    total = String.valueOf(bean.getResponse().getTotal());
                    mTvStoreNum.setText(total);
                    // A refresh replaces both copies of the data; a load-more appends to both, and
                    // an empty page marks that no more data exists.
                    if (isInit) {
                        mRefreshLayoutStore.finishRefresh(true);
                        mainStoreList.clear();
                        mainStoreList.addAll(totalStoreList);
                        mainStoreRvAdapter.setNewData(totalStoreList);
                    } else {
                        mainStoreList.addAll(totalStoreList);
                        mainStoreRvAdapter.addData(totalStoreList);
                        if (totalStoreList.size() == 0) {
                            mRefreshLayoutStore.finishLoadMoreWithNoMoreData();
                        } else {
                            // Closes the load-more indicator after a 500 ms delay.
                            mRefreshLayoutStore.finishLoadMore(500);
                        }
                    }
                    mainStoreRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpGetStoreList(true);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpGetStoreList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it;
        // Type 1 opens the sub-store list keyed by main_store_id; any other type opens the detail
        // screen keyed by sub_store_id, with the id passed as a string.
        if (mainStoreList.get(position).getStore_type() == 1) {
            it = new Intent(getActivity(), SubStoreListActivity.class);
            it.putExtra("main_store_id", mainStoreList.get(position).getId() + "");
        } else {
            it = new Intent(getActivity(), StoreDetailActivity.class);
            it.putExtra("sub_store_id", mainStoreList.get(position).getId() + "");
        }
        getActivity().startActivity(it);
    }
}
