/*
 * Shows a paged list of notices from the server in a pull-to-refresh list and opens an order
 * detail screen when one is tapped. initView builds the list and loads the first page. Pull-down
 * and pull-up both go through httpNoticeList, which resets or advances the page number and then
 * replaces or appends the results. orderMsgList mirrors what the adapter shows, so a click
 * position can be mapped back to its notice. A tap reports the notice as read to the host
 * activity, marks it clicked and stores that flag.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.adapter.OrderMsgRecyAdapter;
import com.example.bobocorn_sj.ui.fw.own.bean.OrderMsgBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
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

public class OrderMsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    SmartRefreshLayout mRefreshLayoutMsg;
    EmptyRecyclerView mRvOrderMsg;
    TextView mTvEmptyView;

    private OrderMsgRecyAdapter orderMsgRecyAdapter;
    /**
     * Kept in step with the adapter's data. Item clicks index into this list, so it must hold the
     * same items in the same order as the adapter.
     */
    private List<OrderMsgBean.ResponseBean.DataBean> orderMsgList = new ArrayList<>();
    /**
     * One-based page sent to the server. It is reset to 1 on refresh and raised by one before each
     * load-more.
     */
    private int page_no = 1;

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        initRecyclerview();

        httpNoticeList(true);
    }

    /**
     * Reloads the list from page one, dropping any later pages already loaded.
     */
    public void OneKeyRead() {
        httpNoticeList(true);
    }

    private void initRecyclerview() {
        mRvOrderMsg.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRefreshLayoutMsg.setOnRefreshListener(this);
        mRefreshLayoutMsg.setOnLoadMoreListener(this);
        orderMsgRecyAdapter = new OrderMsgRecyAdapter(getActivity());
        orderMsgRecyAdapter.setOnItemClickListener(this);
        mRvOrderMsg.setAdapter(orderMsgRecyAdapter);

        mRvOrderMsg.setEmptyView(mTvEmptyView);

    }

    /**
     * isInit chooses between a first-page refresh and a next-page load. It also decides which
     * finish call ends the refresh layout's spinner on every exit path.
     */
    private void httpNoticeList(boolean isInit) {
        // When offline, the page number is left untouched and the pending refresh or load-more is
        // ended as failed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayoutMsg.finishRefresh(false);
            } else {
                mRefreshLayoutMsg.finishLoadMore(false);
            }
            return;
        }
        // Example: after pages 1 and 2 are loaded, page_no is 2. A load-more then sends page 3,
        // and a refresh sends page 1.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }

        HttpParams params = new HttpParams();
        params.put("category", "40");
        params.put("page", "" + page_no);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    OrderMsgBean orderMsgBean = gson.fromJson(result, OrderMsgBean.class);
                    List<OrderMsgBean.ResponseBean.DataBean> dataBeans = orderMsgBean.getResponse().getData();

                    // A missing data array ends the spinner as failed and leaves the current list
                    // as it is.
                    if (null == dataBeans) {
                        if (isInit) {
                            mRefreshLayoutMsg.finishRefresh(false);
                        } else {
                            mRefreshLayoutMsg.finishLoadMore(false);
                        }
                        return;
                    }

                    // A refresh replaces both the mirror list and the adapter contents with the
                    // first page.
                    if (isInit) {
                        mRefreshLayoutMsg.finishRefresh(true);
                        orderMsgList.clear();
                        orderMsgList.addAll(dataBeans);
                        orderMsgRecyAdapter.setNewData(dataBeans);

                    } else {
                        orderMsgList.addAll(dataBeans);
                        orderMsgRecyAdapter.addData(dataBeans);
                        // An empty page marks the end, so no further load-more is offered.
                        // Otherwise the footer closes after a 500 ms delay.
                        if (dataBeans.size() == 0) {
                            mRefreshLayoutMsg.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayoutMsg.finishLoadMore(500);
                        }
                    }
                    orderMsgRecyAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // A parse error, or a missing response object, ends the spinner as failed
                    // without changing the list.
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshLayoutMsg.finishRefresh(false);
                    } else {
                        mRefreshLayoutMsg.finishLoadMore(false);
                    }
                }

            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpNoticeList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpNoticeList(false);
    }

    /**
     * Requires the host to be MessageCenterActivity, since the activity is cast to call its read
     * request.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MessageCenterActivity) getActivity()).httpNoticeRead("" + orderMsgList.get(position).getSendno());
        orderMsgList.get(position).setIsClick("1");
        // The clicked flag is stored under a key built from the position. For example, position 3
        // gives "3order".
        SPUtils.putValue(getActivity(), position + "order", orderMsgList.get(position).getIsClick());
        orderMsgRecyAdapter.notifyDataSetChanged();
        Intent in;
        // Category 41 opens PurchaseOrderDetailActivity and 42 opens
        // DistributionOrderDetailActivity, each given relation_id as trade_id. Any other category
        // only marks the item read.
        if (orderMsgList.get(position).getCategory() == 41) {
            in = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
            in.putExtra("trade_id", "" + orderMsgList.get(position).getRelation_id());
            getActivity().startActivity(in);
        } else if (orderMsgList.get(position).getCategory() == 42) {
            in = new Intent(getActivity(), DistributionOrderDetailActivity.class);
            in.putExtra("trade_id", "" + orderMsgList.get(position).getRelation_id());
            getActivity().startActivity(in);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_msg;
    }

    @Override
    protected void onLazyLoad() {

    }
}
