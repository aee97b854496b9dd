/*
 * Shows paged records from the deposit record endpoint in a pull-to-refresh list, and opens a
 * detail screen for a tapped record. Each request carries the fragment's "type" argument as
 * time_condition and a status taken from the host activity's "direction" extra. initView,
 * pull-down and pull-up all call httpGetMoneyRecord. Its flag either resets page_no to 1 and
 * replaces the rows, or advances page_no and appends them. depositList mirrors the adapter so
 * click positions map to records. The loading dialog is shown for each request, and every request
 * ends the pending refresh or load-more as a success or a failure.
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
import com.example.bobocorn_sj.ui.fw.own.activity.YajinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.DepositRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.YajinBean;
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

public class YajinFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    EmptyRecyclerView mRvDeposit;
    SmartRefreshLayout mRefreshLayoutDeposit;
    TextView mTvEmptyView;

    private DepositRvAdapter depositRvAdapter;
    /**
     * Holds the adapter's rows in the same order; onItemClick reads the record id from it by
     * position.
     */
    private List<YajinBean.ResponseBean.ListBean> depositList = new ArrayList<>();
    /**
     * Replaced in initView by the "type" argument, "0" when absent, and sent with every request.
     */
    private String time_condition = "0";
    /**
     * 1 after a refresh, then 2, 3 and so on with each load-more.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // The inherited loadingDialog must exist before httpGetMoneyRecord shows it and hands it
        // to OkGoPost.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Requires an arguments bundle, because getArguments() is read without a check.
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        httpGetMoneyRecord(true);
    }

    private void initRecyclerview() {

        mRvDeposit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDeposit.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayoutDeposit.setOnRefreshListener(this);
        mRefreshLayoutDeposit.setOnLoadMoreListener(this);

        depositRvAdapter = new DepositRvAdapter(getActivity());
        depositRvAdapter.setOnItemClickListener(this);
        mRvDeposit.setAdapter(depositRvAdapter);
        // The text view is shown as the list's empty view.
        mRvDeposit.setEmptyView(mTvEmptyView);
    }

    private void httpGetMoneyRecord(final boolean isInit) {
        // When offline, a toast is shown and the pending gesture ends as failed, so the spinner
        // stops.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutDeposit.finishRefresh(false);
            } else {
                mRefreshLayoutDeposit.finishLoadMore(false);
            }
            return;
        }
        // Example: the first load sends page 1; a pull-up sends 2; a pull-down resets to 1.
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("time_condition", time_condition);
        // is_page goes as the integer 1, unlike page, which is sent as text such as "2".
        params.put("is_page", 1);
        params.put("page", "" + page_no);
        // status is "2" only when the host intent's "direction" extra equals "2". Otherwise it is
        // "1".
        if (getActivity().getIntent().getStringExtra("direction") != null && getActivity().getIntent().getStringExtra("direction").equals("2")) {
            params.put("status", "2");
        }else {
            params.put("status", "1");
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.DEPOSIT_RECORD_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String beans) {
                try {
                    Gson gson = new Gson();
                    YajinBean body = gson.fromJson(beans, YajinBean.class);
                    List<YajinBean.ResponseBean.ListBean> list = body.getResponse().getList();

                    // A null list ends the gesture as failed and keeps the current rows.
                    if (list == null) {
                        if (isInit) {
                            mRefreshLayoutDeposit.finishRefresh(false);
                        } else {
                            mRefreshLayoutDeposit.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh clears and refills depositList and gives the adapter the same
                    // page, so both hold the same rows.
                    if (isInit) {
                        mRefreshLayoutDeposit.finishRefresh(true);
                        depositList.clear();
                        depositList.addAll(list);
                        depositRvAdapter.setNewData(list);
                    } else {
                        depositList.addAll(list);
                        depositRvAdapter.addData(list);
                        // An empty page on load-more switches the footer to no-more-data, which
                        // stops further pull-up loading.
                        if (list.size() == 0) {
                            mRefreshLayoutDeposit.finishLoadMoreWithNoMoreData();
                        } else {
                            // Rows were added, so the load-more animation ends after a 500 ms
                            // delay.
                            mRefreshLayoutDeposit.finishLoadMore(500);
                        }
                    }
                    depositRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayoutDeposit.finishRefresh(false);
                    } else {
                        mRefreshLayoutDeposit.finishLoadMore(false);
                    }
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), YajinDetailActivity.class);
        // The detail screen gets the record id as text under "id".
        intent.putExtra("id", "" + depositList.get(position).getId());
        startActivity(intent);
    }
}
