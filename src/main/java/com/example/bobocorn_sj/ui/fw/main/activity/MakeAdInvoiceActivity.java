/*
 * Lists the seller's purchase orders that can be invoiced, lets the user tick them, and sends the
 * ticked trade ids with their count and total to InvoiceDetailActivity. initView prepares the list
 * and the date picker, then loads page one with no date range. httInvoiceTrade posts type,
 * seller_type, page and an optional range, and fills both orderInvoiceList and the adapter. Each
 * item's is_selected string ("1" or "0") is the selection state, and every change ends in
 * changeText, which recomputes allnum and allmoney for the next button. Refresh, load-more and
 * date picks all send the dates shown in the two labels, or no range while either label still
 * shows its tip text.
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

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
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
 * 开具进货发票
 */

public class MakeAdInvoiceActivity extends BaseSwipebackActivity implements OnRefreshListener,
        OnLoadMoreListener,OnItemClickListener,OnItemChildClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_other_title)
    TextView mTvOtherTitle;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.recyclerView_invoice)
    EmptyRecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout_invoice)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @Bind(R.id.tv_invoice_this)
    TextView mTvInvoiceThis;
    @Bind(R.id.tv_invoice_order_num)
    TextView mTvInvoiceOrderNum;

    /**
     * One picker serves both date labels; isStartTime and isEndTime tell its callback which label
     * opened it.
     */
    private TimePickerView pvTime;
    /**
     * The last picked dates, compared in the picker callback to keep the start date before the end
     * date.
     */
    private Date startDate;
    private Date endDate;
    private boolean isStartTime, isEndTime;
    /**
     * Sent with every list request and forwarded as strings to the invoice detail screen.
     */
    private int type = 2;//交易类型
    private int seller_type = 1;//卖家身份
    private OrderInvoiceRvAdapter orderInvoiceRvAdapter;
    /**
     * Count and sum of the selected items, recomputed by changeText; the next button proceeds only
     * when allnum > 0.
     */
    private int allnum = 0;
    private double allmoney = 0.0;
    /**
     * Reset to 1 on refresh and raised by one before each load-more request.
     */
    private int page_no = 1;
    /**
     * Filled in the same order as the adapter, so the click handlers' adapter positions index into
     * it directly.
     */
    private List<OrderInvoiceBean.ResponseBean.TradeListBean> orderInvoiceList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("开具进货发票");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("全选");
        // The dialog must exist before httInvoiceTrade below, which shows it straight away.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        initRecyclerview();
        initTimePick();
        httInvoiceTrade(true,"","");
    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        orderInvoiceRvAdapter = new OrderInvoiceRvAdapter();
        orderInvoiceRvAdapter.setOnItemClickListener(this);
        orderInvoiceRvAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(orderInvoiceRvAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }

    /**
     * isRefresh decides three things: whether page_no resets or advances, whether the list is
     * replaced or appended, and which finish call ends the spinner. The range is sent only when
     * both dates are non-empty, so ("2020-01-01", "") loads without a range.
     */
    private void httInvoiceTrade(boolean isRefresh, String startDate,String endDate) {
        loadingDialog.show();
        // When offline, return before touching page_no and end the pending refresh or load-more as
        // failed so the spinner stops.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            loadingDialog.dismiss();
            if (isRefresh) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        if (isRefresh) {
            page_no = 1;
        } else {
            page_no += 1;
        }
        HttpParams params = new HttpParams();
        params.put("type",""+type, new boolean[0]);
        params.put("seller_type", ""+seller_type, new boolean[0]);
        if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)){
            params.put("start_ymd", startDate, new boolean[0]);
            params.put("end_ymd", endDate, new boolean[0]);
        }
        params.put("page", ""+page_no, new boolean[0]);
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TRADE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String onSuccess) {
                try {
                    Gson gson = new Gson();
                    OrderInvoiceBean responseBean = gson.fromJson(onSuccess, OrderInvoiceBean.class);
                    List<OrderInvoiceBean.ResponseBean.TradeListBean> trade_list = responseBean.getResponse().getTrade_list();
                    // A refresh replaces the contents, and a load-more appends to them. An empty
                    // page marks the end so further load-more gestures stop.
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(true);
                        orderInvoiceList.clear();
                        orderInvoiceList.addAll(trade_list);
                        // orderInvoiceList and the adapter hold the same item objects, so a change
                        // to is_selected in the list shows when the adapter redraws.
                        orderInvoiceRvAdapter.setNewData(trade_list);
                    } else {
                        orderInvoiceList.addAll(trade_list);
                        orderInvoiceRvAdapter.addData(trade_list);
                        if (trade_list.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Ends the load-more animation after a 500 ms delay.
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                    orderInvoiceRvAdapter.notifyDataSetChanged();
                    // Recount after each load, because the new items arrive with their own
                    // is_selected values.
                    changeText();
                } catch (Exception e) {
                    // A parse or null error is only printed, and the list and totals keep their
                    // previous state.
                    e.printStackTrace();
                }
            }
        });

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_next,R.id.tv_other_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The flags are set before showing the picker; its callback reads them to decide
                // which label receives the date.
                isStartTime = true;
                isEndTime = false;
                //时间选择器
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_end_time:
                isEndTime = true;
                isStartTime = false;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_next:
                // Collects the trade_id of each item whose is_selected is "1". toPlainString
                // avoids exponent form, so 1.0E7 is passed as "10000000".
                if(allnum>0){
                    Intent intent = new Intent(this, InvoiceDetailActivity.class);
                    intent.putExtra("num",""+allnum);
                    intent.putExtra("money",BigDecimal.valueOf(allmoney).toPlainString());
                    intent.putExtra("where","1");
                    intent.putExtra("type",""+type);
                    intent.putExtra("seller_type",""+seller_type);
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int j = 0; j < orderInvoiceList.size(); j++) {
                        if(orderInvoiceList.get(j).getIs_selected().equals("1")){
                            arrayList.add(""+orderInvoiceList.get(j).getTrade_id());
                        }
                    }
                    intent.putStringArrayListExtra("trade_id",arrayList);
                    startActivity(intent);
                }else{
                    ToastUtils.showShortToast(this,"请至少选择一笔订单");
                }
                break;
            case R.id.tv_other_title:
                selected();
                break;
            default:
                break;
        }
    }

    /**
     * Adds the trimmed total_price strings of selected items as BigDecimal, so "0.10" plus "0.20"
     * gives exactly 0.30, not the double sum 0.30000000000000004. The result is stored as a double
     * and shown as "￥0.3". A price string that is not a number throws NumberFormatException.
     */
    private void changeText() {
        allnum = 0;
        allmoney = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < orderInvoiceList.size(); i++) {
            if(orderInvoiceList.get(i).getIs_selected().equals("1")){
                allnum += 1;
                total = total.add(new BigDecimal(orderInvoiceList.get(i).getTotal_price().trim()));
            }
        }
        allmoney = total.doubleValue();
        mTvInvoiceThis.setText("￥"+BigDecimal.valueOf(allmoney).toPlainString());
        mTvInvoiceOrderNum.setText("("+allnum+"订单)");
    }

    /**
     * Acts as a select-all toggle. If no item is "0", every item is set to "0"; otherwise every
     * "0" becomes "1". For example, [1,0,1] becomes [1,1,1] and [1,1] becomes [0,0]. An empty list
     * counts as all selected, and nothing changes.
     */
    private void selected() {
        boolean isAllselected = true;
        for (int j = 0; j < orderInvoiceList.size(); j++) {
            if(orderInvoiceList.get(j).getIs_selected().equals("0")){
                isAllselected = false;
                break;
            }
        }
        if(isAllselected){
            for (int i = 0; i < orderInvoiceList.size(); i++) {
                orderInvoiceList.get(i).setIs_selected("0");
            }
        }else{
            for (int i = 0; i < orderInvoiceList.size(); i++) {
                if(orderInvoiceList.get(i).getIs_selected().equals("0")){
                    orderInvoiceList.get(i).setIs_selected("1");
                }
            }
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }

    /**
     * 时间选择器
     */
    private void initTimePick() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String TimeString = DateUtils.dateToString(date, "yyyy-MM-dd");
                // While the end label still shows its tip, the start date is only displayed. With
                // an end date set, a start strictly before it is shown and the list reloads with
                // that range; any other start resets the label to its tip text.
                if (isStartTime) {
                    isStartTime = false;
                    startDate = date;
                    if (tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
                        tvStartTime.setText(TimeString);
                    } else if (startDate.before(endDate)) {
                        tvStartTime.setText(TimeString);
                        httInvoiceTrade(true,TimeString,tvEndTime.getText().toString());
                    } else {
                        tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                    }
                }

                // Mirrors the start branch: an end date strictly after the start date reloads the
                // list, and any other end date resets the label.
                if (isEndTime) {
                    isEndTime = false;
                    endDate = date;
                    if (tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))) {
                        tvEndTime.setText(TimeString);
                    } else if (endDate.after(startDate)) {
                        tvEndTime.setText(TimeString);
                        httInvoiceTrade(true,tvStartTime.getText().toString(),TimeString);
                    } else {
                        tvEndTime.setText(getResources().getString(R.string.end_time_tip));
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

        // In dialog mode, the picker is anchored full-width at the bottom, slides in, and dims
        // what is behind it to 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_ad_invoice;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // If either label still shows its tip, the refresh runs without a range; otherwise it uses
        // both labels' dates.
        if(tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) || tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
            httInvoiceTrade(true,"","");
        }else{
            httInvoiceTrade(true,tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the same range test as onRefresh, so later pages follow the same filter as the
        // first.
        if(tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) || tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
            httInvoiceTrade(false,"","");
        }else{
            httInvoiceTrade(false,tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PurchaseOrderDetailActivity.class);
        // The position indexes orderInvoiceList, which matches the adapter's order.
        intent.putExtra("trade_id",""+orderInvoiceList.get(position).getTrade_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the row between "0" and "1"; any other value becomes "0". The totals are then
        // recomputed.
        if(orderInvoiceList.get(position).getIs_selected().equals("0")){
            orderInvoiceList.get(position).setIs_selected("1");
        }else{
            orderInvoiceList.get(position).setIs_selected("0");
        }
        orderInvoiceRvAdapter.notifyDataSetChanged();
        changeText();
    }
}
