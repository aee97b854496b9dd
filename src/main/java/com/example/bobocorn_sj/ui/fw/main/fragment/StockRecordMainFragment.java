/*
 * Lists cinema stock movements one page at a time, filtered by direction, settlement type, an
 * optional date range and an optional group id. selectRepertoryWater takes the full filter set on
 * every call and keeps the paging state in page_no and waterList between calls. initView makes the
 * only load the fragment starts by itself. The fragment's own refresh and load-more gestures are
 * forwarded to the host StockRecordWaterActivity instead of reloading here.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.StockRecordWaterActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.StockRecordRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.StockRecordFlowBean;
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
 * 影院库存流水：type 0全部 1增加 2扣减
 */
public class StockRecordMainFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * These view fields are package-private so the binder in the same package can assign them.
     * They stay null until binding runs, which is what selectRepertoryWater checks first.
     */
    EmptyRecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;

    private StockRecordRvAdapter stockRecordRvAdapter;
    /**
     * Rows loaded since the last refresh: cleared by a refresh and appended to by each load-more.
     */
    private List<StockRecordFlowBean.ResponseBean.ListBean> waterList = new ArrayList<>();
    /**
     * Page of the latest request: 1 after a refresh, then one higher for each load-more.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stock_record;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        stockRecordRvAdapter = new StockRecordRvAdapter();
        mRecyclerView.setAdapter(stockRecordRvAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
        //默认预充值，不限时间和广告组
        selectRepertoryWater(true, getArguments().getString("type", "0"), "", "", 1, "");
    }

    /**
     * 库存流水
     *
     * @param isRefresh      是否刷新(否则加载下一页)
     * @param type           0全部 1增加 2扣减
     * @param startTime      起始时间
     * @param endTime        结束时间
     * @param settlementType 1预充值 2后结算
     * @param gid            广告组id
     */
    public void selectRepertoryWater(final boolean isRefresh, String type, String startTime, String endTime, int settlementType, String gid) {
        // Lets callers invoke this before the views exist. Such a call is dropped, not queued, and
        // page_no does not change.
        if (mRecyclerView == null) {
            //页面还没创建
            return;
        }
        // When offline it closes the open indicator as failed and returns before page_no changes,
        // so the next attempt asks for the same page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isRefresh) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (isRefresh) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("settlement_type", settlementType);
        // Example: gid "" sends no content_plan_gid. A startTime with an empty endTime sends
        // neither date, so the range applies only when both ends are given.
        if (!TextUtils.isEmpty(gid)) {
            params.put("content_plan_gid", gid);
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            params.put("start_ymd", startTime);
            params.put("end_ymd", endTime);
        }
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CINEMA_STOCK_RECORD, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    StockRecordFlowBean bean = new Gson().fromJson(s, StockRecordFlowBean.class);
                    List<StockRecordFlowBean.ResponseBean.ListBean> list = bean.getResponse().getList();
                    // A null list still closes the open indicator as failed, so the spinner does
                    // not stay up. waterList and the adapter are left unchanged.
                    if (list == null) {
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh replaces the rows. A load-more appends them: an empty page ends
                    // load-more with no more data, and a non-empty page closes the indicator after
                    // 500 ms.
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(true);
                        waterList.clear();
                        waterList.addAll(list);
                        stockRecordRvAdapter.setNewData(waterList);
                    } else {
                        waterList.addAll(list);
                        if (list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    stockRecordRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A parse failure is logged and also closes the indicator as failed.
                    e.printStackTrace();
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(false);
                    } else {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * The cast means the fragment must be hosted by StockRecordWaterActivity, otherwise the first
     * refresh gesture throws ClassCastException.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StockRecordWaterActivity) getActivity()).refreshData();
    }

    /**
     * Load-more is forwarded to the host activity the same way, with the same hosting requirement.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((StockRecordWaterActivity) getActivity()).LoadMoreData();
    }
}
