/*
 * Shows a paged balance record list with pull-to-refresh and opens a detail screen for a tapped
 * row. initView sets up the list and sends the first request. Pull-to-refresh and load-more both
 * go through httpGetMoneyRecord, whose isInit flag decides whether page_no resets or advances and
 * whether the reply replaces or extends the rows. The fragment's arguments supply the time filter.
 * The host activity's "direction" extra picks the status sent to the server and is passed on to
 * the detail screen.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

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
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.own.activity.BalanceDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.BalanceAdapter;
import com.example.bobocorn_sj.ui.fw.own.adapter.BalanceRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.BalanceBean;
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
 * @Describe 余额流水
 */

public class BalanceFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    /**
     * Filled in by BalanceFragment$$ViewBinder, which is why these three view fields are not
     * private.
     */
    EmptyRecyclerView mRvBalance;
    SmartRefreshLayout mRefreshLayoutBalance;
    TextView mTvEmptyView;
    private BalanceAdapter balanceAdapter;
    private BalanceRvAdapter balanceRvAdapter;
    /**
     * Holds the same rows in the same order as the adapter, so onItemClick can index it with the
     * adapter position; each adapter update in httpGetMoneyRecord makes the matching change here.
     */
    private List<BalanceBean.ResponseBean.ListBean> balanceList = new ArrayList<>();
    /**
     * Sent as time_condition; initView overwrites it from the "type" argument, which defaults to
     * "0".
     */
    private String time_condition = "0";
    /**
     * Page last requested. Example: a refresh asks for page 1, then two load-mores ask for pages 2
     * and 3.
     */
    private int page_no = 1;// 页码

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        // Runs after initRecyclerview because the reply handler finishes the refresh layout and
        // fills the adapter set up there.
        httpGetMoneyRecord(true);// 余额流水列表
    }

    @Override
    protected void onLazyLoad() {}

    /* 初始化列表RecyclerView*/
    private void initRecyclerview() {
        mRvBalance.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBalance.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayoutBalance.setOnRefreshListener(this);
        mRefreshLayoutBalance.setOnLoadMoreListener(this);
        balanceRvAdapter = new BalanceRvAdapter(getActivity());
        balanceRvAdapter.setOnItemClickListener(this);
        mRvBalance.setAdapter(balanceRvAdapter);
        mRvBalance.setEmptyView(mTvEmptyView);
    }

    /* 余额流水列表网络请求*/
    private void httpGetMoneyRecord(final boolean isInit) {
        // When offline, the refresh or load-more indicator is ended as failed and page_no is left
        // unchanged, so the next load-more asks for the same page again.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) mRefreshLayoutBalance.finishRefresh(false);
            else mRefreshLayoutBalance.finishLoadMore(false);
            return;
        }
        if (isInit)
            page_no = 1;
        else page_no++;
        HttpParams httpParams = new HttpParams();
        httpParams.put("time_condition", time_condition);
        httpParams.put("is_page", 1);
        httpParams.put("page", page_no + "");
        // A "direction" extra equal to "2" sends status 2; a missing or any other value sends
        // status 1.
        if (getActivity().getIntent().getStringExtra("direction") != null &&
                getActivity().getIntent().getStringExtra("direction").equals("2")) {
            httpParams.put("status", "2");
        }else {
            httpParams.put("status", "1");
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MONEY_RECORD_LIST, this, httpParams,
                getActivity(), loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String OKGO) {
                        try {
                            Gson gson = new Gson();
                            BalanceBean moneyRecord = gson.fromJson(OKGO, BalanceBean.class);
                            List<BalanceBean.ResponseBean.ListBean> list = moneyRecord.getResponse().getList();
                            // A reply without a list returns here without touching the adapter,
                            // balanceList or the refresh indicator.
                            if (list == null) {
                                return;
                            }
                            if (isInit) {
                                mRefreshLayoutBalance.finishRefresh(true);
                                balanceList.clear();
                                balanceList.addAll(list);
                                balanceRvAdapter.setNewData(list);
                            } else {
                                balanceList.addAll(list);
                                balanceRvAdapter.addData(list);
                                // An empty page marks the end of the data so load-more is no
                                // longer offered; otherwise the indicator closes after a 500 ms
                                // delay.
                                if (list.size() == 0) {
                                    mRefreshLayoutBalance.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
                                } else {
                                    mRefreshLayoutBalance.finishLoadMore(500);
                                }
                            }
                            balanceRvAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetMoneyRecord(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGetMoneyRecord(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(getActivity(), BalanceDetailActivity.class);
        // Position i indexes balanceList, so this depends on that list matching the adapter rows;
        // the id is sent as a string.
        intent.putExtra("id", balanceList.get(i).getId() + "");
        String direction = getActivity().getIntent().getStringExtra("direction");
        // Only "1" or "2" is forwarded; with any other or missing direction the detail screen
        // starts without that extra.
        if ("1".equals(direction)) {
            intent.putExtra("direction", "1");
        } else if ("2".equals(direction)) {
            intent.putExtra("direction", "2");
        }
        startActivity(intent);
    }
}
