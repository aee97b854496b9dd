package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 活动记录：新建时先搜索影院，再上传阵地广告照片
 */
public class ActiveRecordActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_record;
    }

    @Override
    public void initView() {
        mTvTitle.setText("活动记录");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("新建");
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_other_title) {
            Intent intent = new Intent(this, SearchCinemaActivity.class);
            intent.putExtra("router", "0");
            startActivity(intent);
        }
    }
}
