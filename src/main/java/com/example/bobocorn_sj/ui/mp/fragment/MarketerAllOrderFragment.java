/*
 * Shows a paged list of delivery orders from the shipping trade-list endpoint, filtered by the
 * status argument and by the store and marketer in the host activity's intent. Pull-to-refresh
 * calls httpTradeList(true) to reload page 1 and replace the rows, and load-more calls
 * httpTradeList(false) to append the next page. Page 1 is also reloaded when the fragment resumes
 * after a pause and whenever an OrderOperationEvent arrives on EventBus. Row buttons go through
 * onOperationsListener: process and cancel open other screens, while done asks for confirmation,
 * posts the trade, then posts an OrderOperationEvent that triggers the reload.
 */
package com.example.bobocorn_sj.ui.mp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.RevokeOrderActivity;
import com.example.bobocorn_sj.ui.fw.order.adapter.DeliveryOrderListAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.DeliveryOrderBean;
import com.example.bobocorn_sj.ui.mp.adapter.DistributionTradeAdapter;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketerAllOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, DeliveryOrderListAdapter.OperationsListener {
    EmptyRecyclerView mRvOrder;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;
    private DistributionTradeAdapter distributionTradeAdapter;
    private DeliveryOrderListAdapter deliveryOrderListAdapter;
    /**
     * Holds the same rows as the adapter, in the same order, so onItemClick can turn a position
     * into a trade; refresh replaces it and load-more appends to it.
     */
    private List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean> distributionOrderList = new ArrayList<>();
    /**
     * Page last requested: set to 1 for a refresh and increased by one just before each load-more
     * request is sent.
     */
    private int page_no = 1;
    private int pages = 1;
    /**
     * Read from the fragment arguments in initView, defaulting to an empty string, and sent with
     * every list request.
     */
    private String status;
    private String store_id;
    /**
     * Set on every pause so the next resume reloads page 1; it starts false, so the first resume
     * does not repeat the load made in initView.
     */
    Boolean up = false;
    /**
     * Kept so done's success callback can dismiss the confirmation dialog; a new one replaces it
     * each time a done action is chosen.
     */
    private OkCancelDialog okCancelDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays registered until onDestroy, so OrderOperationEvent posts reload the list even
        // while the fragment is paused.
        EventBus.getDefault().register(this);
        // Fills mRvOrder, mRefreshLayout and mTvEmptyView through the view binder; initView and
        // the refresh callbacks rely on these fields.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (up) {
            httpTradeList(true);
            up = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_all_distribution;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch the views; the event's action is only logged, and
     * any action reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------" + event.getAction());
        httpTradeList(true);
    }


    @Override
    protected void initView() {
        // The loading dialog must exist before the first request below shows it. getArguments() is
        // used without a null check, so the fragment must be created with arguments; store_id is
        // null when the intent lacks that extra.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        Bundle arg = getArguments();
        status = arg.getString("status", "");
        store_id = getActivity().getIntent().getStringExtra("store_id");
        initRecyclerview();
        httpTradeList(true);
    }

    /**
     * Makes this fragment the listener for refresh, load-more, row clicks and row operation
     * buttons, and hands mTvEmptyView to the list as its empty view.
     */
    private void initRecyclerview() {
        mRvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        deliveryOrderListAdapter = new DeliveryOrderListAdapter(getContext());
        deliveryOrderListAdapter.setOnItemClickListener(this);
        mRvOrder.setAdapter(deliveryOrderListAdapter);
        deliveryOrderListAdapter.setOnOperationsListener(this);
        mRvOrder.setEmptyView(mTvEmptyView);

    }

    /**
     * isInit true resets page_no to 1 and replaces the rows; false advances page_no and appends.
     * Offline it only ends the matching animation as failed and leaves page_no unchanged. Example:
     * after a refresh page_no is 1, and two load-mores then request pages 2 and 3.
     */
    private void httpTradeList(final boolean isInit) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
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
            page_no = page_no + 1;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", "" + page_no);
        httpParams.put("status", status);
        httpParams.put("store_id", store_id);
        // marketer_id is read from the host activity's intent on every call rather than stored.
        httpParams.put("marketer_id", getActivity().getIntent().getStringExtra("marketer_id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_LIST_SHIPPING, this, httpParams, getActivity(),
                loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        try {
                            // A malformed body or a missing response level throws into the catch
                            // below, which ends the animation as failed while the rows stay as
                            // they were.
                            List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean> data = new Gson()
                                    .fromJson(resultJson, DeliveryOrderBean.class)
                                    .getResponse().getTrade_list().getData();
                            if (isInit) {
                                //刷新
                                mRefreshLayout.finishRefresh(true);
                                distributionOrderList.clear();
                                distributionOrderList.addAll(data);
                                // The list and the adapter get the same items, keeping positions
                                // aligned for onItemClick.
                                deliveryOrderListAdapter.setNewData(data);
                            } else {
                                //加载更多
                                distributionOrderList.addAll(data);
                                deliveryOrderListAdapter.addData(data);
                                // An empty page is the only end signal here; any non-empty page
                                // ends the footer animation after a 500 ms delay.
                                if (data.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // 结束加载更多
                                    mRefreshLayout.finishLoadMore(500);
                                }
                            }
                            deliveryOrderListAdapter.notifyDataSetChanged();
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

    /**
     * Opens the order detail with the process flag set, passing trade_id as a string.
     */
    private void process(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {
        Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + data.getTrade_id());
        intent.putExtra("process", true);
        startActivity(intent);
    }

    /**
     * Opens the revoke screen for this trade, with where set to "2".
     */
    private void cancel(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {
        Intent intent = new Intent(getActivity(), RevokeOrderActivity.class);
        intent.putExtra("trade_id", "" + data.getTrade_id());
        intent.putExtra("where", "2");
        startActivity(intent);
    }

    private void send(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {

    }

    /**
     * Offline it returns at once and leaves the confirmation dialog open. On success it closes
     * that dialog and posts an OrderOperationEvent with action done, which
     * onOrderStatusChangeEvent here receives, reloading page 1.
     */
    private void done(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("trade_id", data.getTrade_id());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, httpParams,
                getActivity(), loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        okCancelDialog.dismiss();
                        ToastUtils.showShortToast(getActivity(), "确认到货成功");
                        EventBus.getDefault().post(new OrderOperationEvent("done"));
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpTradeList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpTradeList(false);
    }

    /**
     * Indexes distributionOrderList directly, relying on it matching the adapter's rows position
     * for position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + distributionOrderList.get(position).getTrade_id());
        startActivity(intent);
    }

    /**
     * A null or unrecognised action is ignored. Only done is confirmed first: a new OkCancelDialog
     * is built whose OK button calls done with this row, and it is stored in okCancelDialog for
     * the success callback.
     */
    @Override
    public void onOperationsListener(String action, DeliveryOrderBean.ResponseBean.TradeListBean.DataBean
            data) {
        if (action == null) {
            return;
        }
        if (action.equals("process")) {
            process(data);
        } else if (action.equals("cancel")) {
            cancel(data);
        } else if (action.equals("done")) {
            okCancelDialog = new OkCancelDialog(getActivity(), "", R.style.ShareDialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(data);
                }
            }, "是否确认到货?");
            okCancelDialog.show();
        } else if (action.equals("send")) {
            send(data);
        }
    }
}
