/*
 * Shows one tab per time range over a ViewPager, and each page is a fragment told its range
 * through a "type" argument. initView builds the tabs, titles and fragments in a single loop so
 * their positions line up. It then hands the fragments and titles to the adapter and links the tab
 * strip to the pager. title() and newFragment() are the hooks a subclass overrides to reuse the
 * same screen with another heading and page type.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.TMSFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * TMS排期收益明细
 */
public class TMSActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_tms)
    TabLayout mTabTms;
    @Bind(R.id.viewpager_tms)
    ViewPager mViewPagerTms;

    /**
     * The position in this array becomes the page's "type": 全部 is "0", 近三月 is "2" and 半年前 is "4".
     */
    String[] tabTitles = new String[]{"全部", "近一月", "近三月", "近半年", "半年前"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tms;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        // With five pages the farthest page is four away, so a limit of 5 keeps every page alive
        // while swiping.
        mViewPagerTms.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabTms.addTab(mTabTms.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabTms);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = newFragment();
            Bundle bundle = new Bundle();
            // The loop index is sent as a string, so i = 1 gives type "1" for the 近一月 page.
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerTms.setAdapter(fragmentAdapter);
        mViewPagerTms.setCurrentItem(0);
        mTabTms.setTabMode(TabLayout.MODE_FIXED);
        // This runs after setAdapter, so the tab strip is rebuilt from the filled adapter and
        // follows page changes.
        mTabTms.setupWithViewPager(mViewPagerTms);
    }

    private void initToolbar() {
        // Only direction "2" shows the bare title. A missing extra or any other value gets the 总店
        // prefix.
        if (getIntent().getStringExtra("direction") != null && getIntent().getStringExtra("direction").equals("2")) {
            mTvTitle.setText(title());
        } else {
            mTvTitle.setText("总店" + title());
        }
    }

    /**
     * initToolbar calls this, so an override changes the heading in both branches.
     */
    protected String title() {
        return "TMS排期收益明细";
    }

    /**
     * 每个时间段一页的明细列表
     */
    protected Fragment newFragment() {
        return new TMSFragment();
    }
}
