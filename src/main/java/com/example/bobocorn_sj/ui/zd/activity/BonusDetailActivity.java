/*
 * Bonus history screen with three tabs, each backed by its own BonusDetailFragment inside a view
 * pager. initView builds one tab, one title and one fragment for each entry of tabTitles and
 * passes the position as the fragment's "type" argument. It then gives the fragments and titles to
 * the pager adapter and links the tab strip to the pager. The toolbar also gets a second title
 * that opens BonusActivity.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.ui.zd.fragment.BonusDetailFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailActivity extends BaseActivity {
    /**
     * The position of each title, as a string, becomes its fragment's type: "0", "1" or "2".
     */
    String[] tabTitles = {"全部", "收入", "支出"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();
    TextView mTvTitle;
    TabLayout mTabBonus;
    ViewPager mViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> fragments = new ArrayList<>();
        // With only three pages, a limit of 5 keeps every fragment alive while switching tabs.
        mViewpager.setOffscreenPageLimit(5);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabBonus.addTab(mTabBonus.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabBonus);
            mTabTitles.add(tabTitles[i]);

            Fragment fragment = new BonusDetailFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its own Bundle, so every tab loads the list for its own type.
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewpager.setAdapter(fragmentAdapter);
        mViewpager.setCurrentItem(0);
        mTabBonus.setTabMode(TabLayout.MODE_FIXED);
        // TabLayout rebuilds its tabs from the adapter's page titles at this point, replacing the
        // tabs added in the loop.
        mTabBonus.setupWithViewPager(mViewpager);
    }

    private void initToolbar(){
        mTvTitle.setText("奖励金明细");
        //奖励金兑换商城
        TextView mTvOtherTitle = (TextView) findViewById(R.id.tv_other_title);
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("兑换");
        // Opens BonusActivity each time the second title is tapped.
        mTvOtherTitle.setOnClickListener(v -> startActivity(new Intent(this, BonusActivity.class)));
    }

}
