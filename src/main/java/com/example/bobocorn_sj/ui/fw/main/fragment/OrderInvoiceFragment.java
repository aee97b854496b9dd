/*
 * Lists the orders that can be invoiced, with an optional start and end date filter and paging,
 * and lets the user tick orders. The chosen trade ids are sent with their count and total to
 * InvoiceDetailActivity. Order type and seller type come from the host MakeInvoiceActivity in
 * initView. The date picker, pull-down and pull-up all load through httpInvoiceTrade. Every change
 * to a selection flag is followed by changeText, which recomputes allnum and allmoney from
 * orderInvoiceList, where each item holds its flag as the string "0" or "1".
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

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
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.MakeInvoiceActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.OrderInvoiceRvAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.OrderInvoiceBean;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderDetailActivity;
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
 * 开发票：按订单
 */
public class OrderInvoiceFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    TextView tvStartTime;
    TextView tvEndTime;
    TextView mTvInvoiceThis;
    TextView mTvInvoiceOrderNum;
    SmartRefreshLayout mRefreshLayout;
    EmptyRecyclerView mRecyclerView;
    TextView mTvEmptyView;

    private OrderInvoiceRvAdapter orderInvoiceRvAdapter;
    /**
     * Holds every loaded page in order and is the instance the adapter displays, so adapter
     * positions index it directly.
     */
    private List<OrderInvoiceBean.ResponseBean.TradeListBean> orderInvoiceList = new ArrayList<>();
    /**
     * Built once in initView; click shows it only if it exists.
     */
    private TimePickerView pvTime;
    /**
     * Set by click just before the picker opens, so onTimeSelect knows which end of the range the
     * chosen day belongs to; click always leaves at most one of them true.
     */
    private boolean isStartTime, isEndTime;
    /**
     * Kept as Date objects so the range checks compare dates rather than the displayed strings.
     */
    private Date startDate, endDate;
    /**
     * Count and total of the ticked orders, rebuilt from scratch by changeText.
     */
    private int allnum = 0;
    private double allmoney = 0.00;
    private int page_no = 1;
    private String objectType;//开发票类型：1：卖出；2：进货
    /**
     * "0" when the host gives none; it is sent as an integer seller_type.
     */
    private String sellerType;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_invoice;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        MakeInvoiceActivity activity = (MakeInvoiceActivity) getActivity();
        // Empty values from the host fall back to "1" and "0"; both must be numeric because
        // httpInvoiceTrade parses them as integers.
        objectType = TextUtils.isEmpty(activity.getObjectType()) ? "1" : activity.getObjectType();
        sellerType = TextUtils.isEmpty(activity.getSellerType()) ? "0" : activity.getSellerType();
        initRecyclerview();
        initTimePick();
        // The first load has no date range.
        httpInvoiceTrade(true, "", "");
    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        orderInvoiceRvAdapter = new OrderInvoiceRvAdapter();
        orderInvoiceRvAdapter.setOnItemClickListener(this);
        orderInvoiceRvAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(orderInvoiceRvAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://开始时间
                isStartTime = true;
                isEndTime = false;
                // The null checks cover a tap that arrives before initTimePick has built the
                // picker.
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
                // allnum counts the ticked rows, so a tap with nothing ticked only shows a toast.
                if (allnum > 0) {
                    Intent intent = new Intent(getActivity(), InvoiceDetailActivity.class);
                    intent.putExtra("num", "" + allnum);
                    // Count and total are passed as strings; the total is the string form of a
                    // double, such as "15.7", and "where" is always "1" from this screen.
                    intent.putExtra("money", "" + allmoney);
                    intent.putExtra("where", "1");
                    intent.putExtra("type", objectType);
                    intent.putExtra("seller_type", sellerType);
                    ArrayList<String> id = new ArrayList<>();
                    // The ids are gathered again from the ticked flags rather than stored. They
                    // match allnum because every flag change and every load ends with changeText.
                    for (int i = 0; i < orderInvoiceList.size(); i++) {
                        if (orderInvoiceList.get(i).getIs_selected().equals("1")) {
                            id.add("" + orderInvoiceList.get(i).getTrade_id());
                        }
                    }
                    intent.putStringArrayListExtra("trade_id", id);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(getActivity(), "请至少选择一笔订单");
                }
                break;
        }
    }

    /**
     * Rebuilds both totals by scanning every loaded row, and each ticked price must parse as a
     * decimal. Prices are summed as BigDecimal and converted to double once, avoiding binary
     * rounding along the way. For example, ticked prices "12.50" and " 3.20" sum to 15.70, shown
     * as "￥15.7" with "(2订单)".
     */
    private void changeText() {
        allnum = 0;
        allmoney = 0.00;
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            if (orderInvoiceList.get(i).getIs_selected().equals("1")) {
                allnum += 1;
                sum = sum.add(new BigDecimal(orderInvoiceList.get(i).getTotal_price().trim()));
            }
        }
        allmoney = sum.doubleValue();
        mTvInvoiceThis.setText("￥" + allmoney);
        mTvInvoiceOrderNum.setText("(" + allnum + "订单)");
    }

    /**
     * 全选(有一个没选就全选，否则全不选)
     */
    public void selected() {
        // An empty list leaves isall true, so the second loop does nothing and the totals become 0
        // and "￥0.0".
        boolean isall = true;
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            if (orderInvoiceList.get(i).getIs_selected().equals("0")) {
                isall = false;
                break;
            }
        }
        // Example: flags 1,0,1 give isall false, so all become "1"; flags 1,1,1 give isall true,
        // so all become "0".
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            orderInvoiceList.get(i).setIs_selected(isall ? "0" : "1");
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }

    /**
     * 可开票订单列表
     */
    private void httpInvoiceTrade(final boolean isInit, String start_ymd, String end_ymd) {
        // As in the load path, the header or footer is ended as failed so the spinner does not
        // hang; page_no is left unchanged.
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
            page_no++;
        }
        HttpParams params = new HttpParams();
        // Integer.parseInt throws on a non-numeric value, which is why initView substitutes
        // defaults for empty ones.
        params.put("type", Integer.parseInt(objectType));
        params.put("seller_type", Integer.parseInt(sellerType));
        // The range is sent only when both ends are given; onRefresh and onLoadMore pass empty
        // strings while either label still shows its tip.
        if (!TextUtils.isEmpty(start_ymd) && !TextUtils.isEmpty(end_ymd)) {
            params.put("start_ymd", start_ymd);
            params.put("end_ymd", end_ymd);
        }
        params.put("page", page_no + "");
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TRADE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    OrderInvoiceBean orderInvoiceBean = new Gson().fromJson(body, OrderInvoiceBean.class);
                    List<OrderInvoiceBean.ResponseBean.TradeListBean> trade_list = orderInvoiceBean.getResponse().getTrade_list();
                    // A null trade_list ends the spinner as failed and keeps the rows and totals
                    // already shown.
                    if (trade_list == null) {
                        if (isInit) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // A refresh replaces the rows from page 1, while a load-more appends them, and
                    // an empty page marks that no more data remains.
                    if (isInit) {
                        mRefreshLayout.finishRefresh(true);
                        orderInvoiceList.clear();
                        orderInvoiceList.addAll(trade_list);
                        orderInvoiceRvAdapter.setNewData(orderInvoiceList);
                    } else {
                        orderInvoiceList.addAll(trade_list);
                        if (trade_list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    orderInvoiceRvAdapter.notifyDataSetChanged();
                    // Totals are recomputed after every load, because a refresh replaces the
                    // ticked rows and appended rows bring their own flags.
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

    private void initTimePick() {
        // Built as a dialog picker; the setType flags enable only the first three columns, year,
        // month and day.
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker is day-only, so the yyyy-MM-dd string is what is shown and what is
                // sent as the range end.
                String s = DateUtils.dateToString(date, "yyyy-MM-dd");
                if (isStartTime) {
                    isStartTime = false;
                    startDate = date;
                    // With no end date yet, the start is only shown. Once an end is set, the start
                    // must fall strictly before it, or the start label goes back to its tip and
                    // nothing reloads; for example, picking the same day as the end resets the
                    // start.
                    if (tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
                        tvStartTime.setText(s);
                    } else if (startDate.before(endDate)) {
                        tvStartTime.setText(s);
                        httpInvoiceTrade(true, s, tvEndTime.getText().toString());
                    } else {
                        tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                    }
                }
                // The end follows the same rule: it must fall strictly after the start, and a
                // valid pick reloads page 1 with the new range.
                if (isEndTime) {
                    isEndTime = false;
                    endDate = date;
                    if (tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))) {
                        tvEndTime.setText(s);
                    } else if (endDate.after(startDate)) {
                        tvEndTime.setText(s);
                        httpInvoiceTrade(true, tvStartTime.getText().toString(), s);
                    } else {
                        tvEndTime.setText(getResources().getString(R.string.end_time_tip));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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

        // Stretches the dialog container to full width and pins it to the bottom, with a slide
        // animation and a 0.3 dim; the dialog and its window are each null-checked before use.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * True only when neither label shows its tip text, that is, when both dates are set.
     */
    private boolean hasTime() {
        return !tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))
                && !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the current range, and load-more continues with the same
        // range so pages stay consistent.
        if (hasTime()) {
            httpInvoiceTrade(true, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            httpInvoiceTrade(true, "", "");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (hasTime()) {
            httpInvoiceTrade(false, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            httpInvoiceTrade(false, "", "");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // An objectType of "2" opens the purchase order detail; any other value opens the
        // distribution order detail.
        if ("2".equals(objectType)) {
            intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), DistributionOrderDetailActivity.class);
        }
        intent.putExtra("trade_id", "" + orderInvoiceList.get(position).getTrade_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row's child view flips that row's flag: "0" becomes "1", and any other value
        // becomes "0". The list is then redrawn and the totals recomputed.
        if (orderInvoiceList.get(position).getIs_selected().equals("0")) {
            orderInvoiceList.get(position).setIs_selected("1");
        } else {
            orderInvoiceList.get(position).setIs_selected("0");
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }
}
