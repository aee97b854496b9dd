package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.YajinFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 押金明细
 */
public class YajinActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_yajin)
    TabLayout mTabYajin;
    @Bind(R.id.viewpager_yajin)
    ViewPager mViewPagerYajin;

    String[] tabTitles = new String[]{"全部", "近一月", "近三月", "近半年", "半年前"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yajin;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        mViewPagerYajin.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabYajin.addTab(mTabYajin.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabYajin);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new YajinFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerYajin.setAdapter(fragmentAdapter);
        mViewPagerYajin.setCurrentItem(0);
        mTabYajin.setTabMode(TabLayout.MODE_FIXED);
        mTabYajin.setupWithViewPager(mViewPagerYajin);
    }

    private void initToolbar() {
        if (getIntent().getStringExtra("direction") != null && getIntent().getStringExtra("direction").equals("2")) {
            mTvTitle.setText("押金明细");
        } else {
            mTvTitle.setText("总店押金明细");
        }
    }
}
