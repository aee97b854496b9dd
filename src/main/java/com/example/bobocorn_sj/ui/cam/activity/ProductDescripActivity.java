/*
 * Builds a five-tab product introduction screen. It creates one ProductDescripFragment per entry
 * in tabTitles, gives each a type argument, and links a fixed-mode TabLayout to a ViewPager that
 * holds those fragments.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.cam.fragment.ProductDescripFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品介绍(按商品分类)
 */
public class ProductDescripActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    TabLayout mTabProduct;
    ViewPager mViewPagerProduct;

    //商品分类 1米花 2薯条 3饮品 4原料 5成品
    String[] tabTitles = new String[]{"米花", "薯条", "饮品", "原料", "成品"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_descrip;
    }

    @Override
    public void initView() {
        initToolbar();
        List<Fragment> mTabFragments = new ArrayList<>();
        // The limit equals the page count, so all five category fragments are created and kept
        // once the pager loads, rather than dropped when they scroll off screen.
        mViewPagerProduct.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabProduct.addTab(mTabProduct.newTab().setText(tabTitles[i]));
            // TabReflex.reflex is called on the whole TabLayout once per added tab.
            TabReflex.reflex(mTabProduct);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new ProductDescripFragment();
            Bundle bund = new Bundle();
            // The type is the 1-based index as a string. For example, index 0 (米花) gives "1" and
            // index 4 gives "5", so inserting or reordering titles shifts the type sent to later
            // fragments.
            bund.putString("type", (i + 1) + "");
            fragment.setArguments(bund);
            mTabFragments.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabFragments, mTabTitles);
        mViewPagerProduct.setAdapter(fragmentAdapter);
        mViewPagerProduct.setCurrentItem(0);
        mTabProduct.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager repopulates the tabs from the adapter's page titles, replacing the
        // tabs added in the loop.
        mTabProduct.setupWithViewPager(mViewPagerProduct);
    }

    private void initToolbar() {
        mTvTitle.setText("产品介绍");
    }
}
