/*
 * Lists Bbcoin records page by page with pull-to-refresh and load-more, and opens
 * BbcoinDetailActivity for a tapped row. It mirrors BalanceFragment: the same layout, the same
 * offline handling and paging in httpGetMoneyRecord, and the same status choice from the host's
 * "direction" extra. The request goes to BBCOIN_RECORD_LIST and is parsed as BbcoinBean. Clicks
 * forward only the row id, not the direction.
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
import com.example.bobocorn_sj.ui.fw.own.activity.BbcoinDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.BbcoinRvAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.BbcoinBean;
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
 * @Describe 播豆流水
 */

public class BbcoinFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    /**
     * Set by BbcoinFragment$$ViewBinder, so these view fields stay package-visible.
     */
    EmptyRecyclerView mRvBbcoin;
    SmartRefreshLayout mRefreshLayoutBbcoin;
    TextView mTvEmptyView;
    private BbcoinRvAdapter bbcoinRvAdapter;
    /**
     * Kept in step with the adapter: cleared and refilled on refresh, appended on load-more.
     * onItemClick reads rows from it by adapter position.
     */
    private List<BbcoinBean.ResponseBean.ListBean> bCoinlist = new ArrayList<>();
    /**
     * Overwritten in initView from the "type" argument, which falls back to "0".
     */
    private String time_condition = "0";
    /**
     * Example: refresh sets it to 1, and each later load-more raises it first, so the second
     * load-more requests page 3.
     */
    private int page_no = 1;// 页码

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_xlistview;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Requires the fragment to have an arguments bundle, because getArguments() is
        // dereferenced directly.
        time_condition = getArguments().getString("type", "0");
        initRecyclerview();
        httpGetMoneyRecord(true);
    }

    @Override
    protected void onLazyLoad() {
    }

    /* 初始化列表RecyclerView*/
    private void initRecyclerview() {
        mRvBbcoin.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvBbcoin.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayoutBbcoin.setOnRefreshListener(this);
        mRefreshLayoutBbcoin.setOnLoadMoreListener(this);
        bbcoinRvAdapter = new BbcoinRvAdapter(getActivity());
        bbcoinRvAdapter.setOnItemClickListener(this);
        mRvBbcoin.setAdapter(bbcoinRvAdapter);
        mRvBbcoin.setEmptyView(mTvEmptyView);// 空布局视图
    }

    /* 播豆流水列表网络请求*/
    private void httpGetMoneyRecord(final boolean isInit) {
        // Offline requests return before page_no changes, ending the active refresh or load-more
        // indicator as failed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutBbcoin.finishRefresh(false);
            } else {
                mRefreshLayoutBbcoin.finishLoadMore(false);
            }
            return;
        }
        if (isInit)
            page_no = 1;
        else page_no++;
        HttpParams httpParams = new HttpParams();
        httpParams.put("time_condition", time_condition);
        httpParams.put("is_page", 1);
        httpParams.put("page", page_no + "");
        // Status "2" is sent only when the host's "direction" extra is exactly "2"; a null or
        // other value sends "1".
        if (getActivity().getIntent().getStringExtra("direction") != null &&
                getActivity().getIntent().getStringExtra("direction").equals("2")) {
            httpParams.put("status", "2");
        }else {
            httpParams.put("status", "1");
        }
        // The dialog is shown before the post and handed to OkGoPost together with the request.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.BBCOIN_RECORD_LIST, this, httpParams, getActivity(),
                loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String OKGO) {
                        try {
                            Gson gson = new Gson();
                            BbcoinBean moneyRecord = gson.fromJson(OKGO, BbcoinBean.class);
                            List<BbcoinBean.ResponseBean.ListBean> list = moneyRecord.getResponse().getList();
                            // A reply with a null list leaves the adapter, bCoinlist and the
                            // refresh indicator unchanged.
                            if (list == null) {
                                return;
                            }
                            if (isInit) {
                                mRefreshLayoutBbcoin.finishRefresh(true);
                                bCoinlist.clear();
                                bCoinlist.addAll(list);
                                bbcoinRvAdapter.setNewData(list);
                            } else {
                                bCoinlist.addAll(list);
                                bbcoinRvAdapter.addData(list);
                                // A zero-length page stops further load-more events; a non-empty
                                // page closes the indicator after 500 ms.
                                if (list.size() == 0) {
                                    mRefreshLayoutBbcoin.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
                                } else {
                                    mRefreshLayoutBbcoin.finishLoadMore(500);
                                }
                            }
                            bbcoinRvAdapter.notifyDataSetChanged();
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
        Intent intent = new Intent(getActivity(), BbcoinDetailActivity.class);
        // The id is taken from bCoinlist at the adapter position and passed as a string.
        intent.putExtra("id", bCoinlist.get(i).getId() + "");
        startActivity(intent);
    }
}
