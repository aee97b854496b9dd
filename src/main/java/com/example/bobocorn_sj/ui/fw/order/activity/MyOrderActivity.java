/*
 * Builds a four-tab order screen with one tab per order status, each backed by a list fragment.
 * initView creates one fragment per title through newFragment and passes its status in the
 * arguments. It gives all the fragments to a pager adapter, and the tab bar then follows that
 * pager. Subclasses override only title and newFragment, so the tab set and status values are
 * shared.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.order.fragment.MyAllDistributionFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 门店的采购订单(按状态分页), 由门店详情带 store_id 进入
 */
public class MyOrderActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_my_order)
    TabLayout mTabMyOrder;
    @Bind(R.id.viewpager_my_order)
    ViewPager mViewPagerMyOrder;

    String[] tabTitles = new String[]{"全部", "待发货", "配送中", "已到货"};
    private List<String> mTabTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText(title());
        List<Fragment> fragments = new ArrayList<>();
        // With four pages, a limit of 4 keeps every page around the current one, so no tab's
        // fragment is destroyed when switching.
        mViewPagerMyOrder.setOffscreenPageLimit(4);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabMyOrder.addTab(mTabMyOrder.newTab().setText(tabTitles[i]));
            //Tab之间添加空隙
            TabReflex.reflex(mTabMyOrder);
            mTabTitles.add(tabTitles[i]);
            // status: ""全部 1待发货 2配送中 3已到货, store_id 由 fragment 从本页 intent 读取
            Fragment fragment = newFragment();
            Bundle bundle = new Bundle();
            // The value comes from the loop index, so reordering or inserting entries in tabTitles
            // changes which status each tab requests.
            bundle.putString("status", i == 0 ? "" : i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerMyOrder.setAdapter(fragmentAdapter);
        mViewPagerMyOrder.setCurrentItem(0);
        mTabMyOrder.setTabMode(TabLayout.MODE_FIXED);
        // Runs last because setupWithViewPager rebuilds the tabs from the adapter, replacing the
        // tabs that the loop added.
        mTabMyOrder.setupWithViewPager(mViewPagerMyOrder);
    }

    protected String title() {
        return "采购订单";
    }

    /**
     * 每个状态一页的订单列表
     */
    protected Fragment newFragment() {
        return new MyAllDistributionFragment();
    }
}
