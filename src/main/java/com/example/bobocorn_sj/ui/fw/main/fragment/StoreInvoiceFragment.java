/*
 * Lists, page by page, the stores that can be invoiced for the object type and seller type held by
 * the host MakeInvoiceActivity. Tapping a store opens InvoiceStoreOrderActivity with that store's
 * id and title and both types. initView reads the types from the host once, wires the list and
 * loads the first page. Refresh and load-more rerun httpInvoiceStore, which resets or advances
 * page_no. storeList is shared between loading and click handling.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceStoreOrderActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.MakeInvoiceActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.StoreInvoiceRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.StoreInvoiceBean;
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
 * 开发票：按店铺，点击店铺选择该店铺的订单
 */
public class StoreInvoiceFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    EmptyRecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;

    private StoreInvoiceRvAdapter storeInvoiceRvAdapter;
    /**
     * Stores loaded since the last refresh. Row positions in click handling index into this list.
     */
    private List<StoreInvoiceBean.ResponseBean.DataBean> storeList = new ArrayList<>();
    private int page_no = 1;
    /**
     * Fixed in initView from the host activity, with "1" when the host returns null or empty. It
     * is sent as an int and forwarded as text to the next screen.
     */
    private String objectType;
    /**
     * Fixed in initView from the host activity, with "0" when the host returns null or empty. It
     * is sent as an int and forwarded as text.
     */
    private String sellerType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_store_invoice;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // The cast requires the fragment to be hosted by MakeInvoiceActivity, otherwise it throws
        // ClassCastException.
        MakeInvoiceActivity activity = (MakeInvoiceActivity) getActivity();
        // Example: getObjectType() returning "" or null gives "1", and returning "2" keeps "2".
        objectType = TextUtils.isEmpty(activity.getObjectType()) ? "1" : activity.getObjectType();
        sellerType = TextUtils.isEmpty(activity.getSellerType()) ? "0" : activity.getSellerType();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        storeInvoiceRvAdapter = new StoreInvoiceRvAdapter();
        storeInvoiceRvAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(storeInvoiceRvAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
        httpInvoiceStore(true);
    }

    /**
     * 可开票的店铺列表
     */
    private void httpInvoiceStore(final boolean isInit) {
        // When offline it toasts, closes the open indicator as failed and returns before page_no
        // changes.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Refresh resets to page 1, and load-more advances it. Example: an initial load, then two
        // load-mores, send pages "1", "2", "3".
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        // Both types must be numeric text, because Integer.parseInt throws NumberFormatException
        // on anything else before any request is made.
        params.put("type", Integer.parseInt(objectType));
        params.put("seller_type", Integer.parseInt(sellerType));
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_STORE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    StoreInvoiceBean bean = new Gson().fromJson(body, StoreInvoiceBean.class);
                    List<StoreInvoiceBean.ResponseBean.DataBean> list = bean.getResponse().getData();
                    // A null data list closes the open indicator as failed and leaves the current
                    // rows as they are.
                    if (list == null) {
                        if (isInit) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh replaces storeList. A load-more appends to it, and an empty page
                    // ends load-more with no more data, while a non-empty page closes the
                    // indicator after 500 ms.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        storeList.clear();
                        storeList.addAll(list);
                        storeInvoiceRvAdapter.setNewData(storeList);
                    } else {
                        storeList.addAll(list);
                        if (list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    storeInvoiceRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A parse failure is logged and then closes the indicator as failed.
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayout.finishRefresh(false);
                    } else {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpInvoiceStore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpInvoiceStore(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), InvoiceStoreOrderActivity.class);
        // store_id is sent as a String built by concatenation. The position is assumed to match
        // the same index in storeList.
        intent.putExtra("store_id", "" + storeList.get(position).getStore_id());
        intent.putExtra("store_title", storeList.get(position).getStore_title());
        intent.putExtra("object_type", objectType);
        intent.putExtra("seller_type", sellerType);
        startActivity(intent);
    }
}
