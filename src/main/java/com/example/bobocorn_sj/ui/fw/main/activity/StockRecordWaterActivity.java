/*
 * Shows a cinema's stock flow records in three tabs (all, increase, deduct), filtered by a date
 * range, a plan group and a settlement type. Each tab is a StockRecordMainFragment whose "type"
 * argument is its index. Every query goes through selectRepertoryWater on the fragment at
 * currentPos, passing that same index as a string. The time picker, the group search screen, the
 * clear button and the settlement drop-down each update the shared gid, settlementType and
 * start/end TextViews, then re-query. The date TextViews also act as state: while they still show
 * their tip strings, no date filter is sent.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.StockRecordFlowBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.StockRecordMainFragment;
import com.example.bobocorn_sj.ui.zd.adapter.SpinerSettleAdapter;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.widget.SpinerSettlePopWindow;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockRecordWaterActivity extends BaseSwipebackActivity implements SpinerSettleAdapter.IOnItemClickListener {

    TextView mTvSurplus;
    TextView mTvLaunchedNum;
    TextView mTvTitle;
    TabLayout mTabRepertoryWater;
    ViewPager vpWater;
    TextView mTvStartTime;
    TextView mTvEndTime;
    TextView mTvAdGroupName;
    RelativeLayout rlSettlement;
    TextView tvSettlementType;//结算方式


    private TimePickerView pvTime;

    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * Used as the request code for the group search screen. onActivityResult, however, compares it
     * against the result code, so that screen must finish with result code 21 for its choice to be
     * applied.
     */
    final int AdGroupNameResult = 21;//计划组name

    private List<StockRecordFlowBean.ResponseBean.ListBean> waterLists;

    /**
     * Record which date TextView opened the shared picker. onClick sets exactly one of them true,
     * and onTimeSelect clears the flag it handled.
     */
    private boolean isStartTime;
    private boolean isEndTime;
    /**
     * Last picked dates, kept so a new pick can be compared with the other end of the range.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Index of the selected tab, used both to pick the fragment from fragmentList and as the type
     * string sent with each query.
     */
    private int currentPos;//当前 tab
    private StockRecordMainFragment allFragment;

    private String gid;//计划id

    private int settlementType;//1为预充值，2为后结算

    private SpinerSettlePopWindow mSettlePopWindow;
    private List<String> mSettleType = new ArrayList<>();
    private String startTime;
    private String endTime;


    @Override
    public void initView() {
        // loadingDialog is declared in the base class and is created here, before any request can
        // run.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mTvTitle.setText("影院库存流水");

        mTabTitles.add("全部");
        mTabTitles.add("增加");
        mTabTitles.add("扣减");

        initTimePick();//时间选择器

        // initSettleType runs before the pager is built, so settlementType already holds 1 when
        // the first query is made.
        initSettleType();

        initVewPager();

        // The tab listener is attached after initVewPager has filled fragmentList. refreshData
        // indexes that list, so a tab event arriving earlier would find no fragments.
        setTabSelectedListener();
    }

    private void initSettleType() {
        mSettleType.add("预充值");
        mSettleType.add("后结算");

        SpinerSettleAdapter spinerAdapter = new SpinerSettleAdapter(this, mSettleType);
        spinerAdapter.refreshData(mSettleType, 1);

        // The label and the numeric code are set together so they agree. getSettleType later
        // derives the code back from this label.
        tvSettlementType.setText("预充值");
        settlementType = 1;


        mSettlePopWindow = new SpinerSettlePopWindow(this);
        mSettlePopWindow.setAdatper(spinerAdapter);
        mSettlePopWindow.setItemListener(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_record_water;
    }

    /**
     * Shared click handler for all ids wired by the binder. The two date cases only choose which
     * field the picker result goes to; the query itself starts in onTimeSelect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:

                isStartTime = false;
                isEndTime = true;
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tv_start_time:
                isEndTime = false;
                isStartTime = true;

                if (pvTime != null) {
                    pvTime.show();
                }

                break;
            case R.id.tv_ad_group_name:
                Intent intent = new Intent(this, SearchPlanGroupActivity.class);
                startActivityForResult(intent, AdGroupNameResult);
                break;

            case R.id.tv_clear_search:

                // Clearing resets the group and both dates to their tip text, so refreshData then
                // sends empty times and an empty gid. The settlement type is kept.
                mTvAdGroupName.setText("");
                gid = "";
                setTime(getResources().getString(R.string.start_time_tip), getResources().getString(R.string.end_time_tip));

                refreshData();
                break;
            case R.id.rl_settlement:
                showSettleSpinWindow();
                break;
        }
    }


    //fragment
    private void initVewPager() {

        fragmentList = new ArrayList<>();
        //预加载
        vpWater.setOffscreenPageLimit(5);
        for (int i = 0; i < mTabTitles.size(); i++) {
            mTabRepertoryWater.addTab(mTabRepertoryWater.newTab().setText(mTabTitles.get(i)));
            TabReflex.reflex(mTabRepertoryWater);//反射

            StockRecordMainFragment mStockRecordMainFragment = new StockRecordMainFragment();
            Bundle args = new Bundle();

            // The arguments hold "0", "1" and "2", matching the String.valueOf(currentPos) value
            // each query sends.
            args.putString("type", "" + i);
            mStockRecordMainFragment.setArguments(args);
            fragmentList.add(mStockRecordMainFragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, mTabTitles);
        vpWater.setAdapter(fragmentAdapter);

        mTabRepertoryWater.setTabMode(TabLayout.MODE_FIXED);
        mTabRepertoryWater.setupWithViewPager(vpWater);

        // Reads the tab chosen after setupWithViewPager, normally the first one. Until the user
        // switches tabs, queries target that fragment.
        currentPos = mTabRepertoryWater.getSelectedTabPosition();

    }

    //结算方式 window
    private void showSettleSpinWindow() {
        //设置弹框宽等于输入框
        mSettlePopWindow.setWidth(rlSettlement.getWidth());
        // The pop-up width is copied from rlSettlement right before showing, so the drop-down
        // lines up with the field below it.
        mSettlePopWindow.showAsDropDown(rlSettlement);

    }


    private void setTabSelectedListener() {
        mTabRepertoryWater.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching tabs keeps the current dates, group and settlement type, and re-runs
                // the query for the new tab's fragment.
                int position = tab.getPosition();
                currentPos = position;

                refreshData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the displayed text, which may still be the tip string. Callers compare against the
     * tip before treating it as a date.
     */
    public String getStartTime() {
        return mTvStartTime.getText().toString();

    }

    public String getEndTime() {
        return mTvEndTime.getText().toString();
    }


    /**
     * Writes both date TextViews at once. The picker callback uses it to reset one side to its tip
     * while keeping the other.
     */
    private void setTime(String start, String end) {
        mTvStartTime.setText(start);
        mTvEndTime.setText(end);
    }


    /**
     * 时间选择器
     */
    private void initTimePick() {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The same yyyy-MM-dd string is both displayed and sent to the fragment as the
                // date filter.
                String time = DateUtils.dateToString(date, "yyyy-MM-dd");

                if (isStartTime) {
                    isStartTime = false;
                    startDate = date;


                    // Once an end date is shown, the new start must be strictly before endDate.
                    // Date.before is strict, so picking the same day as the end resets start to
                    // its tip and sends no query.
                    if (!mTvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {

                        if (startDate.before(endDate)) {

                            mTvStartTime.setText(time);
                            setTime(time, getEndTime());


                            // A valid range immediately queries the current tab. A null or empty
                            // gid is sent as "".
                            allFragment = (StockRecordMainFragment) fragmentList.get(currentPos);

                            if (!TextUtils.isEmpty(gid)) {
                                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), time, getEndTime(), settlementType, gid);
                            } else {
                                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), time, getEndTime(), settlementType, "");
                            }
                        } else {
                            //重新设置时间
                            mTvStartTime.setText(getResources().getString(R.string.start_time_tip));
                            setTime(getResources().getString(R.string.start_time_tip), mTvEndTime.getText().toString());
                        }

                    } else {
                        // With no end date yet, the start is only displayed and no query is made
                        // until the end is chosen.
                        mTvStartTime.setText(time);
                        setTime(time, getResources().getString(R.string.end_time_tip));
                    }


                }


                // This is a separate if rather than an else. Because onClick never leaves both
                // flags true, at most one branch runs per selection.
                if (isEndTime) {
                    isEndTime = false;
                    endDate = date;

                    if (!mTvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))) {//不为“起始时间”

                        // Mirrors the start-date check: the end must be strictly after startDate,
                        // otherwise it reverts to the tip and nothing is queried.
                        if (endDate.after(startDate)) {

                            mTvEndTime.setText(time);//结束时间
                            setTime(getStartTime(), time);

                            allFragment = (StockRecordMainFragment) fragmentList.get(currentPos);

                            if (!TextUtils.isEmpty(gid)) {
                                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), getStartTime(), time, settlementType, gid);
                            } else {
                                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), getStartTime(), time, settlementType, "");

                            }

                        } else {
                            mTvEndTime.setText(getResources().getString(R.string.end_time_tip));
                            setTime(getStartTime(), getResources().getString(R.string.end_time_tip));

                        }
                    } else {

                        // With no start date shown yet, the end is only displayed and the query
                        // waits for a start date.
                        mTvEndTime.setText(time);
                        setTime(getResources().getString(R.string.start_time_tip), time);
                    }
                }

            }

        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog exists because isDialog(true) was set. Its container is made full width at
        // the bottom, and its window is given a slide animation, bottom gravity and a 0.3 dim.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a match, the returned gid becomes the group filter and its name is shown, then the
        // current tab is re-queried with the existing dates.
        if (resultCode == AdGroupNameResult) {


            String groupName = data.getStringExtra("group_name");
            String groupId = data.getStringExtra("gid");

            gid = groupId;

            mTvAdGroupName.setText(groupName);

            refreshData();

        }

    }

    //刷新数据
    public void refreshData() {

        // Sends true as the first argument, where LoadMoreData sends false. Dates are sent only
        // when both TextViews have left their tips. For example, with a start picked and the end
        // still at its tip, the times go as "" but a set gid is still passed.
        allFragment = (StockRecordMainFragment) fragmentList.get(currentPos);

        //起止时间已设置
        if (!mTvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))
                && !mTvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            // gid is still null until a group is picked, the clear button is tapped or a
            // settlement type is chosen, so null is turned into "" here.
            allFragment.selectRepertoryWater(true, String.valueOf(currentPos), getStartTime(), getEndTime(), settlementType, gid != null ? gid : "");
        } else {
            if (gid != null && !gid.equals("")) {
                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), "", "", settlementType, gid);
            } else {
                allFragment.selectRepertoryWater(true, String.valueOf(currentPos), "", "", settlementType, "");

            }
        }
    }


    /**
     * Builds the same filters as refreshData for the fragment at currentPos, differing only in
     * passing false as the first argument.
     */
    public void LoadMoreData() {

        allFragment = (StockRecordMainFragment) fragmentList.get(currentPos);

        //起止时间已设置
        if (!mTvStartTime.getText().equals(getResources().getString(R.string.start_time_tip))
                && !mTvEndTime.getText().equals(getResources().getString(R.string.end_time_tip))) {
            allFragment.selectRepertoryWater(false, String.valueOf(currentPos), getStartTime(), getEndTime(), settlementType, gid != null ? gid : "");
        } else {
            if (gid != null && !gid.equals("")) {
                allFragment.selectRepertoryWater(false, String.valueOf(currentPos), "", "", settlementType, gid);
            } else {
                allFragment.selectRepertoryWater(false, String.valueOf(currentPos), "", "", settlementType, "");

            }
        }

    }

    //点击 item
    @Override
    public void onItemClickSelect(int position) {
        // Choosing a settlement type drops any selected group by clearing its name and gid. The
        // date range is kept for the refresh.
        tvSettlementType.setText(mSettleType.get(position));

        if (!TextUtils.isEmpty(mTvAdGroupName.getText())) {
            mTvAdGroupName.setText("");
        }
        gid = "";

        getSettleType();

        refreshData();

    }

    /**
     * 获取结算方式
     */
    private void getSettleType() {
        String s = tvSettlementType.getText().toString();

        if (s.equals("预充值")) {
            settlementType = 1;
        } else if (s.equals("后结算")) {
            settlementType = 2;
        } else {
            settlementType = -1;
        }
    }

}
