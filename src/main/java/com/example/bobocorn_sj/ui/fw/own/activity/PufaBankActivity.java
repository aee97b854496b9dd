/*
 * Shows a fixed title and the text passed in the "content" intent extra, with no network call. If
 * the extra is missing, TextView.setText(null) leaves the content view empty.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 浦发银行消息, content: 消息内容
 */
public class PufaBankActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_pufa_content)
    TextView mTvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pufa_bank;
    }

    @Override
    public void initView() {
        mTvTitle.setText("浦发银行");
        mTvContent.setText(getIntent().getStringExtra("content"));
    }
}
