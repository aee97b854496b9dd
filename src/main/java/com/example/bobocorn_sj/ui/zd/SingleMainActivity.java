/*
 * Single-store home screen with home, purchase, order and mine tabs, built on MainActivity; this
 * subclass only swaps the tag set, the tab fragments and the order event name.
 */
package com.example.bobocorn_sj.ui.zd;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.zd.fragment.SingleMainFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOrderFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment;

/**
 * 单店(type 0 / gid 19)主页: 首页 / 进货 / 订单 / 我的。
 * 与服务商主页相同(进货类目、再次进货放进购物车、双击退出),只是首页、订单、我的三页不同
 */
public class SingleMainActivity extends MainActivity {
    public static Activity activity;

    /**
     * The tag at index 1 is empty, and newFragment has no case for 1, so that index falls to the
     * default SingleMainFragment.
     */
    private static final String[] TAGS = {"single_main", "", "single_order", "single_own"};

    @Override
    public void initView() {
        super.initView();
        activity = this;
    }

    @Override
    protected String createOrderEventName() {
        // This is the same name that ZdMainActivity matches in onCreateOrderEvent.
        return "zdMain";
    }

    @Override
    protected String[] tabTags() {
        return TAGS;
    }

    @Override
    protected Fragment newFragment(int index) {
        switch (index) {
            case 2:
                return new ZdOrderFragment();
            case 3:
                return new ZdOwnFragment();
            default:
                return new SingleMainFragment();
        }
    }
}
