/*
 * Shows two tabs of monitoring tasks, pending and reviewed. Each tab is a fragment in a ViewPager
 * linked to a fixed-mode TabLayout. getIntentValues exposes the cinema platid extra for other code
 * to read, falling back to "0".
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.fragment.JianboCompletedFragment;
import com.example.bobocorn_sj.ui.zd.fragment.JianboTaskFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告监播任务: 待监播 / 已审核
 */
public class JianboTaskActivity extends BaseSwipebackActivity {
    /**
     * The order must match the fragments list: index 0 labels JianboTaskFragment and index 1
     * labels JianboCompletedFragment.
     */
    String[] tabTitles = {"待监播", "已审核"};
    TextView mTvTitle;
    TabLayout mTabJianbo;
    ViewPager mViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jianbo_task;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告监播");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new JianboTaskFragment());
        fragments.add(new JianboCompletedFragment());
        List<String> titles = new ArrayList<>();
        for (String tabTitle : tabTitles) {
            titles.add(tabTitle);
        }
        mViewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTabJianbo.setTabMode(TabLayout.MODE_FIXED);
        // This runs after setAdapter because setupWithViewPager builds the tabs from the pager's
        // adapter.
        mTabJianbo.setupWithViewPager(mViewpager);
    }

    /**
     * 影院 platid (由选择影院页带来), "0" 为全部
     */
    public String getIntentValues() {
        String platid = getIntent().getStringExtra("platid");
        // A missing or empty extra gives "0", while a value such as "12" is returned unchanged.
        return TextUtils.isEmpty(platid) ? "0" : platid;
    }
}
