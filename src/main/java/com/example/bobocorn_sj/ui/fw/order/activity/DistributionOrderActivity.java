package com.example.bobocorn_sj.ui.fw.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.mp.fragment.MarketerAllOrderFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 门店的配送订单(按状态分页), 由门店详情 / 总店分店列表带 store_id 进入
 */
public class DistributionOrderActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tab_distribution_order)
    TabLayout mTabDistributionOrder;
    @Bind(R.id.viewpager_distribution_order)
    ViewPager mViewPagerDistributionOrder;

    String[] tabTitles = new String[]{"全部", "待发货", "配送中", "已到货"};
    private List<String> mTabTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText("配送订单");
        List<Fragment> fragments = new ArrayList<>();
        mViewPagerDistributionOrder.setOffscreenPageLimit(4);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabDistributionOrder.addTab(mTabDistributionOrder.newTab().setText(tabTitles[i]));
            //Tab之间添加空隙
            TabReflex.reflex(mTabDistributionOrder);
            mTabTitles.add(tabTitles[i]);
            // status: ""全部 1待发货 2配送中 3已到货, store_id 由 fragment 从本页 intent 读取
            Fragment fragment = new MarketerAllOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", i == 0 ? "" : i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mViewPagerDistributionOrder.setAdapter(fragmentAdapter);
        mViewPagerDistributionOrder.setCurrentItem(0);
        mTabDistributionOrder.setTabMode(TabLayout.MODE_FIXED);
        mTabDistributionOrder.setupWithViewPager(mViewPagerDistributionOrder);
    }
}
