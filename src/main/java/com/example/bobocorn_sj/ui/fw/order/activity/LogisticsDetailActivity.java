package com.example.bobocorn_sj.ui.fw.order.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.OrderUtil;

import butterknife.Bind;

/**
 * 物流详情
 * no: 订单编号  title: 订单状态  style: 状态样式
 */
public class LogisticsDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("物流详情");
        mTvOrderNo.setText("订单编号:" + getIntent().getStringExtra("no"));
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTvOrderStatus.setText(title);
            OrderUtil.setStatusWidth(mTvOrderStatus, title, this);
            OrderUtil.setStatusBackground(mTvOrderStatus, getIntent().getStringExtra("style"), this);
        }
    }
}
