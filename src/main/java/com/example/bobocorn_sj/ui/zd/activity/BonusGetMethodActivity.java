package com.example.bobocorn_sj.ui.zd.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 奖励金获取方式(由奖励金页进入)
 */
public class BonusGetMethodActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_get_method;
    }

    @Override
    public void initView() {
        mTvTitle.setText("奖励金获取方式");
    }
}
