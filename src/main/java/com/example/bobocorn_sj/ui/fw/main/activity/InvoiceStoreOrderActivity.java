/*
 * Lists one store's orders and lets the user choose which ones to invoice. Store id, object type,
 * seller type and title come from the launching intent. httpInvoiceTrade posts these with a page
 * number and an optional date range, and its callback fills storeOrderInvoiceList and the adapter.
 * Row toggles, select-all and changeText keep the selection flags, the selected count and the
 * total in step. The next button passes the selected trade ids, count and total to
 * InvoiceDetailActivity. Date filters come from a dialog time picker whose start or end mode click
 * sets before showing it.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.OrderInvoiceRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.OrderInvoiceBean;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.MyMarqueeTextView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 开发票(选择门店订单)
 */
public class InvoiceStoreOrderActivity extends BaseSwipebackActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    TextView ivStoreBack;
    MyMarqueeTextView mTvTitle;
    TextView mTvOtherTitle;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView mTvInvoiceThis;
    TextView mTvInvoiceOrderNum;
    SmartRefreshLayout refreshLayout;
    EmptyRecyclerView rvInvoice;
    TextView emptyView;
    private OrderInvoiceRvAdapter storeOrderInvoiceAdapter;
    /**
     * Holds the same bean objects the adapter shows, so flipping a bean's is_selected here changes
     * what the adapter draws after a notify.
     */
    private List<OrderInvoiceBean.ResponseBean.TradeListBean> storeOrderInvoiceList = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Set in click just before pvTime.show and cleared in onTimeSelect, so the callback knows
     * which end the picked date belongs to.
     */
    private boolean isStartTime, isEndTime;//点击选择开始时间还是选择结束时间
    private Date startDate;//开始时间
    private Date endDate;//结束时间
    /**
     * Count and total of the selected orders. changeText rebuilds them from scratch, and the next
     * button reads them.
     */
    private int allnum = 0;
    private double allmoney = 0.00;
    /**
     * Page number sent with each request. A refresh resets it to 1, and load more increments it
     * before posting.
     */
    private int page_no = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_store_order;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            mTvTitle.setText(getIntent().getStringExtra("store_title") + "的订单");
        }

        mTvOtherTitle.setText("全选");
        mTvOtherTitle.setVisibility(View.VISIBLE);

        // loadingDialog must be created before the first request, because httpInvoiceTrade shows
        // it and hands it to OkGoUtils.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        initRecyclerview();
        initTimePick();
        // The first load sends no date range, so the list starts out unfiltered by date.
        httpInvoiceTrade(true, "", "");
    }

    private void initRecyclerview() {
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        rvInvoice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        storeOrderInvoiceAdapter = new OrderInvoiceRvAdapter();
        storeOrderInvoiceAdapter.setOnItemClickListener(this);
        storeOrderInvoiceAdapter.setOnItemChildClickListener(this);
        rvInvoice.setAdapter(storeOrderInvoiceAdapter);
        rvInvoice.setEmptyView(emptyView);
    }

    /**
     * Single click target for every view bound with a click listener; it dispatches on the view
     * id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_store_back://返回
                finish();
                break;
            case R.id.tv_other_title://全选
                selected();
                break;
            case R.id.tv_start_time://开始时间
                isStartTime = true;
                isEndTime = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time://结束时间
                isEndTime = true;
                isStartTime = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_next://下一步
                // allnum reflects the latest changeText run, so zero means no loaded order is
                // currently selected.
                if (allnum > 0) {
                    Intent intent = new Intent(this, InvoiceDetailActivity.class);
                    intent.putExtra("num", "" + allnum);
                    // Count and money travel as strings; for example, 2 and 20.0 become "2" and
                    // "20.0".
                    intent.putExtra("money", "" + allmoney);
                    intent.putExtra("where", "1");
                    intent.putExtra("type", getIntent().getStringExtra("object_type"));
                    intent.putExtra("seller_type", getIntent().getStringExtra("seller_type"));
                    ArrayList<String> id = new ArrayList<>();
                    // Ids are collected from every loaded page, in list order.
                    for (int i = 0; i < storeOrderInvoiceList.size(); i++) {
                        if (storeOrderInvoiceList.get(i).getIs_selected().equals("1")) {
                            id.add("" + storeOrderInvoiceList.get(i).getTrade_id());
                        }
                    }
                    intent.putStringArrayListExtra("trade_id", id);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(this, "请至少选择一笔订单");
                }
                break;
        }
    }

    /**
     * Rebuilds the selected count and total from the flags. For example, selected prices "12.50"
     * and " 7.5" give 2 orders, and the sum 20.00 becomes 20.0. The labels then read "￥20.0" and
     * "(2订单)". An empty list or no selection gives 0 and 0.0.
     */
    private void changeText() {
        allnum = 0;
        allmoney = 0.00;
        // Prices are added as BigDecimal so the sum gains no binary rounding; only the finished
        // sum becomes a double.
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < storeOrderInvoiceList.size(); i++) {
            if (storeOrderInvoiceList.get(i).getIs_selected().equals("1")) {
                allnum += 1;
                // trim removes surrounding spaces, which the BigDecimal string constructor would
                // reject.
                sum = sum.add(new BigDecimal(storeOrderInvoiceList.get(i).getTotal_price().trim()));
            }
        }
        allmoney = sum.doubleValue();
        mTvInvoiceThis.setText("￥" + allmoney);
        mTvInvoiceOrderNum.setText("(" + allnum + "订单)");
    }

    /**
     * 全选
     */
    private void selected() {
        // isall stays true only if no row is "0"; an empty list therefore counts as all selected,
        // and nothing changes.
        boolean isall = true;
        for (int i = 0; i < storeOrderInvoiceList.size(); i++) {
            if (storeOrderInvoiceList.get(i).getIs_selected().equals("0")) {
                isall = false;
                break;
            }
        }

        // When everything is selected, all rows are cleared; otherwise each "0" becomes "1",
        // giving a select-all toggle.
        if (isall) {
            for (int i = 0; i < storeOrderInvoiceList.size(); i++) {
                storeOrderInvoiceList.get(i).setIs_selected("0");
            }
        } else {
            for (int i = 0; i < storeOrderInvoiceList.size(); i++) {
                if (storeOrderInvoiceList.get(i).getIs_selected().equals("0")) {
                    storeOrderInvoiceList.get(i).setIs_selected("1");
                }
            }
        }

        // Both the rows and the totals are refreshed from the updated flags.
        storeOrderInvoiceAdapter.notifyDataSetChanged();
        changeText();
    }

    /**
     * 开票列表
     */
    private void httpInvoiceTrade(final boolean isInit, String start_ymd, String end_ymd) {
        // When offline, the pending gesture ends as failed and page_no is left untouched, so no
        // page number is consumed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
            return;
        }

        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }

        HttpParams params = new HttpParams();
        params.put("store_id", getIntent().getStringExtra("store_id"));//门店id
        // object_type and seller_type must hold numeric strings, because Integer.parseInt throws
        // on anything else.
        params.put("type", Integer.parseInt(getIntent().getStringExtra("object_type")));
        params.put("seller_type", Integer.parseInt(getIntent().getStringExtra("seller_type")));

        // The range is sent only when both ends are non-empty; with one end missing, the request
        // is unfiltered.
        if (!TextUtils.isEmpty(start_ymd) && !TextUtils.isEmpty(end_ymd)) {
            params.put("start_ymd", start_ymd);
            params.put("end_ymd", end_ymd);
        }
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TRADE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    Gson gson = new Gson();
                    // onSuccess receives the raw response body, which is parsed here into
                    // OrderInvoiceBean.
                    OrderInvoiceBean orderInvoiceBean = gson.fromJson(body, OrderInvoiceBean.class);
                    List<OrderInvoiceBean.ResponseBean.TradeListBean> trade_list = orderInvoiceBean.getResponse().getTrade_list();

                    // A refresh replaces the rows. Load more appends them, and an empty page marks
                    // the end so the footer stops requesting more.
                    if (isInit) {
                        refreshLayout.finishRefresh(true);
                        storeOrderInvoiceList.clear();
                        storeOrderInvoiceList.addAll(trade_list);
                        storeOrderInvoiceAdapter.setNewData(trade_list);
                    } else {
                        storeOrderInvoiceList.addAll(trade_list);
                        storeOrderInvoiceAdapter.addData(trade_list);
                        if (trade_list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // 500 is the delay, in milliseconds, before the footer closes after a
                            // page arrives.
                            refreshLayout.finishLoadMore(500);
                        }
                    }

                    storeOrderInvoiceAdapter.notifyDataSetChanged();
                    // Totals are recomputed because the rows were replaced or extended.
                    changeText();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error or an unexpected response shape ends the gesture as failed,
                    // and the rows shown before it stay.
                    if (isInit) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Builds the date picker once. Its callback reads isStartTime and isEndTime, stores the picked
     * Date, and reloads the first page only when both ends form a valid range.
     */
    private void initTimePick() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The yyyy-MM-dd text shown here is also what the request later sends as start_ymd
                // or end_ymd.
                String s = DateUtils.dateToString(date, "yyyy-MM-dd");

                if (isStartTime) {//开始时间
                    isStartTime = false;
                    startDate = date;
                    if (tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {//结束时间没填
                        tvStartTime.setText(s);
                    } else {
                        // endDate was stored when the end was picked. The check is strict, so
                        // choosing the same date as the end resets the start to its placeholder.
                        if (startDate.before(endDate)) {//开始时间早于结束时间
                            tvStartTime.setText(s);
                            // The list is cleared and the page reset before the refresh request,
                            // whose success then replaces the rows.
                            storeOrderInvoiceList.clear();
                            page_no = 1;
                            httpInvoiceTrade(true, s, tvEndTime.getText().toString());
                        } else {//开始时间晚于结束时间
                            tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                        }
                    }
                }

                if (isEndTime) {//结束时间
                    isEndTime = false;
                    endDate = date;
                    if (tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))) {//开始时间没填
                        tvEndTime.setText(s);
                    } else {
                        // This check is also strict: an end equal to the start resets the end
                        // label and triggers no reload.
                        if (endDate.after(startDate)) {//结束时间晚于开始时间
                            tvEndTime.setText(s);
                            storeOrderInvoiceList.clear();
                            page_no = 1;
                            httpInvoiceTrade(true, tvStartTime.getText().toString(), s);
                        } else {//结束时间早于开始时间
                            tvEndTime.setText(getResources().getString(R.string.end_time_tip));
                        }
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//以对话框形式显示
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })//取消按钮
                .setItemVisibleCount(5)//可见条目数
                .setLineSpacingMultiplier(2.0f)//行间距
                .isAlphaGradient(true)//透明度渐变
                .build();

        // Because the picker runs in dialog mode, its container is stretched to full width and
        // pinned to the bottom, and the window slides in with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//背景变暗程度
            }
        }
    }

    /**
     * The range applies only when both labels hold picked dates. If either still shows its
     * placeholder, the list reloads with no date filter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))
                || tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            httpInvoiceTrade(true, "", "");
        } else {
            httpInvoiceTrade(true, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
    }

    /**
     * Uses the same filter rule as onRefresh, so later pages match the first.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))
                || tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            httpInvoiceTrade(false, "", "");
        } else {
            httpInvoiceTrade(false, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
    }

    /**
     * position indexes storeOrderInvoiceList, which holds the same rows in the same order as the
     * adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, DistributionOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + storeOrderInvoiceList.get(position).getTrade_id());
        startActivity(intent);
    }

    /**
     * A child-view click flips is_selected: "0" becomes "1", and any other value becomes "0". The
     * row and totals then refresh.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (storeOrderInvoiceList.get(position).getIs_selected().equals("0")) {
            storeOrderInvoiceList.get(position).setIs_selected("1");
        } else {
            storeOrderInvoiceList.get(position).setIs_selected("0");
        }

        storeOrderInvoiceAdapter.notifyDataSetChanged();
        changeText();
    }
}
