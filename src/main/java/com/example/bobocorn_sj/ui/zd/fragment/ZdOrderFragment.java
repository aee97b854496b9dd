/*
 * Shows a paged list of purchase orders from the server, filtered by order status and a date
 * range, and sends each order's action buttons to other screens or requests. Every reload goes
 * through httpList, whether it comes from the first view setup, pull-to-refresh, load-more, the
 * filter popups or an OrderOperationEvent; it resets or advances page_no and either replaces or
 * appends rows in both mydistributionList and the adapter. The status, start_time and end_time
 * fields hold the current filter, so every refetch reuses it. Screens opened for a result get the
 * whole list and hand back an updated copy, which onActivityResult puts into the adapter. The
 * EventBus registration made in onCreateView is removed in onDestroy.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.example.bobocorn_sj.ui.fw.order.adapter.MyOrderListAdapter;
import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderListBean;
import com.example.bobocorn_sj.ui.fw.order.bean.PurchaseAgainBean;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 总店订单Fragment
 */

public class ZdOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, MyOrderListAdapter.OperationsListener {

    /**
     * Mirrors the adapter rows. Both are cleared and appended together, so an index here matches
     * an adapter position, which onItemClick and the purchase_again branch rely on.
     */
    private List<MyOrderListBean.ResponseBean.TradeListBean.DataBean> mydistributionList =
            new ArrayList<>();
    /**
     * One-based page number. A refresh resets it to 1; load-more raises it before the request. For
     * example, after the first load (page 1), two load-mores ask for pages 2 and then 3.
     */
    private int page_no = 1;
    /**
     * Passed as the request code to startActivityForResult, but onActivityResult checks it against
     * resultCode. The opened screen must therefore return 23 as its result code for the list to be
     * replaced.
     */
    private final int ORDER_FLAG = 23;//订单评价   订单验货回调
    /**
     * Used the same way as ORDER_FLAG, for the revoke screen; the revoke screen must return 24 as
     * its result code.
     */
    private final int REVOKE_ORDER = 24;//撤销订单
    private MyOrderListAdapter myOrderListAdapter;
    /**
     * These hold the picked Date objects and are used only for the start-before-end check. The
     * strings start_time and end_time are what gets sent to the server.
     */
    private Date startDate, endDate;
    /**
     * Set later by the httpPurchaseAgain response; it stays 0 until a response with a non-null
     * body arrives.
     */
    private int platId;
    /**
     * Rebuilt for each launch that hands over the whole order list.
     */
    private Bundle bundle;

    // 根据状态进行筛选
    private String status = "";
    // 根据时间进行筛选
    private String start_time = "";
    /**
     * An empty string means no filter. httpList adds the status parameter only when it is
     * non-empty, and sends the dates only when both are non-empty.
     */
    private String end_time = "";

    EmptyRecyclerView mRecyclerViewOrder;
    SmartRefreshLayout mRefreshLayout;
    OkCancelDialog okCancelDialog;

    TextView tvEmptyView;

    TextView tvTotalCount;

    TextView tvTotalPrice;

    TextView tvByState;

    TextView tvByTime;
    ImageView ivByTime;
    ImageView ivByState;

    /**
     * The anchor below which both filter popups drop down.
     */
    View viewTop;

    /**
     * Shared by both filter popups. onClick checks it to close an open popup instead of opening
     * another one.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zd_order;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // Must exist before the first httpList call, because httpList calls show on it and passes
        // it to the request helper.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);

        initRecyclerview();
        // Loads the first page with the current filters, which are all empty at this point.
        httpList(true, status, start_time, end_time);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so order events reach this fragment for
        // that whole span.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------" + event.getAction());
        // Any order action event, including the one done() posts, reloads from page 1 and keeps
        // the current status and date filters.
        httpList(true, status, start_time, end_time);
    }

    /**
     * Handles the two filter headers. The tapped header turns red and the other turns gray. If a
     * popup is already showing, the tap only closes it, so the popup is never opened twice.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //按状态
            case R.id.ll_by_state:
                tvByState.setTextColor(Color.RED);
                tvByTime.setTextColor(Color.parseColor("#808080"));
                ivByState.setImageResource(R.mipmap.red_arrow);
                ivByTime.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                showPopByState();
                break;
            //按时间
            case R.id.ll_by_time:
                tvByTime.setTextColor(Color.RED);
                tvByState.setTextColor(Color.parseColor("#808080"));
                ivByTime.setImageResource(R.mipmap.red_arrow);
                ivByState.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                showPopBytime();
                break;
            default:
        }
    }

    /**
     * Wires pull-to-refresh, load-more, row taps and the per-row action callbacks to this
     * fragment, and gives tvEmptyView to the list through setEmptyView.
     */
    private void initRecyclerview() {
        mRecyclerViewOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        myOrderListAdapter = new MyOrderListAdapter(getActivity());
        myOrderListAdapter.setOnItemClickListener(this);
        mRecyclerViewOrder.setAdapter(myOrderListAdapter);
        myOrderListAdapter.setOnOperationsListener(this);
        mRecyclerViewOrder.setEmptyView(tvEmptyView);


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts over at page 1 with the current filters.
        httpList(true, status, start_time, end_time);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page with the same filters.
        httpList(false, status, start_time, end_time);
    }

