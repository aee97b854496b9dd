/*
 * Shows a paged invoice history list with pull-to-refresh and load-more. initView reads optional
 * filters from the Intent, sets up the list, then requests page one. Refresh and load-more both go
 * through httpInvoiceList, which posts the page number and filters and then either replaces or
 * appends the parsed rows. invoiceHistoryList mirrors the adapter's rows so that a tapped position
 * can be mapped to an invoice id for the detail screen.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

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
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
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

public class InvoiceAdHistoryActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    TextView tvTitle;
    EmptyRecyclerView mRecyclerViewHistory;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;
    private InvoiceHistoryAdapter historyRvAdapter;
    /**
     * Kept in step with the adapter contents; onItemClick indexes into it by adapter position.
     */
    private List<InvoiceHistoryBean.ResponseBean.DataBean> invoiceHistoryList = new ArrayList<>();
    /**
     * 1-based page counter: reset to 1 on refresh and incremented before each load-more request.
     */
    private int page_no = 1;
    /**
     * Default filters sent with each request, replaced only by non-empty Intent extras under the
     * same keys.
     */
    private String type = "2";
    private String seller_type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_ad_history;
    }

    @Override
    public void initView() {
        tvTitle.setText("开票历史");
        // Assigned before the first request, since httpInvoiceList shows it and passes it to the
        // network call.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Must run before httpInvoiceList so the first request uses the Intent's filters.
        isGetIntentValue();
        initRecyclerview();
        httpInvoiceList(true);
    }

    private void isGetIntentValue() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("object_type")))
            type = getIntent().getStringExtra("object_type");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("seller_type")))
            seller_type = getIntent().getStringExtra("seller_type");
    }

    private void initRecyclerview() {
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        historyRvAdapter = new InvoiceHistoryAdapter(this);
        historyRvAdapter.setOnItemClickListener(this);
        mRecyclerViewHistory.setAdapter(historyRvAdapter);
        mRecyclerViewHistory.setEmptyView(mTvEmptyView);
    }

    private void httpInvoiceList(final boolean isInit) {
        // When offline, the refresh or load-more animation is ended as failed and page_no is left
        // unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: after two load-mores page_no is 3; a pull-to-refresh then sends page 1 again.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("page", page_no + "");
        params.put("type", type);
        if (!TextUtils.isEmpty(seller_type))
            params.put("seller_type", seller_type);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_LS, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String strResponse) {
                try {
                    InvoiceHistoryBean bean = new Gson().fromJson(strResponse, InvoiceHistoryBean.class);
                    List<InvoiceHistoryBean.ResponseBean.DataBean> list = bean.getResponse().getData();
                    // A refresh replaces the rows in both the mirror list and the adapter; a
                    // load-more appends to both.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        invoiceHistoryList.clear();
                        invoiceHistoryList.addAll(list);
                        historyRvAdapter.setNewData(list);
                    } else {
                        invoiceHistoryList.addAll(list);
                        historyRvAdapter.addData(list);
                        // An empty page from a load-more means the server returned no further
                        // rows, so the layout is told there is no more data to load.
                        if (list.size() == 0)
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        else
                            mRefreshLayout.finishLoadMore(500);
                    }
                    historyRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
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
    public void onRefresh(RefreshLayout refreshlayout) { //下拉刷新
        httpInvoiceList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) { //上拉加载
        httpInvoiceList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this,InvoiceHistoryDetailActivity.class);
        // The id is taken from the mirror list at the tapped position and passed as a string
        // extra.
        intent.putExtra("invoice_id",invoiceHistoryList.get(position).getInvoice_id()+"");
        startActivity(intent);
    }
}
