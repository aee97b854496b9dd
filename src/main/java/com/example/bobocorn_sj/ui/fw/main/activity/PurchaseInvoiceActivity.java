/*
 * Lists purchase orders that can still be invoiced, lets the user pick some, and hands their trade
 * ids, count and total to InvoiceDetailActivity. initView sets the tip, date picker and list, then
 * loads page one; httInvoiceTrade posts a paged request and either replaces or appends to
 * orderInvoiceList. Every selection change (row toggle, select-all, reload) ends in changeText,
 * which recounts allnum and allmoney from the is_selected flags. The date labels also act as
 * state: while a label shows its placeholder string no date counts as chosen, and refresh and load
 * more send a range only when both labels hold dates.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.OrderInvoiceRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.OrderInvoiceBean;
import com.example.bobocorn_sj.ui.fw.order.activity.PurchaseOrderDetailActivity;
import com.example.bobocorn_sj.utils.DateUtils;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 采购发票界面（开具）
 */
public class PurchaseInvoiceActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * These view fields are filled by the view binder before initView runs and set back to null on
     * unbind.
     */
    TextView tvTitle;

    TextView mTvOtherTitle;

    TextView tvStartTime;

    TextView tvEndTime;

    TextView tvInvoiceThis;

    TextView tvInvoiceOrderNum;

    TextView tvNext;

    EmptyRecyclerView mRecyclerViewInvoice;

    SmartRefreshLayout mRefreshLayout;

    TextView mEmptyView;

    TextView mInvoiceTip;

    private TimePickerView pvTime;

    /**
     * Tells the picker callback which label the next chosen date belongs to; onClick sets exactly
     * one of them before showing the picker.
     */
    private boolean isStartTime, isEndTime;

    /**
     * The last picked dates, compared only once the other label no longer shows its placeholder.
     */
    private Date startDate, endDate;

    private OrderInvoiceRvAdapter orderInvoiceRvAdapter;

    //订单列表
    private List<OrderInvoiceBean.ResponseBean.TradeListBean> orderInvoiceList = new ArrayList<>();

    /**
     * Count of selected orders, rebuilt by changeText; tv_next refuses to continue while it is
     * zero.
     */
    int allnum = 0;

    /**
     * Sum of total_price over the selected orders, also rebuilt by changeText.
     */
    double allmoney = 0;

    //页码
    private int page_no = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_invoice;
    }

    @Override
    public void initView() {
        tvTitle.setText("开具进货发票");
        //初始化提示文字
        initTip();
        //初始化时间选择器
        initTimePick();

        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("全选");

        // Created before the first request, because httInvoiceTrade shows this dialog on every
        // call.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        //初始化recycleview
        initRecyclerview();

        //请求可开票订单
        httInvoiceTrade(true, "", "");

    }


    /**
     * 初始化提示文字
     */
    private void initTip() {
        // The seller_type extra is read here and again in httInvoiceTrade and onClick, so the
        // starting intent must supply it; values other than "0" and "1" leave the tip text
        // unchanged.
        if (getIntent().getStringExtra("seller_type").equals("0")) {
            mInvoiceTip.setText("提示:进货可开票期限为创建订单后的十二个月可开票");
        } else if (getIntent().getStringExtra("seller_type").equals("1")) {
            mInvoiceTip.setText("提示:进货可开票期限为创建订单后的三个月可开票");
        }
    }

    private void initRecyclerview() {
        mRecyclerViewInvoice.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewInvoice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Pull-to-refresh reloads page one and pull-up fetches the next page, both through
        // httInvoiceTrade.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        orderInvoiceRvAdapter = new OrderInvoiceRvAdapter();
        orderInvoiceRvAdapter.setOnItemClickListener(this);
        orderInvoiceRvAdapter.setOnItemChildClickListener(this);
        mRecyclerViewInvoice.setAdapter(orderInvoiceRvAdapter);

        //设置空页面
        mRecyclerViewInvoice.setEmptyView(mEmptyView);
    }


    /**
     * Bound by the view binder to the two date labels, tv_next and the select-all title.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //结束时间
            case R.id.tv_end_time:
                isEndTime = true;
                isStartTime = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            //下一步
            case R.id.tv_next:
                // For example, two selected orders totalling 30.5 send num "2" and money "30.5".
                if (allnum > 0) {
                    Intent intent = new Intent(this, InvoiceDetailActivity.class);
                    //订单数
                    intent.putExtra("num", allnum + "");
                    //发票总金额
                    intent.putExtra("money", allmoney + "");
                    intent.putExtra("where", "1");
                    //开发票类型：1：卖出；2：进货
                    intent.putExtra("type", "2");
                    //发票信息需要seller_type
                    intent.putExtra("seller_type", getIntent().getStringExtra("seller_type"));
                    //本次发票对应的所有trade_id
                    ArrayList<String> trade_id_list = new ArrayList<>();
                    // Collects ids from every loaded page, in list order, not just the rows on
                    // screen.
                    for (int i = 0; i < orderInvoiceList.size(); i++) {
                        if (orderInvoiceList.get(i).getIs_selected().equals("1")) {
                            trade_id_list.add(orderInvoiceList.get(i).getTrade_id() + "");
                        }
                    }
                    intent.putStringArrayListExtra("trade_id", trade_id_list);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(this, "请至少选择一笔订单");
                }
                break;
            //开始时间
            case R.id.tv_start_time:
                isStartTime = true;
                isEndTime = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            //全选
            case R.id.tv_other_title:
                selected();
                break;
            default:
                break;
        }
    }

    //时间选择器
    private void initTimePick() {

        //控制时间范围和样式，并处理控件的监听
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd text is later read back from the labels and sent as
                // start_ymd and end_ymd.
                String time = DateUtils.dateToString(date, "yyyy-MM-dd");
                if (isStartTime) {
                    isStartTime = false;
                    startDate = date;
                    // With no end date yet, the start date is only shown; once both exist, a start
                    // that is not strictly before the end puts back the placeholder and leaves the
                    // list untouched.
                    if (!tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
                        //早于，说明在结束日期之前，可以开票
                        if (startDate.before(endDate)) {
                            tvStartTime.setText(time);
                            //再请求列表
                            orderInvoiceList.clear();
                            page_no = 1;
                            httInvoiceTrade(true, time, tvEndTime.getText().toString());
                        }
                        //否则，显示提示文字
                        else {
                            tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                        }
                    } else {
                        tvStartTime.setText(time);
                    }
                }
                if (isEndTime) {
                    isEndTime = false;
                    endDate = date;
                    // Mirrors the start date branch: the end must be strictly after the start
                    // before the list is reloaded for the new range.
                    if (!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))) {
                        //晚于，说明在开始日期之后，可以开票
                        if (endDate.after(startDate)) {
                            tvEndTime.setText(time);
                            //再请求列表
                            orderInvoiceList.clear();
                            page_no = 1;
                            httInvoiceTrade(true, tvStartTime.getText().toString(), time);
                        }
                        //否则，显示提示文字
                        else {
                            tvEndTime.setText(getResources().getString(R.string.end_time_tip));
                        }
                    } else {
                        tvEndTime.setText(time);
                    }
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Restyles the picker's dialog to span the full width, slide in from the bottom and dim
        // the screen behind it lightly.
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
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 请求订单列表
     * isInit:是否初始化
     */
    private void httInvoiceTrade(boolean isInit, String start_ymd, String end_ymd) {

        // Without a network the request is skipped, page_no is left unchanged, and the spinner of
        // whichever gesture started the call is ended as failed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // The page number is set before the request, so load more asks for the page after the last
        // one requested.
        if (isInit) {
            page_no = 1;
        } else {
            page_no = page_no + 1;
        }
        HttpParams params = new HttpParams();
        // A range is sent only when both dates are non-empty; if one is empty, neither is sent.
        if (!TextUtils.isEmpty(start_ymd) && !TextUtils.isEmpty(end_ymd)) {
            params.put("start_ymd", start_ymd);
            params.put("end_ymd", end_ymd);
        }

        params.put("page", page_no + "");
        //1-可开卖出发票订单，2-可开进货发票订单
        params.put("type", 2);
        // Sent as a number parsed from the string extra.
        params.put("seller_type", Integer.parseInt(getIntent().getStringExtra("seller_type")));

        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TRADE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(final String response) {

                // Any exception while parsing or updating, such as bad JSON or a missing response,
                // is caught below and ends the spinner as failed.
                try {
                    OrderInvoiceBean orderInvoiceBean = new Gson().fromJson(response, OrderInvoiceBean.class);
                    List<OrderInvoiceBean.ResponseBean.TradeListBean> trade_list = orderInvoiceBean.getResponse().getTrade_list();
                    //初始化
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        orderInvoiceList.clear();
                        orderInvoiceList.addAll(trade_list);

                        orderInvoiceRvAdapter.setNewData(trade_list);
                    }
                    //加载更多
                    else {
                        orderInvoiceList.addAll(trade_list);
                        orderInvoiceRvAdapter.addData(trade_list);
                        if (trade_list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    orderInvoiceRvAdapter.notifyDataSetChanged();

                    // Totals are recomputed after each load because new rows may arrive already
                    // flagged as selected.
                    changeText();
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
     * 改变下一步文本
     */
    private void changeText() {

        // Prices are added as BigDecimal so that decimal strings sum exactly: "0.1" plus "0.2"
        // gives 0.3, where adding doubles would give 0.30000000000000004. Each total_price must be
        // a decimal string once trimmed.
        allnum = 0;
        allmoney = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            if (orderInvoiceList.get(i).getIs_selected().equals("1")) {
                allnum = allnum + 1;
                sum = sum.add(new BigDecimal(orderInvoiceList.get(i).getTotal_price().trim()));
            }
        }
        allmoney = sum.doubleValue();

        // Shows the double as it is, so a total of 0.3 appears as "￥0.3".
        tvInvoiceThis.setText("￥" + allmoney);
        tvInvoiceOrderNum.setText("(" + allnum + "订单" + ")");
    }

    //全选
    private void selected() {
        // Toggles select-all: if any order has "0", every order becomes "1"; only when none has
        // "0" are all set to "0". An empty list changes nothing.
        boolean isAll = true;
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            if (orderInvoiceList.get(i).getIs_selected().equals("0")) {
                isAll = false;
                break;
            }
        }
        //有一个没选就全选
        if (!isAll) {
            for (int i = 0; i < orderInvoiceList.size(); i++) {
                if (orderInvoiceList.get(i).getIs_selected().equals("0")) {
                    orderInvoiceList.get(i).setIs_selected("1");
                }
            }
        }
        //否则全不选
        else {
            for (int i = 0; i < orderInvoiceList.size(); i++) {
                orderInvoiceList.get(i).setIs_selected("0");
            }
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //判断是否选择了开始时间和结束时间，否则全局调用
        if (!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) && !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            httInvoiceTrade(true, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            httInvoiceTrade(true, "", "");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //判断是否选择了开始时间和结束时间，否则全局调用
        if (!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) && !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            // Same range rule as refresh, but with isInit false so the next page is appended.
            httInvoiceTrade(false, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            httInvoiceTrade(false, "", "");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes orderInvoiceList, which matches the adapter's order because both
        // receive the same pages in the same order.
        Intent intent = new Intent(this, PurchaseOrderDetailActivity.class);
        //条目点击进入采购订单详情
        intent.putExtra("trade_id", orderInvoiceList.get(position).getTrade_id() + "");
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any flag other than "0" counts as selected and is turned back to "0".
        if (orderInvoiceList.get(position).getIs_selected().equals("0")) {
            orderInvoiceList.get(position).setIs_selected("1");
        } else {
            orderInvoiceList.get(position).setIs_selected("0");
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }
}
