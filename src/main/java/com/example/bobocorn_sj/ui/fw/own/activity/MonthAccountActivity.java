package com.example.bobocorn_sj.ui.fw.own.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 月度挂账审核, id: 挂账记录id
 */
public class MonthAccountActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_month_account;
    }

    @Override
    public void initView() {
        mTvTitle.setText("月度挂账");
    }
}
