/*
 * Shows a paged, pull-to-refresh list of price-change records for one store. initView reads
 * store_id from the intent, sets up the recycler with its adapter and empty view, then requests
 * page 1. Refresh reloads page 1 and replaces the list; load-more fetches the next page and
 * appends. recordList mirrors the adapter's items, so an item click can open
 * ChangePriceRecordDetailActivity with the tapped record. Subclasses can swap the endpoint through
 * listUrl.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.ChangePriceRecordBean;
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
 * 改价记录列表 (店铺详情、账户消息"广告供应商价格变化"进入)
 */
public class ChangePriceRecordActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * These views are never assigned in this class, yet initView dereferences them, so they must
     * be set before initView runs.
     */
    protected TextView mTvTitle;
    EmptyRecyclerView mRvRecord;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;

    /**
     * Kept in the same order as the adapter's data, so a click position indexes the same record in
     * both.
     */
    protected List<ChangePriceRecordBean.ResponseBean.DataBean> recordList = new ArrayList<>();
    private BaseQuickAdapter<ChangePriceRecordBean.ResponseBean.DataBean, BaseViewHolder> recordAdapter;
    private String store_id;
    /**
     * One-based page number sent as the page parameter. It is reset to 1 on refresh and advanced
     * before each load-more request; for example, a refresh followed by two load-mores sends 1, 2,
     * 3.
     */
    private int page_no = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_price_record;
    }

    @Override
    public void initView() {
        mTvTitle.setText("改价记录");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        //store_id 可能是字符串或数字
        Object storeId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("store_id");
        store_id = storeId == null ? "" : String.valueOf(storeId);
        initRecyclerview();
        httpGetRecordList(true);
    }

    private void initRecyclerview() {
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        recordAdapter = new BaseQuickAdapter<ChangePriceRecordBean.ResponseBean.DataBean, BaseViewHolder>(R.layout.item_change_price_record) {
            @Override
            protected void convert(BaseViewHolder helper, ChangePriceRecordBean.ResponseBean.DataBean item) {
                helper.setText(R.id.tv_record_store, item.getStore_title());
                helper.setText(R.id.tv_record_created, item.getCreated());
                helper.setText(R.id.tv_record_price_detail, "改价: " + item.getPrice_detail());
                String status;
                // Status 1 shows approved, 2 shows not approved, and any other value, including 0,
                // falls back to pending review.
                if (item.getStatus() == 1) {
                    status = "审核通过";
                } else if (item.getStatus() == 2) {
                    status = "审核未通过";
                } else {
                    status = "待审核";
                }
                helper.setText(R.id.tv_record_status, status);
            }
        };
        recordAdapter.setOnItemClickListener(this);
        mRvRecord.setAdapter(recordAdapter);
        mRvRecord.setEmptyView(mTvEmptyView);
    }

    /**
     * 记录列表的接口
     */
    protected String listUrl() {
        return HttpInterface.INDEPENDENT_PRICE_LIST;
    }

    /**
     * 获取改价记录
     */
    protected void httpGetRecordList(final boolean isInit) {
        // When offline, the spinner is stopped as failed and the method returns before page_no
        // changes, so a later retry asks for the same page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        params.put("page", "" + page_no);
        // loadingDialog is created in initView, so this method must not run before it.
        loadingDialog.show();
        OkGoUtils.OkGoPost(listUrl(), this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ChangePriceRecordBean bean = new Gson().fromJson(result, ChangePriceRecordBean.class);
                    List<ChangePriceRecordBean.ResponseBean.DataBean> data = bean.getResponse().getData();
                    // A missing data list counts as failure, and the items already shown stay as
                    // they are.
                    if (null == data) {
                        if (isInit) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        // A refresh replaces both lists. The adapter gets its own copy of data, so
                        // recordList and the adapter hold separate lists with the same records.
                        recordList.clear();
                        recordList.addAll(data);
                        recordAdapter.setNewData(new ArrayList<>(data));
                    } else {
                        recordList.addAll(data);
                        recordAdapter.addData(data);
                        // An empty page marks the end and stops further load-more; otherwise
                        // loading finishes after a 500 ms delay.
                        if (data.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    recordAdapter.notifyDataSetChanged();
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
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetRecordList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGetRecordList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ChangePriceRecordDetailActivity.class);
        // Looks the record up by position in recordList, which matches the adapter's order.
        // putExtra accepts it only because DataBean is Serializable or Parcelable.
        intent.putExtra("goodsBean", recordList.get(position));
        startActivity(intent);
    }
}
