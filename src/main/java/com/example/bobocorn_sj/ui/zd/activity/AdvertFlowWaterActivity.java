/*
 * Shows a paged list of advert flow records from the WATER_AD_RECORD endpoint, filtered by
 * settlement type, content plan and a start/end date range. Every filter change funnels into
 * getAdRecord, which posts the filters with a page number and either replaces the list or appends
 * the next page. filterParam rebuilds the filters for pull-to-refresh and load-more. Filter state
 * lives partly in views: dates are read back from the time labels, where the tip string means
 * unset, while the settlement label maps to settlementType and currentPlanId holds "0" for no
 * plan.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectChangeListener;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.SearchAdPlanActivity;
import com.example.bobocorn_sj.ui.zd.adapter.AdFlowRvAdapter;
import com.example.bobocorn_sj.ui.zd.adapter.AdFlowWaterAdapter;
import com.example.bobocorn_sj.ui.zd.adapter.SpinerAdapter;
import com.example.bobocorn_sj.ui.zd.adapter.SpinerSettleAdapter;
import com.example.bobocorn_sj.ui.zd.bean.AdvertWaterRecordBean;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.SpinerPopWindow;
import com.example.bobocorn_sj.widget.SpinerSettlePopWindow;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdvertFlowWaterActivity extends BaseSwipebackActivity implements SpinerSettleAdapter.IOnItemClickListener
        , OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "AdvertFlowWaterActivity";

    /**
     * Assigned by the ViewBinder's bind; null before it runs and after unbind.
     */
    RelativeLayout rlSpinner;
    TextView tvValue;
    RelativeLayout rlSettlement;
    TextView tvSettlementType;
    TextView tvTitle;
    TextView tvStartTime;
    TextView tvEndTime;
    EmptyRecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;
    TextView mTvScheduleNumberTotal;

    private AdFlowWaterAdapter recordWaterAdapter;
    private SpinerAdapter mAdapter;
    private SpinerPopWindow mSpinerPopWindow;

    private SpinerSettlePopWindow mSettlePopWindow;
    private TimePickerView pvTime;//时间选择器
    private Date startDate;//开始时间
    private Date endDate;//结束时间
    /**
     * Set by the two date labels' clicks to tell the shared picker callback which label the chosen
     * date belongs to; the callback clears it again.
     */
    private boolean isStartTime;//开始时间
    private boolean isEndTime;//结束时间
    private String settleType;
    /**
     * -1 means no settlement filter; 1 and 2 come from the two labels in mSettleType via
     * getSettleType. The value is always sent as settlement_type, -1 included.
     */
    private int settlementType = -1;
    private List<String> mSettleType = new ArrayList<>();
    private  List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> contentPlanList = new ArrayList<>();
    /**
     * Page last requested: reset to 1 for a fresh load, incremented before each load-more request
     * is sent.
     */
    private int page_no = 1;
    private int pages = 1;
    /**
     * Mirrors the rows handed to adFlowRvAdapter: replaced on a fresh load, appended on load-more.
     */
    private  List<AdvertWaterRecordBean.ResponseBean.ListBean> dataList = new ArrayList<>();
    private AdFlowRvAdapter adFlowRvAdapter;
    /**
     * "0" means no plan is selected; any other value is a plan id from the search screen.
     */
    private String currentPlanId = "0";

    /**
     * onActivityResult compares this with the result code, not the request code, so the plan
     * search screen has to finish with result 0x17 for its choice to apply.
     */
    final int AdPlanResult = 0x17;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_flow_water;
    }

    @Override
    public void initView() {
        tvTitle.setText("广告流水");
        // loadingDialog must exist before getAdRecord, which shows it. The first load sends
        // settlement -1 and no plan or dates.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        getAdRecord(true,-1,"","","");
        mSettleType.add("预充值");
        mSettleType.add("后结算");
        // Label order matters: getSettleType maps the first label to 1 and the second to 2, and
        // onItemClickSelect shows mSettleType.get(pos).
        SpinerSettleAdapter adapter = new SpinerSettleAdapter(this, mSettleType);
        adapter.refreshData(mSettleType, 0);
        mSettlePopWindow = new SpinerSettlePopWindow(this);
        mSettlePopWindow.setAdatper(adapter);
        mSettlePopWindow.setItemListener(this);
        initRecyclerview();
        initTimePicker();
    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        adFlowRvAdapter = new AdFlowRvAdapter();
        mRecyclerView.setAdapter(adFlowRvAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }

    /**
     * Posts one page of records. With isInit true it restarts at page 1 and, on success, also
     * refreshes contentPlanList and the total label; with false it asks for page_no + 1 and
     * appends. Offline, nothing is sent and only the refresh or load-more indicator is closed as
     * failed.
     */
    private void getAdRecord(boolean isInit, int settlementType,String contentPlanId, String startYmd,String endYmd) {
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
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
        loadingDialog.show();
        HttpParams params = new HttpParams();
        params.put("settlement_type", settlementType);
        if(!TextUtils.isEmpty(contentPlanId)){
            params.put("content_plan_id", contentPlanId);
        }
        // The date range is sent only when both ends are non-empty; a single date is dropped.
        if(!TextUtils.isEmpty(startYmd) && !TextUtils.isEmpty(endYmd)){
            params.put("start_ymd",startYmd);
            params.put("end_ymd",endYmd);
        }
        params.put("page",page_no+"");
        OkGoUtils.OkGoPost(HttpInterfaceCinema.WATER_AD_RECORD
                , AdvertFlowWaterActivity.this, params, AdvertFlowWaterActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            AdvertWaterRecordBean recordBean = new Gson().fromJson(s, AdvertWaterRecordBean.class);
                            if (isInit) {
                                List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> content_plan_list = recordBean.getResponse().getContent_plan_list();
                                contentPlanList = content_plan_list;
                                mTvScheduleNumberTotal.setText(recordBean.getResponse().getTotal());
                            }
                            List<AdvertWaterRecordBean.ResponseBean.ListBean> recordBeanList = recordBean.getResponse().getList();
                            if (isInit) {
                                mRefreshLayout.finishRefresh(true);
                                dataList.clear();
                                dataList.addAll(recordBeanList);
                                adFlowRvAdapter.setList(recordBeanList);
                            } else {
                                // An empty page is taken as the end of the list, so the footer
                                // stops offering more; otherwise the load-more indicator closes
                                // after 500 ms.
                                if (recordBeanList.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore(500);
                                }
                                dataList.addAll(recordBeanList);
                                adFlowRvAdapter.addData(recordBeanList);
                            }
                            adFlowRvAdapter.notifyDataSetChanged();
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


    private void showSpinWindow() {
        mSpinerPopWindow.setWidth(rlSpinner.getWidth());
        mSpinerPopWindow.showAsDropDown(rlSpinner);
    }

    private void showSettleSpinWindow() {
        mSettlePopWindow.setWidth(rlSettlement.getWidth());
        mSettlePopWindow.showAsDropDown(rlSettlement);
    }

    /**
     * Maps the settlement label's text to the request value: first label 1, second 2, anything
     * else -1. For example, after tv_clear empties the label this yields -1.
     */
    private void getSettleType(){
        settleType = tvSettlementType.getText().toString();
        if (settleType.equals("预充值")) {
            settlementType = 1;
        } else if (settleType.equals("后结算")) {
            settlementType = 2;
        }else{
            settlementType = -1;
        }
    }

    @Override
    public void onItemClickSelect(int pos) {
        tvSettlementType.setText(mSettleType.get(pos));
        if(!tvValue.getText().equals("搜索计划")){
            tvValue.setText(tvValue.getText().toString());
        }
        getSettleType();
        if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
            getAdRecord(true, settlementType,currentPlanId,tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }else{
            getAdRecord(true, settlementType,currentPlanId,"","");
        }
    }

    /**
     * Routes every click bound by the ViewBinder; the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_spinner:
                Intent intent1 = new Intent(AdvertFlowWaterActivity.this,SearchAdPlanActivity.class);
                // The plan list from the last fresh load goes to the search screen, which returns
                // plan_name and content_plan_id.
                intent1.putParcelableArrayListExtra("contentPlanList", ( ArrayList) contentPlanList);
                startActivityForResult(intent1,AdPlanResult);
                break;
            case R.id.rl_settlement:
                showSettleSpinWindow();
                break;
            case R.id.tv_start_time:
                // Both time labels share one picker; these flags tell its callback which label to
                // fill.
                isStartTime = true;
                isEndTime = false;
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
            case R.id.tv_clear:
                // Resets settlement type and dates but keeps the current plan. The request is
                // built from the reset values before the labels are updated to match.
                getAdRecord(true, -1,currentPlanId,"","");
                tvSettlementType.setText("");
                settlementType = -1;
                tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                tvEndTime.setText(getResources().getString(R.string.end_time_tip));
                break;
            case R.id.tv_clear_plan://清除计划
                // Nothing to clear when no plan is selected. Otherwise reload without a plan,
                // keeping the dates only if both are set.
                if (tvValue.getText().equals("搜索计划") || currentPlanId.equals("0")){
                    break;
                }else{
                    if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                            !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
                        getAdRecord(true, settlementType,"",tvStartTime.getText().toString(),tvEndTime.getText().toString());
                    }else{
                        getAdRecord(true, settlementType,"","","");
                    }
                    tvValue.setText("");
                    currentPlanId = "0";
                }
                break;
        }
    }

    /**
     * Rebuilds the filters for refresh (isInit true) or load-more. The third branch is reached
     * only when the dates are not both set, so it covers plan "0" with incomplete dates and sends
     * neither; the last covers a chosen plan with incomplete dates. Example: plan "12" with only a
     * start date reaches the last branch and sends content_plan_id 12 without dates.
     */
    private void filterParam(boolean isInit){
        getSettleType();
        if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip)) && currentPlanId.equals("0")){
            getAdRecord(isInit, settlementType,"",tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }else if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip)) && !currentPlanId.equals("0")){
            getAdRecord(isInit, settlementType,currentPlanId,tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }else if((!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) || currentPlanId.equals("0")){
            getAdRecord(isInit, settlementType,"","","");
        }else{
            getAdRecord(isInit, settlementType,currentPlanId,"","");
        }
    }

    /**
     * Builds the one date picker both labels use. The type flags enable only the first three
     * columns (year, month, day), and it runs as a dialog.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date as yyyy-MM-dd, used for whichever label is being set.
                String startTime = DateUtils.dateToString(date, "yyyy-MM-dd");
                getSettleType();
                if(isStartTime){
                    isStartTime = false;
                    startDate = date;
                    // If the end date is set, a start is accepted only when strictly before
                    // endDate; otherwise the start label goes back to the tip and nothing loads.
                    // With no end date yet, the label is just filled and no request is made, since
                    // a range needs both ends.
                    if(!tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
                        if (startDate.before(endDate)) {
                            tvStartTime.setText(startTime);
                            // Here a chosen plan is sent only when a settlement type is set too;
                            // with settlementType -1 the last branch sends no plan.
                            if(currentPlanId != null && !currentPlanId.equals("0") && settlementType != -1){
                                getAdRecord(true, settlementType, currentPlanId, startTime, tvEndTime.getText().toString());
                            }else if(settlementType != -1 && currentPlanId.equals("0")){
                                getAdRecord(true, settlementType, "", startTime, tvEndTime.getText().toString());
                            }else{
                                getAdRecord(true, -1,"", startTime, tvEndTime.getText().toString());
                            }
                        }else {
                            tvStartTime.setText(getResources().getString(R.string.start_time_tip));
                        }
                    }else{
                        tvStartTime.setText(startTime);
                    }
                }
                if(isEndTime){
                    isEndTime = false;
                    endDate = date;
                    // Mirror of the start case: the end must be strictly after startDate, and a
                    // lone end date only fills its label.
                    if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))){
                        if (endDate.after(startDate)) {
                            tvEndTime.setText(startTime);
                            // Unlike the start case, a chosen plan is sent whatever the settlement
                            // type.
                            if(currentPlanId != null && !currentPlanId.equals("0")){
                                getAdRecord(true, settlementType,currentPlanId, tvStartTime.getText().toString(), startTime);
                            }else if(settlementType != -1 && currentPlanId.equals("0")){
                                getAdRecord(true, settlementType, "", tvStartTime.getText().toString(), startTime);
                            }else{
                                getAdRecord(true, -1,"", tvStartTime.getText().toString(), startTime);
                            }
                        }else{
                            tvEndTime.setText(getResources().getString(R.string.end_time_tip));
                        }
                    }else{
                        tvEndTime.setText(startTime);
                    }
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setLineSpacingMultiplier(2.0f)
                .build();

        // Only if the picker created a dialog: its container is stretched to full width at the
        // bottom, and the window slides in with a 0.3 dim.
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the filters currently shown.
        filterParam(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page with the same filters.
        filterParam(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the plan chosen on SearchAdPlanActivity, then reloads page 1 with it, the
        // settlement type and, if both are set, the dates. data is read without a null check, so
        // the search screen must return an Intent along with this result code.
        if(resultCode == AdPlanResult){
            String  currentPlanName = data.getStringExtra("plan_name");
            String contentPlanId = data.getStringExtra("content_plan_id");
            tvValue.setSelected(true);
            tvValue.setText(currentPlanName);
            currentPlanId = contentPlanId;
            getSettleType();
            if(!tvStartTime.getText().equals(getResources().getString(R.string.start_time_tip)) &&
                    !tvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))){
                getAdRecord(true, settlementType,contentPlanId,tvStartTime.getText().toString(),tvEndTime.getText().toString());
            }else{
                getAdRecord(true, settlementType,contentPlanId,"","");
            }
        }
    }
}
