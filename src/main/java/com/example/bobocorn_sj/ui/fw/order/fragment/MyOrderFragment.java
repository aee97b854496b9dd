/*
 * Shows the user's purchase orders as a paged, pull-to-refresh list that can be filtered by status
 * and by a date range chosen in drop-down popups. Every reload goes through httpList, which reads
 * the shared fields status, start_time and end_time and either replaces the list (page 1) or
 * appends the next page. Row buttons arrive as action strings in onOperationsListener, which
 * either opens a detail screen or, for confirming arrival, posts to the server. The fragment
 * registers on EventBus in onCreateView and unregisters in onDestroy, so any OrderOperationEvent,
 * including the one done() posts itself, reloads page 1 with the current filters.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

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
 * Acts as its own refresh, load-more, row-click and row-action listener, so every list interaction
 * ends in one of this class's methods.
 */
public class MyOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, MyOrderListAdapter.OperationsListener {

    LinearLayout llByState;
    LinearLayout llByTime;

    TextView tvByState;

    ImageView ivByState;

    TextView tvByTime;
    TextView tvTotalPrice;
    TextView tvTotalCount;
    ImageView ivByTime;

    View viewTop;


    /**
     * Holds the most recently built filter popup; onClick checks it to decide whether a header tap
     * closes the open popup or builds a new one.
     */
    private PopupWindow popupWindow;
    EmptyRecyclerView mRecyclerViewOrder;
    SmartRefreshLayout mRefreshLayout;

