/*
 * Hosts a single BonusExchangeRecordFragment in frame_exchange_record under a fixed title, passing
 * it the argument "type" set to "0".
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.fragment.BonusExchangeRecordFragment;

/**
 * 奖励金兑换记录
 */
public class BonusExchangeRecordActivity extends BaseSwipebackActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_exchange_record;
    }

    @Override
    public void initView() {
        mTvTitle.setText("兑换记录");
        // The fragment is added only when the container is empty. After recreation the fragment
        // manager restores the earlier fragment, and adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_exchange_record) == null) {
            BonusExchangeRecordFragment fragment = new BonusExchangeRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_exchange_record, fragment).commit();
        }
    }
}
