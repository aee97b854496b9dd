/*
 * A paged, pull-to-refresh list of stores for a category passed in through the fragment arguments,
 * where tapping a row opens that store's detail screen. initView reads the category, builds the
 * list and fetches the first page if the adapter is empty. Refresh and load-more both go through
 * httpGetStoreList, which moves the shared page_no, posts page and category_id to the store list
 * endpoint and then replaces or appends the parsed rows. storeMpList mirrors the rows shown so
 * clicks can be mapped back to a store id.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.content.Intent;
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
import com.example.bobocorn_sj.ui.mp.adapter.MarketerStoreRvAdapter;
import com.example.bobocorn_sj.ui.mp.bean.StoreMpBean;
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

public class MarketerStoreFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    EmptyRecyclerView mRvStore;
    SmartRefreshLayout mRefreshLayoutStore;
    TextView mTvEmptyView;
    /**
     * Kept alongside the adapter's own data so onItemClick can index it by adapter position;
     * cleared on refresh and appended to on load-more.
     */
    private List<StoreMpBean.ResponseBean.DataBean> storeMpList = new ArrayList<>();

    private MarketerStoreRvAdapter marketerStoreRvAdapter;

    /**
     * Page most recently requested: refresh sets it to 1 and each load-more adds one, so a refresh
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page_no = 1;
    private String catogery_name;
    private String catogery_id;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_market_person_store;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Without arguments both category fields stay null.
        if (getArguments() != null) {
            catogery_id = getArguments().getString("catogery_id");
            catogery_name = getArguments().getString("catogery_name");
        }
        // Must run before the item count check below, since it creates the adapter that check
        // reads.
        initRecyclerview();//初始化列表
        if (marketerStoreRvAdapter.getItemCount() <= 0) {
            httpGetStoreList(true);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerview() {
        mRvStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutStore.setOnRefreshListener(this);
        mRefreshLayoutStore.setOnLoadMoreListener(this);
        marketerStoreRvAdapter = new MarketerStoreRvAdapter(getActivity());
        marketerStoreRvAdapter.setOnItemClickListener(this);
        mRvStore.setAdapter(marketerStoreRvAdapter);
        mRvStore.setEmptyView(mTvEmptyView);
    }

    /**
     * 获取门店列表
     */
    private void httpGetStoreList(final boolean isInit) {
        // With no connection the matching refresh or load-more indicator is finished as failed and
        // page_no is left unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutStore.finishRefresh(false);
            } else {
                mRefreshLayoutStore.finishLoadMore(false);
            }
            return;
        }
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("page", "" + page_no);
        params.put("category_id", catogery_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.STORE_LIST_MARKETER, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Malformed JSON or a missing response object throws here or on the next line
                    // and lands in the catch, which finishes the indicator as failed.
                    StoreMpBean storeMpBean = new Gson().fromJson(result, StoreMpBean.class);
                    List<StoreMpBean.ResponseBean.DataBean> data = storeMpBean.getResponse().getData();
                    // A null data list finishes the indicator as failed and leaves the rows
                    // already shown untouched.
                    if (null == data) {
                        if (isInit) {
                            mRefreshLayoutStore.finishRefresh(false);
                        } else {
                            mRefreshLayoutStore.finishLoadMore(false);
                        }
                        return;
                    }

                    // A refresh replaces both the mirror list and the adapter rows with this page.
                    if (isInit) {
                        mRefreshLayoutStore.finishRefresh(true);
                        storeMpList.clear();
                        storeMpList.addAll(data);
                        marketerStoreRvAdapter.setNewData(data);
                    } else {
                        storeMpList.addAll(data);
                        marketerStoreRvAdapter.addData(data);
                        // An empty page marks the end so the footer stops loading; otherwise the
                        // load-more indicator closes after a 500 ms delay.
                        if (data.size() == 0) {
                            mRefreshLayoutStore.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayoutStore.finishLoadMore(500);
                        }
                    }
                    marketerStoreRvAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayoutStore.finishRefresh(false);
                    } else {
                        mRefreshLayoutStore.finishLoadMore(false);
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetStoreList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGetStoreList(false);
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
        // position indexes storeMpList directly, so the mirror must stay in step with the adapter
        // rows; the store id is sent as a string extra.
        intent.putExtra("sub_store_id", storeMpList.get(position).getId() + "");
        getActivity().startActivity(intent);
    }
}
