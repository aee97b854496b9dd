/*
 * Shows the payables screen as five tabs, each holding a RepaymentFragment told which period to
 * list by a "type" argument equal to its tab index. initView builds the tabs and fragments in one
 * loop, then sets the pager adapter and links the tab bar to the pager.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.RepaymentFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 应付款界面
 */
public class RepaymentActivity extends BaseSwipebackActivity {

    TextView mTvTitle;

    TabLayout mTabRepayment;

    ViewPager mViewPagerRepayment;

    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * A title's index becomes its fragment's type string, from "0" for the first title to "4" for
     * the last.
     */
    String tabTitles[] = { "全部","近一月","近三月","近半年","半年前" };
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment;
    }

    @Override
    public void initView() {

        initToolBar();

        List<Fragment> list = new ArrayList<>();

        // A limit of five pages on each side keeps all five fragments alive, so switching tabs
        // never recreates one.
        mViewPagerRepayment.setOffscreenPageLimit(5);

        //添加tab和fragment
        for (int i = 0; i < tabTitles.length; i++) {
            mTabRepayment.addTab(mTabRepayment.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabRepayment);
            mTabTitles.add(tabTitles[i]);

            RepaymentFragment fragment = new RepaymentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list, mTabTitles);
        mViewPagerRepayment.setAdapter(fragmentAdapter);
        mViewPagerRepayment.setCurrentItem(0);

        mTabRepayment.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tab bar from the adapter's page titles, replacing the
        // tabs that were added in the loop.
        mTabRepayment.setupWithViewPager(mViewPagerRepayment);

    }


    private void initToolBar() {

        mTvTitle.setText("应付金额");
    }
}
