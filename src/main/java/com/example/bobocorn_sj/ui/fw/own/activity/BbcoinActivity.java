/*
 * Shows a five-tab pager of BbcoinFragment pages, one per entry of tabTitles, and sets the screen
 * title from the launching intent. initView builds tab labels and fragments in the same loop, so
 * index i of the tab, of mTabTitles and of the fragment list line up. It then hands both lists to
 * BaseFragmentPagerAdapter and links the TabLayout to the ViewPager.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.BbcoinFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BbcoinActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TabLayout mTabBbcoin;
    ViewPager mViewpager;

    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();
    String[] tabTitles = {"全部","近一月","近三月","近半年","半年前"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbcoin;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        // A limit of 5 with five pages keeps every page alive once it is created, instead of
        // rebuilding it when it is swiped away.
        mViewpager.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabBbcoin.addTab(mTabBbcoin.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabBbcoin);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new BbcoinFragment();
            Bundle args = new Bundle();
            // Each page learns its position as a string, "0" for the first tab through "4" for the
            // last.
            args.putString("type",i+"");
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewpager.setAdapter(fragmentAdapter);
        mViewpager.setCurrentItem(0);
        mTabBbcoin.setTabMode(TabLayout.MODE_FIXED);
        mTabBbcoin.setupWithViewPager(mViewpager);
    }

    private void initToolbar() {
        // The null check runs first, so a missing extra falls to the else branch; only the exact
        // string "2" picks the first title.
        if (getIntent().getStringExtra("direction")!=null && getIntent().getStringExtra("direction").equals("2")){
            mTvTitle.setText("抱抱币明细");
        }else {
            mTvTitle.setText("总店抱抱币明细");
        }
    }
}
