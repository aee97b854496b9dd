/*
 * Shows a store's purchase orders for one status in a pull-to-refresh list. Pages come from the
 * TRADE_LIST_PURCHASE endpoint and are appended to mydistributionList, which MyOrderAdapter
 * displays. Row buttons in the adapter report actions back through onOperationsListener, which
 * opens detail, photo, review, revoke or reorder screens, or confirms delivery. Screens started
 * for a result either return an updated order list, which replaces the current one, or trigger a
 * reload from page 1. The fragment also listens on EventBus for OrderOperationEvent, so a delivery
 * confirmed in done() clears the list and reloads the first page.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.events.GoodsGuideEvent;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.events.PurchaseAgainEvent;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderEvaluateActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderPhotoCheckActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderPhotoDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.RevokeOrderActivity;
import com.example.bobocorn_sj.ui.fw.order.adapter.MyOrderAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderBean;
import com.example.bobocorn_sj.ui.fw.order.bean.PurchaseAgainBean;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAllDistributionFragment extends BaseFragment implements MyOrderAdapter.OperationsListener , XListView.IXListViewListener{
    private static final String TAG = "MyAllDistributionFragment";
    /**
     * Filled by the ViewBinder from R.id.listview_my_all and set to null on unbind.
     */
    XListView mListViewMyAll;
    /**
     * Backing list shared with mAdapter. Each loaded page is appended here, so callers clear it
     * before loading page 1 to avoid duplicate rows.
     */
    private List<MyOrderBean.ResponseBean.DataBean> mydistributionList = new ArrayList<>();
    private MyOrderAdapter mAdapter;
    private String status;
    private String store_id;
    /**
     * page_no is the last page requested. pages is last_page from the most recent response, and
     * load-more stops once page_no would exceed it.
     */
    private int page_no = 1;
    private int pages = 1;
    Boolean up = false;
    OkCancelDialog okCancelDialog;
    /**
     * Used both as the request code and as the result code checked in onActivityResult. A screen
     * returning 23 sends back an updated order list; one returning 24 asks for a reload.
     */
    private final int ORDER_FLAG = 23;
    private final int REVOKE_ORDER = 24;
    /**
     * Reused for every launch that expects a result; it carries the current order list under
     * MyOrderList.
     */
    private Bundle bundle = new Bundle();
    /**
     * Set by httpPurchaseAgain from the response's plat_id and stays 0 until such a response
     * arrives.
     */
    private int platId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events posted after the view is
        // created reach onOrderStatusChangeEvent.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any OrderOperationEvent, including the one done() posts. The
     * list is emptied before page 1 is fetched, so the response is not appended to old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------" + event.getAction());
        mydistributionList.clear();
        httpList(1);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_all;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        handler = new Handler(Looper.getMainLooper());
        // Empty string when the arguments have no status; it is sent unchanged as the status
        // filter.
        status = getArguments().getString("status", "");
        // store_id comes from the hosting activity's intent, not from the fragment arguments.
        store_id = getActivity().getIntent().getStringExtra("store_id");
        // Order matters here: initXlistview adds the header space view before initAdapter calls
        // setAdapter, and the first page request is sent in between.
        initXlistview();
        httpList(page_no);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MyOrderAdapter(getActivity(), mydistributionList);
        mListViewMyAll.setAdapter(mAdapter);
        // 设置增删改操作监听器
        mAdapter.setOnOperationsListener(this);
        mListViewMyAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions include the header added in initXlistview. With one header,
                // tapping row 1 gives index 0 in mydistributionList.
                position = position - mListViewMyAll.getHeaderViewsCount();
                Intent intent1 = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
                intent1.putExtra("trade_id", "" + mydistributionList.get(position).getTrade_id());
                startActivity(intent1);
            }
        });
    }

    private void initXlistview() {
        mListViewMyAll.setPullRefreshEnable(true);
        mListViewMyAll.setPullLoadEnable(true);
        mListViewMyAll.setXListViewListener(this);
        View headerView = getLayoutInflater().inflate(R.layout.layout_header_space, null);
        mListViewMyAll.addHeaderView(headerView);
    }


    /**
     * Fetches one page for the current status and store_id and appends it, so a caller that wants
     * a fresh list must clear mydistributionList first. With no network it only shows a toast and
     * returns, leaving the list as it was.
     */
    private void httpList(int page) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page + "");
        httpParams.put("status", status);
        httpParams.put("store_id", store_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_LIST_PURCHASE, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Parse errors or a missing response object are caught below and only logged,
                    // so the list stays unchanged.
                    MyOrderBean myOrderBean = new Gson().fromJson(response, MyOrderBean.class);
                    List<MyOrderBean.ResponseBean.DataBean> data = myOrderBean.getResponse().getData();
                    // A null data array ends the callback here, without updating pages or the
                    // adapter.
                    if (data == null) {
                        return;
                    }
                    mydistributionList.addAll(data);
                    // last_page from the server bounds onLoadMore. For example, last_page 3 lets
                    // pages 2 and 3 be requested.
                    pages = myOrderBean.getResponse().getLast_page();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // page_no is reset at once, while the clear and reload run after a 2000 ms delay on the
        // main-thread handler.
        page_no = 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mydistributionList.clear();
                mAdapter.notifyDataSetChanged();
                httpList(page_no);
                // stopRefresh is called right after the request is sent, not when its response
                // arrives.
                mListViewMyAll.setRefreshTime(TimeUtils.getNowString());
                mListViewMyAll.stopRefresh();
            }
        }, 2000);
    }

    @Override
    public void onLoadMore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page_no is incremented before the check. With pages 3 and page_no 3 it becomes
                // 4, no request is made, and page_no stays at 4 afterwards.
                page_no += 1;
                if (page_no > pages) {
                    mListViewMyAll.setgone();
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                    mListViewMyAll.stopLoadMore();
                } else {
                    httpList(page_no);
                    mListViewMyAll.stopLoadMore();
                }
            }
        }, 2000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. So cancel(), which also launches with
        // ORDER_FLAG, reaches the reload branch only if RevokeOrderActivity returns 24.
        if (resultCode == ORDER_FLAG) {
            if (data != null) {
                // The field is replaced by the list the child screen returned under
                // updateOrderList, so the adapter is handed that new list rather than only being
                // notified.
                mydistributionList = data.getExtras().getParcelableArrayList("updateOrderList");
                mAdapter.notifyDataSetChangedList((ArrayList) mydistributionList);
            }
        } else if (resultCode == REVOKE_ORDER) {
            // Cleared before loading page 1 so the reloaded page does not stack on top of the old
            // rows.
            mydistributionList.clear();
            httpList(1);
        }
    }

    @Override
    public void onOperationsListener(final String action, final MyOrderBean.ResponseBean.DataBean data, int position) {
        if (action.equals("process")) {
            process(data);
        } else if (action.equals("cancel")) {
            cancel(data, position);
        } else if (action.equals("done")) {
            // Delivery is confirmed only after the user taps OK. done() dismisses okCancelDialog
            // on success, so the field must hold the dialog shown here.
            okCancelDialog = new OkCancelDialog(getActivity(), "", R.style.ShareDialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(data);
                }
            }, "是否确认到货?");
            okCancelDialog.show();
        } else if (action.equals("send")) {
            send(data);
        } else if (action.equals("verify_photo_submit")) {
            Intent submit_intent = new Intent(getActivity(), OrderPhotoCheckActivity.class);
            submit_intent.putExtra("trade_id", "" + data.getTrade_id());
            submit_intent.putExtra("itemPos", position);
            // The whole current list goes to the photo screen along with itemPos, and its
            // ORDER_FLAG result replaces the list in onActivityResult.
            bundle.putParcelableArrayList("MyOrderList", (ArrayList) mydistributionList);
            submit_intent.putExtras(bundle);
            startActivityForResult(submit_intent, ORDER_FLAG);
        } else if (action.equals("verify_photo_list")) {
            Intent list_intent = new Intent(getActivity(), OrderPhotoDetailActivity.class);
            list_intent.putExtra("trade_id", "" + data.getTrade_id());
            list_intent.putExtra("order_no", data.getNo());
            startActivity(list_intent);
        } else if (action.equals("review_list")) {
            Intent list_intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            // reviews is 1 here and 0 in review_submit. Besides that, review_submit differs only
            // by passing itemPos and the list and by waiting for a result.
            list_intent.putExtra("reviews", "1");
            list_intent.putExtra("trade_id", "" + data.getTrade_id());
            getActivity().startActivity(list_intent);
        } else if (action.equals("review_submit")) {
            Intent submit_intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            submit_intent.putExtra("trade_id", "" + data.getTrade_id());
            submit_intent.putExtra("reviews", "0");
            submit_intent.putExtra("itemPos", position);
            bundle.putParcelableArrayList("MyOrderList", (ArrayList) mydistributionList);
            submit_intent.putExtras(bundle);
            startActivityForResult(submit_intent, ORDER_FLAG);
        } else if (action.equals("purchase_again")) {
            // Reorder routing depends on the saved type and gid values: each matching pair opens a
            // different screen, and pairs not listed do nothing. In the first two branches both
            // EventBus posts go out before the activity starts.
            if (SPUtils.getValue(getActivity(), "type").equals("0") && SPUtils.getValue(getActivity(), "gid").equals("19")) {
                Intent intent = new Intent(getActivity(), SingleMainActivity.class);
                EventBus.getDefault().post(new PurchaseAgainEvent(data.getTrade_id() + ""));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));
                getActivity().startActivity(intent);
            }
            if (SPUtils.getValue(getActivity(), "type").equals("2") && SPUtils.getValue(getActivity(), "gid").equals("17")) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                EventBus.getDefault().post(new PurchaseAgainEvent(data.getTrade_id() + ""));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));
                getActivity().startActivity(intent);
            }
            if (SPUtils.getValue(getActivity(), "type").equals("1") && SPUtils.getValue(getActivity(), "gid").equals("19")) {
                // httpPurchaseAgain is asynchronous. The sub_store_id below is therefore platId as
                // it stands now, taken from an earlier response or still 0, not from this request.
                httpPurchaseAgain(data.getTrade_id() + "");
                if (!TextUtils.isEmpty(String.valueOf(platId))) {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra("trade_id", data.getTrade_id() + "");
                    intent.putExtra("location", "1");
                    intent.putExtra("sub_store_id", String.valueOf(platId));
                    intent.putExtra("purchase_category", mydistributionList.get(position).getPurchase_category());
                    getActivity().startActivity(intent);
                }
            }
        }
    }


    private void process(MyOrderBean.ResponseBean.DataBean data) {
    }

    private void cancel(MyOrderBean.ResponseBean.DataBean data, int position) {
        // position is not used; RevokeOrderActivity receives only trade_id.
        Intent intent = new Intent(getActivity(), RevokeOrderActivity.class);
        intent.putExtra("trade_id", data.getTrade_id() + "");
        startActivityForResult(intent, ORDER_FLAG);
    }

    /**
     * Posts TRADE_OPERATION_DONE for the order, with no loading dialog passed. On success it
     * dismisses the confirm dialog, shows a toast and posts OrderOperationEvent, which makes
     * onOrderStatusChangeEvent reload page 1.
     */
    private void done(final MyOrderBean.ResponseBean.DataBean data) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("trade_id", data.getTrade_id());
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(getActivity(), "确认到货成功");
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });
    }

    private void send(MyOrderBean.ResponseBean.DataBean data) {
    }

    /**
     * Requests TRADE_GOODS_LIST for the order and keeps only plat_id from the response, storing it
     * in platId. Parse errors are logged, and platId keeps its previous value.
     */
    private void httpPurchaseAgain(String trade_id) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("trade_id", trade_id);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_GOODS_LIST, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    PurchaseAgainBean purchaseAgainBean = new Gson().fromJson(response, PurchaseAgainBean.class);
                    if (purchaseAgainBean.getResponse() != null) {
                        platId = purchaseAgainBean.getResponse().getPlat_id();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
