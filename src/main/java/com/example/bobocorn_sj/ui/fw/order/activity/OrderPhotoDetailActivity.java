package com.example.bobocorn_sj.ui.fw.order.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 发货审核照片列表(拍照核销详情)
 */
public class OrderPhotoDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_photo_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("拍照核销详情");
        mTvOrderNo.setText("订单编号:" + getIntent().getStringExtra("order_no"));
    }
}
