package com.example.bobocorn_sj.ui.fw.order.activity;

import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

import butterknife.Bind;

/**
 * 发货审核照片提交(拍照核销)
 */
public class OrderPhotoCheckActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_photo_check;
    }

    @Override
    public void initView() {
        mTvTitle.setText("拍照核销");
    }
}
