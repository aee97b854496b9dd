package com.example.bobocorn_sj.ui.zd.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 广告排期(首页"广告排期"、档期通知进入)
 */
public class AdCalendarTaskActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_calendar_task;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告排期");
    }
}
