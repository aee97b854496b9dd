package com.example.bobocorn_sj.ui.mp.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 市场人员-个人设置
 */
public class MarketerUserSettingActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_marketer_user_setting;
    }

    @Override
    public void initView() {
        mTvTitle.setText("个人设置");
    }
}