    // 获取订单数据
    private void httpList(boolean isInit, String status, String startDay, String endDay) {
        // When offline, the refresh or load-more indicator is finished as failed so it stops
        // spinning. page_no is left unchanged.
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
        HttpParams params = new HttpParams();
        params.put("page", "" + page_no);
        // The equals check on an empty string means a blank status sends no status parameter, and
        // the server gets no status filter.
        if (!status.equals("")) {
            params.put("status", status);
        }
        // The range is sent only as a pair. One chosen date on its own sends neither start_date
        // nor end_date.
        if (!startDay.equals("") && !endDay.equals("")) {
            params.put("start_date", startDay);
            params.put("end_date", endDay);
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_LIST_PURCHASE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {

                try {
                    // A malformed body or a missing response or trade_list object throws. The
                    // catch then closes the refresh or load-more indicator as failed.
                    MyOrderListBean myOrderListBean = new Gson().fromJson(response, MyOrderListBean.class);
                    List<MyOrderListBean.ResponseBean.TradeListBean.DataBean> data = myOrderListBean.getResponse().getTrade_list().getData();
                    // The totals are updated only when present, so a null leaves the earlier text
                    // on screen.
                    if (myOrderListBean.getResponse().getTotal_count() != null) {
                        tvTotalCount.setText("订单总数: " + myOrderListBean.getResponse().getTotal_count());
                    }
                    if (myOrderListBean.getResponse().getTotal_price() != null) {
                        tvTotalPrice.setText("金额: " + myOrderListBean.getResponse().getTotal_price());
                    }
                    // A refresh replaces the rows. Load-more appends them; an empty page marks the
                    // end of the data, and a non-empty one closes the footer after a 500 ms delay.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        mydistributionList.clear();
                        mydistributionList.addAll(data);
                        myOrderListAdapter.setList(data);
                    } else {
                        mydistributionList.addAll(data);
                        myOrderListAdapter.addData(data);
                        if (data.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    myOrderListAdapter.notifyDataSetChanged();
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        // The trade id is turned into a String by concatenating it with an empty string, and the
        // detail screen reads it as a String extra.
        intent.putExtra("trade_id", "" + mydistributionList.get(position).getTrade_id());
        startActivity(intent);
    }

    // 订单评价结果返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. The returned "updateOrderList" becomes the new backing
        // list and the adapter's data, so later position lookups index into the returned list.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ORDER_FLAG || resultCode == REVOKE_ORDER) {
            if (data != null) {
                mydistributionList = data.getExtras().getParcelableArrayList("updateOrderList");
                ArrayList<MyOrderListBean.ResponseBean.TradeListBean.DataBean> list =
                        (ArrayList<MyOrderListBean.ResponseBean.TradeListBean.DataBean>) mydistributionList;
                myOrderListAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onOperationsListener(String tag, MyOrderListBean.ResponseBean.TradeListBean.DataBean bean, int position) {
        // Dispatches on the tag string from the adapter. A tag that matches no branch is ignored.
        if (tag.equals("process")) {
            process(bean);
        } else if (tag.equals("cancel")) {
            cancel(bean, position);
        } else if (tag.equals("done")) {
            // Asks for confirmation first. The dialog is kept in a field so done()'s success
            // callback can dismiss it.
            okCancelDialog = new OkCancelDialog(getActivity(), "", R.style.ShareDialog,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            done(bean);

                        }
                    }, "是否确认到货?");
            okCancelDialog.show();
        } else if (tag.equals("send")) {
            send(bean);
        } else if (tag.equals("verify_photo_submit")) {
            //订单提交验货
            Intent intent = new Intent(getActivity(), OrderPhotoCheckActivity.class);
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            intent.putExtra("itemPos", position);
            bundle = new Bundle();
            bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
            intent.putExtras(bundle);
            startActivityForResult(intent, ORDER_FLAG);
        } else if (tag.equals("verify_photo_list")) {
            //订单验货
            Intent intent = new Intent(getActivity(), OrderPhotoDetailActivity.class);
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            intent.putExtra("order_no", bean.getNo());
            startActivity(intent);
        } else if (tag.equals("review_list")) {
            //订单评价
            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            intent.putExtra("reviews", "1");//1：已评  0：未评
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            getActivity().startActivity(intent);
        } else if (tag.equals("review_submit")) {
            //提交评价
            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            intent.putExtra("trade_id", "" + bean.getTrade_id());
            intent.putExtra("reviews", "0");
            intent.putExtra("itemPos", position);
            bundle = new Bundle();
            bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
            intent.putExtras(bundle);
            startActivityForResult(intent, ORDER_FLAG);
        } else if (tag.equals("purchase_again")) {
            //原订单下单
            if (SPUtils.getValue(getActivity(), "type").equals("0") &&
                    SPUtils.getValue(getActivity(), "gid").equals("19")) {
                Intent intent = new Intent(getActivity(), SingleMainActivity.class);
                // EventBus post delivers only to subscribers registered at that moment. The events
                // are posted before the activity below is started.
                EventBus.getDefault().post(new PurchaseAgainEvent("" + bean.getTrade_id()));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));
                getActivity().startActivity(intent);
            }


            if (SPUtils.getValue(getActivity(), "type").equals("2") &&
                    SPUtils.getValue(getActivity(), "gid").equals("17")) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                EventBus.getDefault().post(new PurchaseAgainEvent("" + bean.getTrade_id()));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));
                getActivity().startActivity(intent);
            }

