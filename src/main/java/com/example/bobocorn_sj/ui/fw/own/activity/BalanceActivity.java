/*
 * Builds a five-tab balance history screen in which each tab title gets a BalanceFragment whose
 * "type" argument is its index as a string, from "0" for the first tab to "4" for the last. The
 * fragments and titles go into a pager adapter in the same order, and the tab layout is then tied
 * to the pager.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.BalanceFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 余额明细
 */

public class BalanceActivity
        extends BaseSwipebackActivity {


    TextView mTvTitle;
    TabLayout mTabBalance;
    ViewPager mViewPagerBalance;

    String[] tabTitles = new String[]{"全部", "近一月", "近三月", "近半年", "半年前"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> mTabFragments = new ArrayList<>();
        // A limit of 5 covers all four neighbours of any page, so none of the five fragments is
        // torn down while swiping.
        mViewPagerBalance.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabBalance.addTab(mTabBalance.newTab().setText(tabTitles[i]));
            // 设置tablayout距离文字两侧的距离
            TabReflex.reflex(mTabBalance);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new BalanceFragment();
            Bundle bund = new Bundle();
            bund.putString("type", i + "");
            fragment.setArguments(bund);
            mTabFragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabFragments, mTabTitles);
        mViewPagerBalance.setAdapter(fragmentAdapter);
        mViewPagerBalance.setCurrentItem(0);
        mTabBalance.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the pager's adapter, replacing the ones added
        // in the loop.
        mTabBalance.setupWithViewPager(mViewPagerBalance);
    }

    private void initToolbar() {
        mTvTitle.setText("余额明细");
    }
}
