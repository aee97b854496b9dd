/*
 * Shows a paged list of special bbcoin records. initView reads the "type" argument, sets up the
 * list and the refresh layout, and loads page one. Refresh and load-more both call
 * httpGetSpecialBbcoin, which posts to SPECIAL_BBCOIN and replaces or appends rows in
 * specialBbcoinList and the adapter together. onItemClick relies on that to open
 * SpecialBbcoinDetailActivity for the tapped record's id. A null list or a parse error ends the
 * running refresh or load-more as failed.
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
import com.example.bobocorn_sj.ui.fw.own.activity.SpecialBbcoinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.SpecialBbcoinRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.SpecialBbcoinBean;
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

public class SpecialBbcoinFragmengt extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * These fields are set by the view binder, and they are null before bind and after unbind.
     */
    EmptyRecyclerView mRvSpecialBbcoin;
    SmartRefreshLayout mRefreshSpecialBbcoin;
    TextView mTvEmptyView;
    private SpecialBbcoinRvAdapter specialBbcoinRvAdapter;
    /**
     * Holds the same rows as the adapter, in order, so an adapter position also indexes this list.
     */
    private List<SpecialBbcoinBean.ResponseBean.ListBean> specialBbcoinList = new ArrayList<>();
    /**
     * Sent as time_condition. The default "0" is replaced in initView by the "type" argument.
     */
    private String time_condition = "0";
    /**
     * The last requested page: it is set to 1 on refresh and incremented before each load-more.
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
        // Fragment arguments must be non-null, and a missing "type" gives "0".
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        // The initial load takes the refresh path, so it asks for page 1.
        httpGetSpecialBbcoin(true);
    }

    private void initRecyclerview() {
        mRvSpecialBbcoin.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSpecialBbcoin.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshSpecialBbcoin.setOnRefreshListener(this);
        mRefreshSpecialBbcoin.setOnLoadMoreListener(this);
        specialBbcoinRvAdapter = new SpecialBbcoinRvAdapter(getActivity());
        specialBbcoinRvAdapter.setOnItemClickListener(this);
        mRvSpecialBbcoin.setAdapter(specialBbcoinRvAdapter);
        mRvSpecialBbcoin.setEmptyView(mTvEmptyView);
    }

    private void httpGetSpecialBbcoin(final boolean isInit) {
        // When offline the method shows a toast, ends the running animation as failed, and returns
        // before page_no changes.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshSpecialBbcoin.finishRefresh(false);
            } else {
                mRefreshSpecialBbcoin.finishLoadMore(false);
            }
            return;
        }
        // Example: page_no 1 after a refresh becomes 2 on the next load-more, and the request
        // sends page "2".
        if (isInit) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("time_condition", time_condition);
        params.put("is_page", 1);
        params.put("page", "" + page_no);
        // Status "2" is sent only if the host activity's "direction" extra equals "2". Otherwise
        // the status is "1".
        if (getActivity().getIntent().getStringExtra("direction") != null && getActivity().getIntent().getStringExtra("direction").equals("2")) {
            params.put("status", "2");
        } else {
            params.put("status", "1");
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SPECIAL_BBCOIN, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    SpecialBbcoinBean specialBbcoinBean = new Gson().fromJson(response, SpecialBbcoinBean.class);
                    List<SpecialBbcoinBean.ResponseBean.ListBean> listBeans = specialBbcoinBean.getResponse().getList();
                    // A null list ends the refresh or load-more as failed and leaves both lists
                    // unchanged.
                    if (listBeans == null) {
                        if (isInit) {
                            mRefreshSpecialBbcoin.finishRefresh(false);
                        } else {
                            mRefreshSpecialBbcoin.finishLoadMore(false);
                        }
                        return;
                    }
                    // Refresh replaces the rows and load-more appends them. An empty page marks
                    // that no more data follows; otherwise load-more finishes after 500 ms.
                    if (isInit) {
                        mRefreshSpecialBbcoin.finishRefresh(true);
                        specialBbcoinList.clear();
                        specialBbcoinList.addAll(listBeans);
                        specialBbcoinRvAdapter.setNewData(listBeans);
                    } else {
                        specialBbcoinList.addAll(listBeans);
                        specialBbcoinRvAdapter.addData(listBeans);
                        if (listBeans.size() == 0) {
                            mRefreshSpecialBbcoin.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshSpecialBbcoin.finishLoadMore(500);
                        }
                    }
                    specialBbcoinRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Exceptions from parsing or null fields also end the running refresh or
                    // load-more as failed, so the indicator does not stay active.
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshSpecialBbcoin.finishRefresh(false);
                    } else {
                        mRefreshSpecialBbcoin.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        httpGetSpecialBbcoin(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        httpGetSpecialBbcoin(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), SpecialBbcoinDetailActivity.class);
        // The id is passed as a string extra, and the index is valid because specialBbcoinList
        // matches the adapter's order.
        intent.putExtra("id", "" + specialBbcoinList.get(position).getId());
        startActivity(intent);
    }
}
