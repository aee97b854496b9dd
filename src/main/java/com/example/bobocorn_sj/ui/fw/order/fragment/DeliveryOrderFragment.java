/*
 * Shows a paged, filterable list of shipping trades for the store and marketer passed in the host
 * activity's intent, and lets the user act on each trade. Every reload goes through httpTradeList,
 * which reads the shared filter fields status, store_id, start_time and end_time and the page
 * counter page_no. The time, store and state drop-downs change those fields and then request page
 * one again. Pull to refresh, load more, returning from another screen and any OrderOperationEvent
 * also trigger a reload. Row buttons reach onOperationsListener, which opens the detail or revoke
 * screen or, after a confirm dialog, posts the arrival confirmation and broadcasts the event that
 * reloads the list.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreListBean;
import com.example.bobocorn_sj.ui.mp.adapter.DistributionTradeAdapter;
import com.example.bobocorn_sj.utils.DateUtils;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for pull to refresh, load more, row taps and row operation buttons; all
 * four are wired in initRecyclerview.
 */
public class DeliveryOrderFragment
        extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, DeliveryOrderListAdapter.OperationsListener {
    @Bind(R.id.mTvEmptyView)
    TextView mTvEmptyView;
    @Bind(R.id.mImageByTime)
    ImageView mImageByTime;
    @Bind(R.id.mImageByStore)
    ImageView mImageByStore;
    @Bind(R.id.mImageByState)
    ImageView mImageByState;
    @Bind(R.id.mTvByTime)
    TextView mTvByTime;
    @Bind(R.id.mTvByStore)
    TextView mTvByStore;
    @Bind(R.id.mTvByState)
    TextView mTvByState;
    @Bind(R.id.mRefreshOrderLayout)
    SmartRefreshLayout mRefreshOrderLayout;
    @Bind(R.id.mRvDeliveryOrder)
    EmptyRecyclerView mRvDeliveryOrder;
    @Bind(R.id.viewTop)
    View         viewTop;
    @Bind(R.id.mTotalCount)
    TextView mTotalCount;
    @Bind(R.id.mTotalPrice)
    TextView mTotalPrice;
    private DeliveryOrderListAdapter deliveryOrderListAdapter;
    private PopupWindow              popupWindow;
    /**
     * Starts as the store_id from the activity intent and is replaced by the store drop-down;
     * choosing the all-stores row sets it to an empty string.
     */
    private String                   store_id;
    /**
     * startDate and endDate keep the picked days as Date objects for the ordering checks, while
     * start_time and end_time keep the same days as yyyy-MM-dd text for the request.
     */
    private Date startDate;
    private Date endDate;
    private DistributionTradeAdapter distributionTradeAdapter;
    /**
     * Mirrors the rows handed to the adapter: replaced on a page-one load, extended on later
     * pages, and cleared by every filter row before it reloads.
     */
    private List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean>
                                             distributionOrderList = new ArrayList<>();
    private OkCancelDialog                   okCancelDialog;
    /**
     * keyList and valueList are parallel lists of store ids and store titles filled by
     * httpByStore; valueList also backs the store drop-down adapter.
     */
    List<Integer> keyList   = new ArrayList<>();
    List<String>  valueList = new ArrayList<>();
    /**
     * Created anew each time the store drop-down opens; httpByStore notifies it after filling
     * valueList.
     */
    ArrayAdapter<String> adapter;
    /**
     * Set in onPause so that the next onResume reloads page one once and then clears it; it starts
     * false so the load in initView is not repeated by the first onResume.
     */
    Boolean up = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册事件
        EventBus.getDefault().register(this);
        // Binds the annotated views to the layout view from BaseFragment before initView or any
        // request touches them.
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the detail or revoke screen resumes here, so the list is reloaded with
        // the current filters to show any change made there.
        if (up) {
            httpTradeList(true, status, start_time, end_time);
            up = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any order operation event, including the one posted by done() in this fragment, reloads page
     * one with the current filters; the action text is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStatusChangeEvent(OrderOperationEvent event) {
        LogUtils.d("------" + event.getAction());
        httpTradeList(true, status, start_time, end_time);
    }

    @Override
    protected void initView() {
        // Built before the first request because every request method here shows it and hands it
        // to OkGoUtils.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        store_id = getActivity().getIntent().getStringExtra("store_id");
        initRecyclerview();
        // Orders load first; httpByStore then fills the store titles used by the store drop-down.
        httpTradeList(true, status, start_time, end_time);
        httpByStore();
    }

    @Override
    protected void onLazyLoad() {
    }

    private void initRecyclerview() {
        mRvDeliveryOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshOrderLayout.setOnRefreshListener(this);
        mRefreshOrderLayout.setOnLoadMoreListener(this);
        deliveryOrderListAdapter = new DeliveryOrderListAdapter(getContext());
        deliveryOrderListAdapter.setOnItemClickListener(this);
        mRvDeliveryOrder.setAdapter(deliveryOrderListAdapter);
        deliveryOrderListAdapter.setOnOperationsListener(this);
        // The text view passed here is shown when the adapter has no rows.
        mRvDeliveryOrder.setEmptyView(mTvEmptyView);
    }

    /**
     * Filter values sent with each trade list request; the reset and all rows set them back to
     * empty strings.
     */
    private String status     = "";
    private String start_time = "";
    private String end_time   = "";
    /**
     * One-based page counter: httpTradeList sets it to 1 on a fresh load and adds one per load
     * more, so three load-mores after a refresh request page 4.
     */
    private int page_no = 1;

    /**
     * Requests one page of trades and either replaces or appends to the list depending on isInit;
     * every caller passes the current filter fields.
     */
    private void httpTradeList(boolean isInit, String status, String start_time, String end_time) {
        // Offline, the refresh or load more spinner is still finished as failed so it does not
        // keep turning, and page_no is left as it was.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshOrderLayout.finishRefresh(false);
            } else {
                mRefreshOrderLayout.finishLoadMore(false);
            }
            return;
        }
        // The counter moves before the request, so the page sent is the page being loaded.
        if (isInit) {
            page_no = 1;
        } else {
            page_no = page_no + 1;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", "" + page_no);
        httpParams.put("status", status);
        httpParams.put("store_id", store_id);
        // Dates are sent only as a pair: with just a start day chosen, neither start_date nor
        // end_date is added and the list is not limited by time.
        if (!(start_time.equals("")) && !(end_time.equals(""))) {
            httpParams.put("start_date", start_time);
            httpParams.put("end_date", end_time);
        }
        // The marketer id is read from the activity intent on every request rather than stored in
        // a field.
        httpParams.put("marketer_id", getActivity().getIntent().getStringExtra("marketer_id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_LIST_SHIPPING, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    DeliveryOrderBean      bean       = new Gson().fromJson(responseBody, DeliveryOrderBean.class);
                    List<DeliveryOrderBean.ResponseBean.TradeListBean.DataBean> trade_list = bean.getResponse().getTrade_list().getData();
                    // The order count and total amount labels are left unchanged when the server
                    // omits either value.
                    if (bean.getResponse().getTotal_count() != null) {
                        mTotalCount.setText("订单总数: " + bean.getResponse().getTotal_count());
                    }
                    if (bean.getResponse().getTotal_price() != null) {
                        mTotalPrice.setText("金额: " + bean.getResponse().getTotal_price());
                    }
                    // A fresh load replaces both the mirror list and the adapter data and ends the
                    // refresh spinner as a success.
                    if (isInit) {
                        mRefreshOrderLayout.finishRefresh(true);
                        distributionOrderList.clear();
                        distributionOrderList.addAll(trade_list);
                        deliveryOrderListAdapter.setNewData(trade_list);
                    } else {
                        distributionOrderList.addAll(trade_list);
                        deliveryOrderListAdapter.addData(trade_list);
                        // An empty page marks the end of the list; otherwise the load more footer
                        // closes after 500 milliseconds.
                        if (trade_list.size() == 0) {
                            mRefreshOrderLayout.finishLoadMoreWithNoMoreData();//使用后，再也不会加载更多了
                        } else {
                            mRefreshOrderLayout.finishLoadMore(500);
                        }
                    }
                    deliveryOrderListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshOrderLayout.finishRefresh(false);
                    } else {
                        mRefreshOrderLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Each tab turns red with a red arrow and greys the other two; if a drop-down is already open,
     * the tap only closes it, so a second tap is needed to open the chosen one.
     */
    @OnClick({R.id.ll_by_time, R.id.ll_by_store, R.id.ll_by_state})
    public void click(View view) {
        switch (view.getId()) {
        case R.id.ll_by_time:
            mTvByTime.setTextColor(Color.RED);
            mTvByState.setTextColor(Color.parseColor("#808080"));
            mTvByStore.setTextColor(Color.parseColor("#808080"));
            mImageByTime.setImageResource(R.mipmap.red_arrow);
            mImageByState.setImageResource(R.mipmap.gray_down_icon);
            mImageByStore.setImageResource(R.mipmap.gray_down_icon);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            showPopBytime();
            break;
        case R.id.ll_by_store:
            mTvByStore.setTextColor(Color.RED);
            mTvByTime.setTextColor(Color.parseColor("#808080"));
            mTvByState.setTextColor(Color.parseColor("#808080"));
            mImageByStore.setImageResource(R.mipmap.red_arrow);
            mImageByTime.setImageResource(R.mipmap.gray_down_icon);
            mImageByState.setImageResource(R.mipmap.gray_down_icon);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            showPopBystore();
            break;
        case R.id.ll_by_state:
            mTvByState.setTextColor(Color.RED);
            mTvByStore.setTextColor(Color.parseColor("#808080"));
            mTvByTime.setTextColor(Color.parseColor("#808080"));
            mImageByState.setImageResource(R.mipmap.red_arrow);
            mImageByStore.setImageResource(R.mipmap.gray_down_icon);
            mImageByTime.setImageResource(R.mipmap.gray_down_icon);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return;
            }
            showPopByState();
            break;
        default:
            break;
        }
    }

    /**
     * Opens the detail screen with process set to true, unlike a plain row tap, which omits that
     * extra.
     */
    private void process(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {
        Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + data.getTrade_id());
        intent.putExtra("process", true);
        startActivity(intent);
    }

    /**
     * Sends the trade id as text, together with where set to "2", to the revoke screen.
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
     * Posts the trade id to the done endpoint; offline, it only shows a toast and sends nothing.
     */
    private void done(DeliveryOrderBean.ResponseBean.TradeListBean.DataBean tradeListBean) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("trade_id", tradeListBean.getTrade_id());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_DONE, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                // On success the confirmation event posted below reaches onOrderStatusChangeEvent
                // in this fragment, which reloads page one so the row shows its new state.
                okCancelDialog.dismiss();
                ToastUtils.showShortToast(getActivity(), "确认到货成功");
                // 事件发送
                EventBus.getDefault().post(new OrderOperationEvent("done"));
            }
        });
    }

    /**
     * Loads every sub-store in one request with is_page set to "0" and fills keyList and valueList
     * for the store drop-down; offline, it only shows a toast.
     */
    private void httpByStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_page", "0");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.ALL_SUB_STORE_LIST, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    SubStoreListBean storeListBean = new Gson().fromJson(responseBody, SubStoreListBean.class);
                    List<SubStoreListBean.ResponseBean.TotalStoreListBean> total_store_list = storeListBean.getResponse().getTotal_store_list();
                    if (total_store_list == null) {
                        return;
                    }
                    // The lists are filled only while both are empty, so a repeated response does
                    // not add the same stores twice.
                    if (keyList.size() == 0 && valueList.size() == 0) {
                        for (int i = 0; i < total_store_list.size(); i++) {
                            int key = total_store_list.get(i).getId();
                            String value = total_store_list.get(i).getTitle();
                            keyList.add(key);
                            valueList.add(value);
                        }
                    }
                    // The all-stores title goes to index 0 of valueList, and the contains check
                    // keeps a later call from inserting it again.
                    if (!valueList.contains("全部店铺")) {
                        valueList.add(0, "全部店铺");
                        keyList.add(0, Integer.valueOf(""));
                    }
                    LogUtils.e("keyList==" + keyList.toString() + "\tvalueList===" + valueList.toString());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a new drop-down each time it opens and keeps it in popupWindow so that click() can
     * close it on the next tab tap.
     */
    private void showPopByState() {
        final View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bystate, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        // Focusable and outside touchable with a background drawable let a tap outside the window
        // or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout ll_all_bystate      = popView.findViewById(R.id.ll_all_bystate);
        LinearLayout ll_wait_ship        = popView.findViewById(R.id.ll_wait_ship);
        LinearLayout ll_distribution_ing = popView.findViewById(R.id.ll_distribution_ing);
        LinearLayout ll_arrived          = popView.findViewById(R.id.ll_arrived);
        View         view_bg             = popView.findViewById(R.id.view_bg);
        // Alpha 100 of 255 turns the area below the rows into a see-through shade; tapping it only
        // closes the window.
        view_bg.getBackground().setAlpha(100);
        // Each row sets status, clears the mirror list, reloads page one and updates the tab: the
        // all row restores the grey default label, the other rows show their own label in red.
        ll_all_bystate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryOrderFragment.this.status = "";
                distributionOrderList.clear();
                httpTradeList(true, status, start_time, end_time);
                mTvByState.setTextColor(Color.parseColor("#808080"));
                mTvByState.setText("按状态");
                mImageByState.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        ll_wait_ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryOrderFragment.this.status = "1";
                distributionOrderList.clear();
                httpTradeList(true, status, start_time, end_time);
                mTvByState.setTextColor(Color.RED);
                mTvByState.setText("待发货");
                mImageByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        ll_distribution_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryOrderFragment.this.status = "2";
                distributionOrderList.clear();
                httpTradeList(true, status, start_time, end_time);
                mTvByState.setTextColor(Color.RED);
                mTvByState.setText("配送中");
                mImageByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        ll_arrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryOrderFragment.this.status = "3";
                distributionOrderList.clear();
                httpTradeList(true, status, start_time, end_time);
                mTvByState.setTextColor(Color.RED);
                mTvByState.setText("已到货");
                mImageByState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The window opens directly below viewTop, under the three filter tabs.
        popupWindow.showAsDropDown(viewTop);
    }

    /**
     * Same window setup as the state drop-down, with a list of store titles in place of fixed
     * rows.
     */
    private void showPopBystore() {
        final View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bystore, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        ListView lv_pop_store = popView.findViewById(R.id.lv_pop_store);
        View     view_bg      = popView.findViewById(R.id.view_bg);
        view_bg.getBackground().setAlpha(100);
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //创建数据源
        adapter = new ArrayAdapter<>(getActivity(), R.layout.belong_mainstore, R.id.tv_mainstore_name, valueList);
        lv_pop_store.setAdapter(adapter);
        lv_pop_store.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the all-stores entry: it clears store_id, which also drops the store
                // passed in the intent, and restores the grey tab label.
                if (position == 0) {
                    DeliveryOrderFragment.this.store_id = "";
                    distributionOrderList.clear();
                    httpTradeList(true, status, start_time, end_time);
                    mTvByStore.setTextColor(Color.parseColor("#808080"));
                    mTvByStore.setText("按店铺");
                    mImageByStore.setImageResource(R.mipmap.gray_down_icon);
                    popupWindow.dismiss();
                } else {
                    // Other rows read the store id from keyList at position - 1 and the tab label
                    // from valueList at position.
                    DeliveryOrderFragment.this.store_id = keyList.get(position - 1).toString();
                    distributionOrderList.clear();
                    httpTradeList(true, status, start_time, end_time);
                    mTvByStore.setTextColor(Color.RED);
                    mTvByStore.setText(valueList.get(position));
                    mImageByStore.setImageResource(R.mipmap.red_arrow);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.showAsDropDown(viewTop);
    }

    /**
     * Shows the current start and end labels and opens a day picker for each; the reset row clears
     * both days and reloads.
     */
    private void showPopBytime() {
        // 使用xml形式
        final View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_bytime_timepicker, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainlayout), ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final TextView mTvStartTime = popView.findViewById(R.id.order_tv_start_time);
        final TextView mTvEndTime   = popView.findViewById(R.id.order_tv_end_time);
        TextView       tv_reset_time      = popView.findViewById(R.id.tv_reset_time);
        View           view_bg       = popView.findViewById(R.id.view_bg);
        view_bg.getBackground().setAlpha(100);

        tv_reset_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the strings and the Date copies so the next pick starts with no
                // range and no ordering check.
                DeliveryOrderFragment.this.start_time = "";
                DeliveryOrderFragment.this.end_time = "";
                DeliveryOrderFragment.this.startDate = DeliveryOrderFragment.this.endDate = null;
                httpTradeList(true, status, start_time, end_time);
                mTvByTime.setTextColor(Color.parseColor("#808080"));
                mTvByTime.setText("按时间");
                mImageByTime.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        DeliveryOrderFragment.this.startDate = date;
                        DeliveryOrderFragment.this.start_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        if (endDate != null) {
                            // With an end day already set, picking the same day fails before() and
                            // shows the retry toast, so a range needs two different days.
                            if (startDate.before(endDate)) {
                                httpTradeList(true, status, start_time, end_time);
                                mTvStartTime.setText(start_time);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                // The drop-down closes as soon as the picker opens, and its labels are rebuilt
                // from start_time and end_time the next time it opens.
                popupWindow.dismiss();
            }
        });
        if (start_time.equals("")) {
            mTvStartTime.setText("选择开始时间");
        } else {
            mTvStartTime.setText(start_time);
        }
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Works like the start picker but uses after(); on rejection it also
                        // resets the end label to the end_time_tip text, while end_time keeps the
                        // rejected day.
                        DeliveryOrderFragment.this.endDate = date;
                        DeliveryOrderFragment.this.end_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        if (startDate != null) {
                            if (endDate.after(startDate)) {
                                httpTradeList(true, status, start_time, end_time);
                                mTvEndTime.setText(end_time);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "请重新选择时间段");
                                mTvEndTime.setText(getResources().getString(R.string.end_time_tip));
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                popupWindow.dismiss();
            }
        });
        if (end_time.equals("")) {
            mTvEndTime.setText("选择结束时间");
        } else {
            mTvEndTime.setText(end_time);
        }
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewTop);
    }

    @Override
    protected int getLayoutResource() {
        // BaseFragment inflates this layout, and the views bound in onCreateView come from it.
        return R.layout.fragment_delivery_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with ButterKnife.bind in onCreateView so the bound view fields are released with
        // the view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpTradeList(true, status, start_time, end_time);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpTradeList(false, status, start_time, end_time);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + deliveryOrderListAdapter.getData().get(position).getTrade_id());
        startActivity(intent);
    }

    @Override
    public void onOperationsListener(String name, DeliveryOrderBean.ResponseBean.TradeListBean.DataBean data) {
        if (name != null) {
            if (name.equals("process")) {
                process(data);
            } else if (name.equals("cancel")) {
                cancel(data);
            } else if (name.equals("done")) {
                // Arrival confirmation needs a yes in the dialog first; its click handler closes
                // the dialog and then calls done() with the same row.
                okCancelDialog = new OkCancelDialog(getActivity(), "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        okCancelDialog.dismiss();
                        done(data);
                    }
                }, "是否确认到货?");
                okCancelDialog.show();
            } else if (name.equals("send")) {
                send(data);
            }
        }
    }
}
