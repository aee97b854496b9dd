/*
 * Regional manager home screen, reusing CinemaManagerMainActivity's tab logic. It swaps in its own
 * fragment tags, relabels the second tab and supplies its own first-tab fragment.
 */
package com.example.bobocorn_sj.ui.cam;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.cam.fragment.DaquMainFragment;

/**
 * 大区经理(gid 7)主页: 首页 / 客户 / 订单, 同影城管理主页, 首页换成大区首页
 */
public class DaquMainActivity extends CinemaManagerMainActivity {
    public static Activity activity;

    {
        tags = new String[]{"daqu_main", "daqu_cinema", "daqu_order"};
    }

    @Override
    public void initView() {
        super.initView();
        // super.initView has also set CinemaManagerMainActivity.activity to this instance.
        activity = this;
        mRbCinema.setText("客户");
    }

    @Override
    Fragment newFragment(int index) {
        // Only tab 0 changes; tabs 1 and 2 use the parent's fragments.
        return index == 0 ? new DaquMainFragment() : super.newFragment(index);
    }
}
