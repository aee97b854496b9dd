/*
 * Shows invoice history as three tabbed pages under a fixed title. initView keeps the optional
 * object_type and seller_type intent extras and builds one InvoiceHistoryFragment per entry of
 * tabTitles, each told its tab index. It hands the fragments and titles to a
 * BaseFragmentPagerAdapter and ties the TabLayout to the ViewPager. The view fields are filled by
 * InvoiceHistoryActivity$$ViewBinder, and getSellerType exposes the stored seller type.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.InvoiceHistoryFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseSwipebackActivity{

    /**
     * The position of each title becomes its fragment's "type" argument: the first title gets "0",
     * the second "1" and the third "2".
     */
    String[] tabTitles = {"全部", "出货", "进货"};
    TextView mTvTitle;//标题
    TabLayout mTabInvoice;//分页
    ViewPager viewPagerInvoice;
    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Receives a copy of each title inside the loop and is handed to the adapter together with the
     * fragment list.
     */
    private List<String> mTabTitles = new ArrayList<>();
    private String objType;
    private String sellerType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void initView() {
        initToolbar();
        // The isEmpty check means a missing or empty extra leaves objType null rather than an
        // empty string.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("object_type"))) {
            objType = getIntent().getStringExtra("object_type");
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("seller_type"))) {
            sellerType = getIntent().getStringExtra("seller_type");
        }
        List<Fragment> mFragmentList = new ArrayList<>();
        // With three pages, a limit of 3 keeps every fragment alive while the user switches tabs.
        viewPagerInvoice.setOffscreenPageLimit(3);//多页存储
        for(int i = 0; i < tabTitles.length; i++){
            mTabInvoice.addTab(mTabInvoice.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabInvoice);
            mTabTitles.add(tabTitles[i]);
            Fragment fragment = new InvoiceHistoryFragment();
            Bundle bundle = new Bundle();
            // i+"" turns the index into a string, so the second tab's fragment receives type "1".
            bundle.putString("type", i+"");
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, mTabTitles);
        viewPagerInvoice.setAdapter(fragmentAdapter);
        viewPagerInvoice.setCurrentItem(0);
        mTabInvoice.setTabMode(TabLayout.MODE_FIXED);//设置TabLayout模式
        // setupWithViewPager rebuilds the tabs from the adapter, which holds mTabTitles, so the
        // tabs added in the loop are replaced by the adapter's pages.
        mTabInvoice.setupWithViewPager(viewPagerInvoice);
    }
    /**
     * Returns null when the seller_type extra was absent or empty.
     */
    public String getSellerType(){
        return sellerType;
    }
    private void initToolbar() {
        mTvTitle.setText("开票历史");
    }


}
