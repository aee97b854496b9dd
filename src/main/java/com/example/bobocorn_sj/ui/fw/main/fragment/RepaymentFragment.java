/*
 * Shows a paged list of unpaid orders for one time range, and opens an order's detail screen when
 * a row is tapped. initView reads the range from the fragment arguments, wires the list, the
 * refresh layout and the adapter, then loads the first page. Pull-to-refresh and load-more both go
 * through httpRepayment, which either resets or advances page_no and then posts to the credit
 * endpoint. Each parsed response either replaces or extends repaymentList, and item clicks read
 * from that same list.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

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
import com.example.bobocorn_sj.ui.fw.main.adapter.RepaymentRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.RepaymentBean;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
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
 * 应付金额：未还款的订单(type 0全部 1近一月 2近三月 3近半年 4半年前)
 */
public class RepaymentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    EmptyRecyclerView mRvRepayment;
    SmartRefreshLayout mRefreshLayoutRepayment;
    TextView mTvEmptyView;

    private RepaymentRvAdapter repaymentRvAdapter;
    /**
     * Holds every page loaded since the last refresh, in the order the server returned it. A
     * refresh clears it, a load-more appends to it, and onItemClick indexes into it by row
     * position.
     */
    private List<RepaymentBean.ResponseBean.ListBean> repaymentList = new ArrayList<>();
    /**
     * Sent as time_condition on every request. initView overwrites it with the "type" argument, or
     * with "0" when that key is absent.
     */
    private String time_condition = "0";
    /**
     * Page number of the most recent request. A refresh resets it to 1, and it is incremented
     * before each load-more request is built.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_repayment;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle, even an empty one.
        time_condition = getArguments().getString("type", "0");
        mRvRepayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRepayment.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayoutRepayment.setOnRefreshListener(this);
        mRefreshLayoutRepayment.setOnLoadMoreListener(this);
        repaymentRvAdapter = new RepaymentRvAdapter();
        repaymentRvAdapter.setOnItemClickListener(this);
        mRvRepayment.setAdapter(repaymentRvAdapter);
        mRvRepayment.setEmptyView(mTvEmptyView);
        // The first load takes the refresh path, so page_no becomes 1 and repaymentList is
        // replaced rather than appended.
        httpRepayment(true);
    }

    /**
     * 未还款订单
     */
    private void httpRepayment(final boolean isInit) {
        // When offline it shows a toast, closes whichever indicator the caller opened as failed,
        // and returns before page_no changes, so a retry asks for the same page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutRepayment.finishRefresh(false);
            } else {
                mRefreshLayoutRepayment.finishLoadMore(false);
            }
            return;
        }
        // Example: the first load sends page "1", two load-mores then send "2" and "3", and a
        // pull-to-refresh goes back to "1".
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("time_condition", time_condition);
        params.put("is_page", 1);
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CREDIT, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    RepaymentBean bean = new Gson().fromJson(s, RepaymentBean.class);
                    List<RepaymentBean.ResponseBean.ListBean> list = bean.getResponse().getList();
                    // A null list ends the callback early and leaves repaymentList and the adapter
                    // as they were.
                    if (list == null) {
                        return;
                    }
                    // A refresh swaps the whole list in. A load-more appends: an empty page marks
                    // that there is no more data, so the layout stops offering load-more, and a
                    // non-empty page closes the indicator after a 500 ms delay.
                    if (isInit) {
                        mRefreshLayoutRepayment.finishRefresh(true);
                        repaymentList.clear();
                        repaymentList.addAll(list);
                        repaymentRvAdapter.setNewData(repaymentList);
                    } else {
                        repaymentList.addAll(list);
                        if (list.size() == 0) {
                            mRefreshLayoutRepayment.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayoutRepayment.finishLoadMore(500);
                        }
                    }
                    // Both branches end by redrawing every row, which is what makes rows appended
                    // on a load-more appear.
                    repaymentRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpRepayment(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpRepayment(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        // trade_id is passed as a String, built by concatenation whatever type the getter returns.
        // The position is assumed to line up with the same index in repaymentList.
        intent.putExtra("trade_id", repaymentList.get(position).getTrade_id() + "");
        startActivity(intent);
    }
}
