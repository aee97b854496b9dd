package com.example.bobocorn_sj.ui.fw.own.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 主体信息
 */
public class SubjectInfoActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("主体信息");
    }
}
