/*
 * Shows a balance history under five time-range tabs, with one SpecialBalanceFragment per tab.
 * initView titles the screen from the launching intent and builds matching fragment and title
 * lists. It gives both lists to a pager adapter, then links the tab strip to the pager so that
 * tapping a tab and swiping a page stay in step.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.SpecialBalanceFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialBalanceActivity extends BaseSwipebackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_balance;

    }
    TextView mTvTitle;
    TabLayout mTabSpecialBalance;
    ViewPager mViewPagerSpecialBalance;
    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Position i becomes that fragment's "type" argument, so "全部" (all) gets "0" and "半年前" (older
     * than half a year) gets "4".
     */
    String[] tabTitles = new String[]{"全部", "近一月", "近三月", "近半年", "半年前"};
    private List<String> mTabTitles = new ArrayList<>();
    @Override
    public void initView() {

        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        // The farthest of five pages is four positions away, so a limit of 5 keeps every page's
        // fragment alive across swipes.
        mViewPagerSpecialBalance.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabSpecialBalance.addTab(mTabSpecialBalance.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabSpecialBalance);

            mTabTitles.add(tabTitles[i]);

        Fragment fragment = new SpecialBalanceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "" + i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerSpecialBalance.setAdapter(fragmentAdapter);
        mViewPagerSpecialBalance.setCurrentItem(0);
        mTabSpecialBalance.setTabMode(TabLayout.MODE_FIXED);


        mTabSpecialBalance.setupWithViewPager(mViewPagerSpecialBalance);

    }
    private void initToolbar(){
        // Only a "direction" extra equal to "2" selects the cooperation title; a missing extra or
        // any other value gets the head-store title. The null check keeps equals from running on
        // an absent extra.
        if (getIntent().getStringExtra("direction") != null && getIntent().getStringExtra("direction").equals("2"))
        mTvTitle.setText("专项合作余额明细");
        else
            mTvTitle.setText("总店专项余额明细");
    }
}
