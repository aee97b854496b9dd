package com.example.bobocorn_sj.ui.fw.order.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 订单评价
 * reviews: "0" 未评价(去评价)  "1" 已评价(查看评价), trade_id: 订单id
 */
public class OrderEvaluateActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void initView() {
        if ("1".equals(getIntent().getStringExtra("reviews"))) {
            mTvTitle.setText("查看评价");
        } else {
            mTvTitle.setText("订单评价");
        }
    }
}