    private MyOrderListAdapter myOrderListAdapter;
    /**
     * Mirrors the rows handed to the adapter, because row clicks and row actions look up beans by
     * adapter position here and child screens receive the whole list.
     */
    private List<MyOrderListBean.ResponseBean.TradeListBean.DataBean> mydistributionList = new ArrayList<>();
    /**
     * Page number sent to the server; refresh sets it to 1 and each load-more adds one, so two
     * load-mores after a refresh request pages 2 and 3.
     */
    private int page_no = 1;
    /**
     * Used both as the request code when starting child screens and as the result code that
     * onActivityResult accepts, as is REVOKE_ORDER below.
     */
    private final int ORDER_FLAG = 23;
    private final int REVOKE_ORDER = 24;
    /**
     * Empty means no status filter; the state popup sets "1", "2" or "3" for awaiting shipment, in
     * delivery and arrived.
     */
    private String status = "";
    /**
     * Dates as "yyyy-MM-dd" text; httpList sends them only when both start_time and end_time are
     * non-empty.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Date objects kept alongside the text fields so the pickers can check that the start comes
     * strictly before the end.
     */
    private Date startDate;
    private Date endDate;
    OkCancelDialog okCancelDialog;
    /**
     * Rebuilt before each child launch to carry the current order list.
     */
    private Bundle bundle;
    /**
     * Written by httpPurchaseAgain's reply and read when starting PurchaseActivity for a repeat
     * purchase.
     */
    private int platId;
    TextView tvEmptyView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // The loading dialog must exist before httpList runs, since httpList shows it and passes
        // it to the request helper.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        //渲染到对应位置
        initRecyclerview();
        //首次数据加载
        httpList(true, status, start_time, end_time);

    }

    /**
     * 注册EventBus
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and released in onDestroy so OrderOperationEvent handlers only run while
        // the fragment exists.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister EventBus would keep a reference to the destroyed fragment and
        // keep calling its handler.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 订单状态改变时(发送订单，及其他)，调此事件刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------"+event.getAction());
        // Any order operation event restarts from page 1 with the filters currently held in the
        // fields.
        httpList(true, status, start_time, end_time);

    }

    public void onClick(View v) {
        int id = v.getId();
        // The tapped header turns red and the other grey; tapping while a popup is open only
        // closes it, so a second tap on the same header acts as a toggle.
        if (id == R.id.ll_by_state) {//按状态筛选
            tvByState.setTextColor(Color.RED);
            tvByTime.setTextColor(Color.parseColor("#808080"));
            ivByState.setImageResource(R.mipmap.red_arrow);//改变图标
            ivByTime.setImageResource(R.mipmap.gray_down_icon);//改变图标
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            } else {
                showPopByState();
            }
        } else if (id == R.id.ll_by_time) {//按时间筛选
            tvByTime.setTextColor(Color.RED);
            tvByState.setTextColor(Color.parseColor("#808080"));
            ivByTime.setImageResource(R.mipmap.red_arrow);//改变图标
            ivByState.setImageResource(R.mipmap.gray_down_icon);//改变图标
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            } else {
                showPopBytime();
            }
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        // Wires refresh and load-more to this fragment and hands the adapter both the row-click
        // and the row-action listener.
        mRecyclerViewOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        myOrderListAdapter = new MyOrderListAdapter(getActivity());
        myOrderListAdapter.setOnItemClickListener(this);
        mRecyclerViewOrder.setAdapter(myOrderListAdapter);
        myOrderListAdapter.setOnOperationsListener(this);
        mRecyclerViewOrder.setEmptyView(tvEmptyView);

    }

    /**
     * RecyclerView Refresh
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads page 1, keeping the active status and date filters.
        httpList(true, status, start_time, end_time);
    }

    /**
     * RecyclerView LoadMore
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more asks for the next page with the same filters.
        httpList(false, status, start_time, end_time);

    }

    /**
     * 加载订单列表
     *
     * @param isInit
     * @param status
     * @param startTime
     * @param endTime
     */
    private void httpList(final boolean isInit, String status, String startTime, String endTime) {
        // Without a connection the spinner is ended as failed and page_no is left as it was, so
        // the next attempt asks for the same page.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Done before building params so the request carries the new page number.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }

        HttpParams params = new HttpParams();
        params.put("page", page_no + "");
        // An empty status omits the parameter, so the server is asked for every status.
        if (!status.equals("")) {
            params.put("status", status);
        }
        // Both ends are required; with only a start date chosen, neither date is sent and the list
        // is unfiltered by time.
        if (!startTime.equals("") && !endTime.equals("")) {
            params.put("start_date", startTime);
            params.put("end_date", endTime);
        }
        // Shown before the request and handed to OkGoPost together with the callback.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_LIST_PURCHASE, this, params, getActivity(), loadingDialog, new NetCallBack() {

            @Override
            public void onSuccess(String s) {
                try {
                    // Parsing and the chained getters sit inside the try, so a malformed reply or
                    // a missing response object ends the spinner as failed instead of crashing.
                    MyOrderListBean myOrderListBean = new Gson().fromJson(s, MyOrderListBean.class);
                    List<MyOrderListBean.ResponseBean.TradeListBean.DataBean> trade_list = myOrderListBean.getResponse().getTrade_list().getData();
                    // Totals are only overwritten when the server sends them, so a reply without
                    // them leaves the previous header text.
                    if(myOrderListBean.getResponse().getTotal_count() != null){
                        tvTotalCount.setText("订单总数: "+myOrderListBean.getResponse().getTotal_count());
                    }
                    if(myOrderListBean.getResponse().getTotal_price() != null){
                        tvTotalPrice.setText("金额: "+myOrderListBean.getResponse().getTotal_price());
                    }
                    // A page-1 load replaces both the mirror list and the adapter contents,
                    // dropping rows from earlier pages.
                    if (isInit) {//首次初始化
                        mRefreshLayout.finishRefresh(true);
                        mydistributionList.clear();
                        mydistributionList.addAll(trade_list);
                        myOrderListAdapter.setNewInstance(trade_list);
                    } else {
                        mydistributionList.addAll(trade_list);
                        // Load-more appends to both lists in the same order, keeping adapter
                        // positions aligned with mydistributionList.
                        myOrderListAdapter.addData(trade_list);
                        // An empty page marks the end, so the footer stops offering more; a
                        // non-empty page finishes the load after a 500 ms delay.
                        if (trade_list.size() == 0) {//最后一页,停止刷新
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    myOrderListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Ends whichever spinner this call started, as a failure.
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
        // The trade id is read from the mirror list by position and passed as text.
        Intent intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        intent.putExtra("trade_id", mydistributionList.get(position).getTrade_id() + "");
        startActivity(intent);
    }

    /**
     * 操作改变list,返回刷新列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @SuppressWarnings("unchecked")
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying one of the two request-code values are handled; the child screen
        // must return the list under "updateOrderList".
        if (resultCode == ORDER_FLAG || resultCode == REVOKE_ORDER) {
            if (data != null) {
                Bundle extras = data.getExtras();
                // The returned list replaces the mirror list and the adapter contents, so both
                // stay aligned for later position lookups.
                mydistributionList= extras.getParcelableArrayList("updateOrderList");
                myOrderListAdapter.setNewData(mydistributionList);

            }
        }
    }

    /**
     * @param action
     * @param parcelableBean
     * @param position
     */
    @Override
    public void onOperationsListener(String action, MyOrderListBean.ResponseBean.TradeListBean.DataBean parcelableBean, int position) {
        // Each action string from the adapter picks a branch; an unknown action does nothing.
        if (action.equals("process")) {//待处理
            process(parcelableBean);
        } else if (action.equals("cancel")) {//撤销订单
            cancel(parcelableBean, position);
        } else if (action.equals("done")) {//确定到货
            // Arrival is confirmed only after the user accepts the dialog; done() later dismisses
            // this same dialog.
            okCancelDialog = new OkCancelDialog(getActivity(), "", R.style.ShareDialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(parcelableBean);
                }
            }, "是否确认到货?");
            okCancelDialog.show();
        } else if (action.equals("send")) {//发货
            send(parcelableBean);
        } else if (action.equals("verify_photo_submit")) {//发货审核照片提交
            // Launched for a result with the row position and the full list, so the photo screen
            // can return an updated list through onActivityResult.
            Intent intent = new Intent(getActivity(), OrderPhotoCheckActivity.class);
            intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
            intent.putExtra("itemPos", position);
            bundle = new Bundle(); //数据
            bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
            intent.putExtras(bundle);
            startActivityForResult(intent, ORDER_FLAG);
        } else if (action.equals("verify_photo_list")) {//发货审核照片列表
            // Viewing photos only needs the trade id and order number, and no result is expected.
            Intent intent = new Intent(getActivity(), OrderPhotoDetailActivity.class);
            intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
            intent.putExtra("order_no", parcelableBean.getNo());
            startActivity(intent);
        } else if (action.equals("review_list")) {//评价列表
            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            // "1" opens the review screen for viewing; the review_submit branch below passes "0"
            // and expects a result.
            intent.putExtra("reviews", "1");
            intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
            getActivity().startActivity(intent);
        } else if (action.equals("review_submit")) {//评价
            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
            intent.putExtra("reviews", "0");
            intent.putExtra("itemPos", position);
            bundle = new Bundle(); //数据
            bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
            intent.putExtras(bundle);
            startActivityForResult(intent, ORDER_FLAG);


        } else if (action.equals("purchase_again")) {
            // The stored "type" and "gid" values choose the destination; combinations other than
            // the three checked here do nothing.
            if (SPUtils.getValue(getActivity(), "type").equals("0") && SPUtils.getValue(getActivity(), "gid").equals("19")) {//单经销商
                Intent intent = new Intent(getActivity(), SingleMainActivity.class);
                // Both events are posted before the activity is started, carrying the trade id and
                // the row's purchase category.
                EventBus.getDefault().post(new PurchaseAgainEvent(parcelableBean.getTrade_id() + ""));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));

                getActivity().startActivity(intent);
            }
            if (SPUtils.getValue(getActivity(), "type").equals("2") && SPUtils.getValue(getActivity(), "gid").equals("17")) {

                Intent intent = new Intent(getActivity(), MainActivity.class);
                EventBus.getDefault().post(new PurchaseAgainEvent(parcelableBean.getTrade_id() + ""));
                EventBus.getDefault().post(new GoodsGuideEvent(mydistributionList.get(position).getPurchase_category()));

                getActivity().startActivity(intent);
            }

            if (SPUtils.getValue(getActivity(), "type").equals("1") && SPUtils.getValue(getActivity(), "gid").equals("19")) {

                // Sends the store-id request and returns at once; its reply sets platId only when
                // it arrives.
                httpPurchaseAgain(parcelableBean.getTrade_id() + "");
                if (!TextUtils.isEmpty(String.valueOf(platId))) {
                    Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                    intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
                    intent.putExtra("location", "1");
                    intent.putExtra("sub_store_id", String.valueOf(platId));
                    intent.putExtra("purchase_category", mydistributionList.get(position).getPurchase_category());

                    getActivity().startActivity(intent);
                }
            }

        }
    }

    /**
     * 撤销订单
     *
     * @param parcelableBean
     * @param position
     */
    private void cancel(MyOrderListBean.ResponseBean.TradeListBean.DataBean parcelableBean, int position) {
        // Sends the row position and full list and waits for REVOKE_ORDER, so a revoked order
        // comes back as an updated list.
        Intent intent = new Intent(getActivity(), RevokeOrderActivity.class);
        intent.putExtra("trade_id", parcelableBean.getTrade_id() + "");
        intent.putExtra("itemPos", position);
        bundle = new Bundle(); //数据
        bundle.putParcelableArrayList("MyOrderList", (ArrayList<? extends Parcelable>) mydistributionList);
        intent.putExtras(bundle);
        startActivityForResult(intent, REVOKE_ORDER);
    }

    /**
     * 发货
     *
     * @param parcelableBean
     */
    private void send(MyOrderListBean.ResponseBean.TradeListBean.DataBean parcelableBean) {
    }

    /**
     * 待处理
     *
     * @param parcelableBean
     */
    private void process(MyOrderListBean.ResponseBean.TradeListBean.DataBean parcelableBean) {
    }

    /**
     * 确定到货
     *
     * @param parcelableBean
     */
    private void done(MyOrderListBean.ResponseBean.TradeListBean.DataBean parcelableBean) {
        // Without a connection the user is told and the confirmation dialog stays open.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        //将订单信息放在请求参数中
        HttpParams params = new HttpParams();
        params.put("trade_id", parcelableBean.getTrade_id());

        // This call passes no loading dialog, unlike the list and store-id requests.
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, params, getActivity(), new NetCallBack() {

            @Override
            public void onSuccess(String response) {
                // The confirmation dialog is closed only on success, so it stays on screen if the
                // request fails.
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(getActivity(), "确认到货成功");
                // This fragment subscribes to the event it posts, so a successful confirmation
                // reloads page 1 through onOrderStatusChangeEvent.
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });

    }

    /**
     * 获取再次采购订单对应的门店id
     */
    private void httpPurchaseAgain(String trade) {
        // Asks the server for the goods of a trade and keeps only the plat id from the reply.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_GOODS_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {

                    PurchaseAgainBean purchaseAgainBean = new Gson().fromJson(response, PurchaseAgainBean.class);

                    // A reply without a response object leaves platId at its previous value.
                    if (purchaseAgainBean.getResponse() != null) {
                        platId = purchaseAgainBean.getResponse().getPlat_id();
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        });

    }

    /**
     * 根据状态筛选
     */
    private void showPopByState() {

        // Builds a fresh state popup on every open, so the four options' listeners always read the
        // current fields.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bystate, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets the outside-touchable popup be dismissed by touches outside
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout allState = (LinearLayout) view.findViewById(R.id.ll_all_bystate);
        LinearLayout waitShip = (LinearLayout) view.findViewById(R.id.ll_wait_ship);
        LinearLayout distributionIng = (LinearLayout) view.findViewById(R.id.ll_distribution_ing);
        LinearLayout arrived = (LinearLayout) view.findViewById(R.id.ll_arrived);
        //view alpha
        View view_bg = view.findViewById(R.id.view_bg);
        // Drawable alpha runs 0 to 255, so 100 gives a dim, partly see-through overlay behind the
        // options.
        view_bg.getBackground().setAlpha(100);
        allState.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clearing the status removes the filter, reloads page 1 and resets the header to
                // grey with its default text.
                status = "";
                httpList(true, status, start_time, end_time);
                //改变图标颜色
                tvByState.setTextColor(Color.parseColor("#808080"));
                tvByState.setText("按状态");
                ivByState.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();

            }
        });
        waitShip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Each specific status reloads page 1 with the chosen code and keeps the header
                // red with the status name.
                status = "1";
                httpList(true, status, start_time, end_time);
                //改变图标颜色
                tvByState.setTextColor(Color.RED);
                tvByState.setText("待发货");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        distributionIng.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                status = "2";
                httpList(true, status, start_time, end_time);
                //改变图标颜色
                tvByState.setTextColor(Color.RED);
                tvByState.setText("配送中");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        arrived.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                status = "3";
                httpList(true, status, start_time, end_time);
                //改变图标颜色
                tvByState.setTextColor(Color.RED);
                tvByState.setText("已到货");
                ivByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        // Tapping the dimmed area closes the popup without changing any filter.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });

        // Anchored below viewTop so the popup drops from the filter bar.
        popupWindow.showAsDropDown(viewTop);
    }

    /**
     * 根据时间筛选
     */
    private void showPopBytime() {

        // Builds the date popup; picking a date opens a picker dialog and closes this popup, so
        // the chosen range shows the next time it is opened.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bytime_timepicker, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView mTvStartTime = (TextView) view.findViewById(R.id.order_tv_start_time);
        TextView mTvEndTime = (TextView) view.findViewById(R.id.order_tv_end_time);
        TextView mTvResetTime = (TextView) view.findViewById(R.id.tv_reset_time);

        //view alpha
        View view_bg = view.findViewById(R.id.view_bg);
        view_bg.getBackground().setAlpha(100);

        //重置时间
        mTvResetTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clears both the text and Date forms of the range, since the pickers compare the
                // Date fields and httpList reads the text fields.
                start_time = "";
                end_time = "";
                startDate = endDate = null;
                httpList(true, status, start_time, end_time);
                //改变图标颜色
                tvByTime.setTextColor(Color.parseColor("#808080"));
                tvByTime.setText("按时间");
                ivByTime.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        // Opens a date picker for the start of the range.
        mTvStartTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //时间选择器
                TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Both fields take the picked date before validation, formatted as
                        // "yyyy-MM-dd".
                        startDate = date;
                        start_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        {
                            //时间选择后回调
                            if (endDate != null) {

                                // Reloads only when an end date exists and the start is strictly
                                // earlier; a start on the same instant as the end is rejected
                                // because before() is false for equal Dates.
                                if (startDate.before(endDate)) {//开始时间要小于结束时间
                                    httpList(true, status, start_time, end_time);
                                    mTvStartTime.setText(start_time);
                                } else {
                                    ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                                }

                            }

                        }
                    }


                });
                // Shows the year, month and day columns and hides hour, minute and second,
                // matching the "yyyy-MM-dd" text sent to the server.
                boolean[] type = {true, true, true, false, false, false}; // 显示类型
                pvTime.setType(type);
                pvTime.build().show();
                // The date popup closes as soon as the picker opens, so label updates inside the
                // callback land on a view no longer shown.
                popupWindow.dismiss();
            }
        });
        // Each new popup restores its labels from the stored fields, showing a prompt while no
        // start date is set.
        if (start_time.equals("")) {
            mTvStartTime.setText("选择开始时间");
        } else {
            mTvStartTime.setText(start_time);
        }
        mTvEndTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //时间选择器
                TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Like the start picker, the end fields are assigned before the range is
                        // checked.
                        endDate = date;
                        end_time = DateUtils.dateToString(date, "yyyy-MM-dd");

                        {
                            //时间选择后回调
                            if (startDate != null) {

                                // Mirrors the start check: the end must be strictly later than an
                                // already chosen start, otherwise nothing is reloaded.
                                if (endDate.after(startDate)) {//结束时间要大于开始时间
                                    httpList(true, status, start_time, end_time);
                                    mTvEndTime.setText(end_time);
                                } else {
                                    ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                                    // On rejection the end label returns to the prompt text from
                                    // resources.
                                    mTvEndTime.setText(getResources().getString(R.string.end_time_tip));
                                }

                            }

                        }
                    }


                });
                boolean[] type = {true, true, true, false, false, false};
                pvTime.setType(type);
                pvTime.build().show();
                popupWindow.dismiss();
            }
        });

        // Restores the end label from end_time, or shows the prompt when none is set.
        if (end_time.equals("")) {
            mTvEndTime.setText("选择结束时间");
        } else {
            mTvEndTime.setText(end_time);
        }

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });

        // Shown under viewTop in the same place as the state popup.
        popupWindow.showAsDropDown(viewTop);
    }

}
