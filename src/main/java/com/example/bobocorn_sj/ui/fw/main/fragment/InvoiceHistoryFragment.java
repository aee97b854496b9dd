/*
 * Shows a paged invoice history list, filtered by a type from the fragment arguments and by the
 * host activity's seller type. initView reads the type and loads page 1. Pull-down reloads from
 * page 1 and pull-up appends the next page, both through httpInvoiceList. Tapping a row opens the
 * detail screen for that row's invoice id.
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
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceHistoryActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceHistoryDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.InvoiceHistoryAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceHistoryBean;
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
 * 开票历史：type 0全部 1出货 2进货
 */
public class InvoiceHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    EmptyRecyclerView mRecyclerViewHistory;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;

    private InvoiceHistoryAdapter historyRvAdapter;
    private List<InvoiceHistoryBean.ResponseBean.DataBean> invoiceHistoryList = new ArrayList<>();
    /**
     * The page last requested; it is reset to 1 on refresh and raised by one on each load-more.
     */
    private int page_no = 1;
    /**
     * Type filter, sent as it is; it stays "0" unless the arguments hold another value.
     */
    private String type = "0";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_invoice_history;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // getArguments must be non-null here, so the fragment has to be created with a Bundle; a
        // Bundle without "type" falls back to "0".
        type = getArguments().getString("type", "0");
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerViewHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        historyRvAdapter = new InvoiceHistoryAdapter(getActivity());
        historyRvAdapter.setOnItemClickListener(this);
        mRecyclerViewHistory.setAdapter(historyRvAdapter);
        mRecyclerViewHistory.setEmptyView(mTvEmptyView);
        httpInvoiceList(true);
    }

    private void httpInvoiceList(final boolean isInit) {
        // The network check runs before page_no changes, so an offline load-more does not skip a
        // page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            finishLoading(isInit);
            return;
        }
        // Example: after two load-mores page_no is 3, and a pull-down sets it back to 1 and
        // replaces the list.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("page", page_no + "");
        params.put("type", type);
        // The host must be an InvoiceHistoryActivity or the cast fails; seller_type is sent only
        // when it is non-empty.
        String seller_type = ((InvoiceHistoryActivity) getActivity()).getSellerType();
        if (!TextUtils.isEmpty(seller_type)) {
            params.put("seller_type", seller_type);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_LS, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String strResponse) {
                try {
                    InvoiceHistoryBean bean = new Gson().fromJson(strResponse, InvoiceHistoryBean.class);
                    List<InvoiceHistoryBean.ResponseBean.DataBean> list = bean.getResponse().getData();
                    // A null data list ends whichever spinner is running as failed, without
                    // touching the rows.
                    if (list == null) {
                        finishLoading(isInit);
                        return;
                    }
                    // A refresh replaces the rows, while a load-more appends them; an empty page
                    // marks the end so pull-up stops asking.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        invoiceHistoryList.clear();
                        invoiceHistoryList.addAll(list);
                        // setNewData gets the same list instance each time, so later appends show
                        // up in the adapter after notifyDataSetChanged.
                        historyRvAdapter.setNewData(invoiceHistoryList);
                    } else {
                        invoiceHistoryList.addAll(list);
                        if (list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // A non-empty page closes the footer after a 500 ms delay.
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    historyRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    finishLoading(isInit);
                }
            }
        });
    }

    /**
     * Ends the spinner that matches the request, both as failed: the header for a refresh and the
     * footer for a load-more.
     */
    private void finishLoading(boolean isInit) {
        if (isInit) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpInvoiceList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpInvoiceList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), InvoiceHistoryDetailActivity.class);
        // The position indexes invoiceHistoryList, the same instance the adapter shows, and the id
        // is passed as a string.
        intent.putExtra("invoice_id", invoiceHistoryList.get(position).getInvoice_id() + "");
        startActivity(intent);
    }
}
