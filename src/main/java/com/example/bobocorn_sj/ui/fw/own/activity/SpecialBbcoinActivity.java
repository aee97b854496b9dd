/*
 * Lists coin records under five time-range tabs, with one SpecialBbcoinFragmengt per tab. initView
 * sets the title from the intent and builds one fragment and one title per entry of tabTitles. It
 * hands both lists to a pager adapter, then links the tab strip to the pager so that tabs and
 * pages follow each other.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.SpecialBbcoinFragmengt;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialBbcoinActivity extends BaseSwipebackActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_special_bbcoin;

    }
    TextView mTvTitle;
    TabLayout mTabSpecialBbcoin;
    ViewPager mViewPagerSpecialBbcoin;
    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Each index i is passed to its fragment as the string "type" argument, from "0" for the first
     * tab to "4" for the last.
     */
    String[] tabTitles = new String[]{"全部", "近一月", "近三月", "近半年", "半年前"};
    private List<String> mTabTitles = new ArrayList<>();
    @Override
    public void initView() {
        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        // A limit of 5 covers all four other pages from any position, so no fragment is torn down
        // while swiping.
        mViewPagerSpecialBbcoin.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabSpecialBbcoin.addTab(mTabSpecialBbcoin.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabSpecialBbcoin);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new SpecialBbcoinFragmengt();
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerSpecialBbcoin.setAdapter(fragmentAdapter);
        mViewPagerSpecialBbcoin.setCurrentItem(0);

        mTabSpecialBbcoin.setTabMode(TabLayout.MODE_FIXED);
        mTabSpecialBbcoin.setupWithViewPager(mViewPagerSpecialBbcoin);


    }
    private void initToolbar(){
        // The null check guards the equals call when the "direction" extra is absent. Only "2"
        // gives the cooperation title; anything else gives the head-store title.
        if (getIntent().getStringExtra("direction") != null && getIntent().getStringExtra("direction").equals("2"))
            mTvTitle.setText("专项合作抱抱币明细");
        else
            mTvTitle.setText("总店专项抱抱币明细");
    }
}