            if (SPUtils.getValue(getActivity(), "type").equals("1") &&
                    SPUtils.getValue(getActivity(), "gid").equals("19")) {
                // The request runs asynchronously and is not awaited. sub_store_id is read from
                // platId as it stands when the intent is built, so the first time it is 0.
                httpPurchaseAgain("" + bean.getTrade_id());
                if (!TextUtils.isEmpty(String.valueOf(platId))) {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra("trade_id", "" + bean.getTrade_id());
                    intent.putExtra("location", "1");
                    intent.putExtra("sub_store_id", String.valueOf(platId));
                    intent.putExtra("purchase_category",
                            mydistributionList.get(position).getPurchase_category());
                    getActivity().startActivity(intent);
                }
            }
        }

    }

    private void process(MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
    }

    // 撤销订单
    private void cancel(MyOrderListBean.ResponseBean.TradeListBean.DataBean bean, int position) {
        // Opens the revoke screen with the row position and the whole list. REVOKE_ORDER is the
        // request code, and the screen hands back an updated list.
        Intent intent = new Intent(getActivity(), RevokeOrderActivity.class);
        intent.putExtra("trade_id", "" + bean.getTrade_id());
        intent.putExtra("itemPos", position);
        bundle = new Bundle();
        bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
        intent.putExtras(bundle);
        startActivityForResult(intent, REVOKE_ORDER);

    }

    // 发货
    private void send(MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {

    }

    /**
     * Offline, it shows a toast and returns with the confirm dialog still open. On success it
     * closes the dialog and posts an event, and this fragment's own subscriber then reloads page
     * 1.
     */
    private void done(MyOrderListBean.ResponseBean.TradeListBean.DataBean bean) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", bean.getTrade_id());
        // Unlike the list requests, this call passes no loading dialog.
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(getActivity(), "确认到货成功");
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });
    }


    //原订单下单
    private void httpPurchaseAgain(String trade_id) {
        // Only fetches the plat_id for a reorder. A null response leaves platId as it was, and
        // parse errors are printed and swallowed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_GOODS_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    PurchaseAgainBean purchaseAgainBean = new Gson().fromJson(response, PurchaseAgainBean.class);
                    if (purchaseAgainBean.getResponse() != null){
                        platId =  purchaseAgainBean.getResponse().getPlat_id();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    // 按状态筛选
    private void showPopByState() {
        // Builds a new popup on each open and replaces the shared field. In the constructor, -1
        // and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the popup is full
        // width and as tall as its content.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bystate, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), -1, -2);
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout llAllByState = popView.findViewById(R.id.ll_all_bystate);
        LinearLayout llWaitShip = popView.findViewById(R.id.ll_wait_ship);
        LinearLayout llDistributionIng = popView.findViewById(R.id.ll_distribution_ing);
        LinearLayout llArrived = popView.findViewById(R.id.ll_arrived);
        View viewBg = popView.findViewById(R.id.view_bg);
        //设置背景透明度
        viewBg.getBackground().setAlpha(100);

        //全部
        llAllByState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets status ("" for all, then "1", "2", "3"), reloads page 1 with
                // the current dates, and updates the header text and color to match.
                status = "";
                httpList(true, status, start_time, end_time);
                tvByState.setTextColor(Color.parseColor("#808080"));
                tvByState.setText("按状态");
                ivByState.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        //待发货
        llWaitShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                httpList(true, status, start_time, end_time);
                tvByState.setTextColor(Color.RED);
                tvByState.setText("待发货");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        //配送中
        llDistributionIng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                httpList(true, status, start_time, end_time);
                tvByState.setTextColor(Color.RED);
                tvByState.setText("配送中");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        //已到货
        llArrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "3";
                httpList(true, status, start_time, end_time);
                tvByState.setTextColor(Color.RED);
                tvByState.setText("已到货");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed area closes the popup without changing the filter.
                popupWindow.dismiss();
            }
        });
        // Opens directly under the filter bar.
        popupWindow.showAsDropDown(viewTop);
    }

    // 按日期筛选
    private void showPopBytime() {
        // Built the same way as the status popup, but with the start and end date fields and a
        // reset action.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bytime_timepicker, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), -1, -2);
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView mTvStartTime = popView.findViewById(R.id.order_tv_start_time);
        TextView mTvEndTime = popView.findViewById(R.id.order_tv_end_time);
        TextView resetTimeView = popView.findViewById(R.id.tv_reset_time);
        View viewBg = popView.findViewById(R.id.view_bg);
        //设置背景透明度
        viewBg.getBackground().setAlpha(100);
        // 重置时间
        resetTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the strings and the Date objects so the order check starts fresh,
                // then reloads with the status filter alone.
                start_time = "";
                end_time = "";
                startDate = endDate = null;
                httpList(true, status, start_time, end_time);
                tvByTime.setTextColor(Color.parseColor("#808080"));
                tvByTime.setText("按时间");
                ivByTime.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });

        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows only year, month and day, because setType enables the first
                // three fields. The popup is dismissed right after the picker opens, so the text
                // set in onTimeSelect lands on a hidden view; reopening rebuilds the labels from
                // start_time.
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // start_time is stored even when no request follows. A reload happens only
                        // when an end date exists and the start is strictly earlier; picking the
                        // same day for both makes before() false and shows the toast.
                        startDate = date;
                        start_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        if (endDate != null) {
                            if (startDate.before(endDate)) {
                                httpList(true, status, start_time, end_time);
                                mTvStartTime.setText(start_time);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                popupWindow.dismiss();
            }
        });

        // Labels are taken from the current filter each time the popup is built, so an earlier
        // choice shows again.
        if (start_time.equals("")) {
            mTvStartTime.setText("选择开始时间");
        } else {
            mTvStartTime.setText(start_time);
        }
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Works like the start picker. If no start date has been picked yet, the
                        // end date is only stored; the list reloads later, when a valid start date
                        // is picked.
                        endDate = date;
                        end_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        if (startDate != null) {
                            if (endDate.after(startDate)) {
                                httpList(true, status, start_time, end_time);
                                mTvEndTime.setText(end_time);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                                // After a rejected end date, the label goes back to the hint
                                // string resource.
                                mTvEndTime.setText(getResources().getString(R.string.end_time_tip));
                            }
                        }

                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                popupWindow.dismiss();
            }
        });


        // Same restore rule as for the start label.
        if (end_time.equals("")) {
            mTvEndTime.setText("选择结束时间");
        } else {
            mTvEndTime.setText(end_time);
        }

        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the dimmed area keeps any dates already stored.
                popupWindow.dismiss();
            }
        });
        // Drops down under the same anchor as the status popup.
        popupWindow.showAsDropDown(viewTop);
    }


}
