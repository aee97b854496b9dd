/*
 * Shows paged records from the TMS record endpoint in a pull-to-refresh list, and opens a detail
 * screen for a tapped record. time_condition comes from the fragment's "type" argument. The status
 * sent with each request comes from the host activity's "direction" extra. Refresh, load-more and
 * the first load in initView all call httpGettms. Its flag either resets page_no to 1 and replaces
 * the rows, or advances page_no and appends them. tmsList mirrors the adapter so that click
 * positions map to records. Every request ends the pending refresh or load-more as a success or a
 * failure.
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
import com.example.bobocorn_sj.ui.fw.own.activity.TmsDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.TMSRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.TMSBean;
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

public class TMSFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    EmptyRecyclerView mRecyclerViewTms;
    SmartRefreshLayout mRefreshLayoutTms;
    TextView mTvEmptyView;

    private TMSRvAdapter tmsRvAdapter;
    /**
     * Keeps the adapter's rows in the same order; onItemClick takes the record id from it by
     * position.
     */
    private List<TMSBean.ResponseBean.ListBean> tmsList = new ArrayList<>();
    /**
     * Sent as time_condition on every request. It is replaced in initView by the "type" argument,
     * which defaults to "0".
     */
    private String time_condition = "0";
    /**
     * 1 after a refresh, then one higher with each load-more.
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
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // The fragment must be created with an arguments bundle, because getArguments() is read
        // here without a check.
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        httpGettms(true);
    }

    private void initRecyclerview() {
        mRecyclerViewTms.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a vertical divider between rows.
        mRecyclerViewTms.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayoutTms.setOnRefreshListener(this);
        mRefreshLayoutTms.setOnLoadMoreListener(this);

        tmsRvAdapter = new TMSRvAdapter(getActivity());
        tmsRvAdapter.setOnItemClickListener(this);
        mRecyclerViewTms.setAdapter(tmsRvAdapter);
        // The text view is shown as the list's empty view.
        mRecyclerViewTms.setEmptyView(mTvEmptyView);
    }

    private void httpGettms(final boolean isInit) {
        // When offline, a toast is shown and the pending gesture ends as failed, so the spinner
        // stops without a request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutTms.finishRefresh(false);
            } else {
                mRefreshLayoutTms.finishLoadMore(false);
            }
            return;
        }
        // Example: the first load sends page 1; two pull-ups send 2 and 3; a pull-down goes back
        // to 1.
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("time_condition", time_condition);
        // status is "2" only when the host intent's "direction" extra equals "2". A missing extra
        // or any other value sends "1".
        if (getActivity().getIntent().getStringExtra("direction") != null && getActivity().getIntent().getStringExtra("direction").equals("2")) {
            params.put("status", "2");
        }else {
            params.put("status", "1");
        }
        params.put("page", "" + page_no);
        OkGoUtils.OkGoPost(HttpInterface.TMS_RECORD_LIST, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String beans) {
                try {
                    Gson gson = new Gson();
                    TMSBean body = gson.fromJson(beans, TMSBean.class);
                    List<TMSBean.ResponseBean.ListBean> list = body.getResponse().getList();

                    // A null list ends the gesture as failed and keeps the rows already shown.
                    if (list == null) {
                        if (isInit) {
                            mRefreshLayoutTms.finishRefresh(false);
                        } else {
                            mRefreshLayoutTms.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh replaces tmsList and the adapter's list with the same page, so
                    // positions stay aligned.
                    if (isInit) {
                        mRefreshLayoutTms.finishRefresh(true);
                        tmsList.clear();
                        tmsList.addAll(list);
                        tmsRvAdapter.setList(list);
                    } else {
                        tmsList.addAll(list);
                        tmsRvAdapter.addData(list);
                        // An empty page on load-more sets the footer to no-more-data, which stops
                        // further pull-up loading.
                        if (list.size() == 0) {
                            mRefreshLayoutTms.finishLoadMoreWithNoMoreData();
                        } else {
                            // Rows arrived, so the load-more animation ends after 500 ms.
                            mRefreshLayoutTms.finishLoadMore(500);
                        }
                    }
                    tmsRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayoutTms.finishRefresh(false);
                    } else {
                        mRefreshLayoutTms.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGettms(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGettms(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TmsDetailActivity.class);
        // The record id is passed as text under "id".
        intent.putExtra("id", "" + tmsList.get(position).getId());
        startActivity(intent);
    }
}
