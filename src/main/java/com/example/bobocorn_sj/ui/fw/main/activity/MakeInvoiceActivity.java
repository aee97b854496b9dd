/*
 * Invoice screen built from two tabs, "by order" and "by store", each backed by a fragment in a
 * ViewPager. initView sets up the toolbar, then builds the tabs and pager, then reads the object
 * and seller types from the launching intent for the fragments to fetch through the getters. The
 * toolbar's right-hand "select all" text calls selected() on the order fragment. A page listener
 * shows that text only on the first page. The view fields are dereferenced at once, so the binder
 * must have filled them before initView runs.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.fragment.OrderInvoiceFragment;
import com.example.bobocorn_sj.ui.fw.main.fragment.StoreInvoiceFragment;
import com.example.bobocorn_sj.utils.TabReflex;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：开发票
 */
public class MakeInvoiceActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    TextView mTvOtherTitle;
    TabLayout mTabInvoiceChannel;
    ViewPager mViewPagerInvoice;
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    private OrderInvoiceFragment orderInvoiceFragment;

    /**
     * tab栏字符串
     */
    List<String> mTabTitles = new ArrayList<>();
    private String sellerType;
    /**
     * Written both by the page listener and by the select-all click, and used as an index into
     * fragmentList.
     */
    private int pos;//记录当前的位置
    private String objectType;

    @Override
    public void initView() {
        initToolbar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mTabTitles.add("按订单");
        mTabTitles.add("按店铺");
        initViewPager();
        // Read after the pager is built; fragments get these values through getObjectType and
        // getSellerType rather than through arguments.
        objectType = getIntent().getStringExtra("object_type");
        sellerType = getIntent().getStringExtra("seller_type");
        mTvOtherTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast is valid only for index 0, where the OrderInvoiceFragment sits; index 1
                // holds a StoreInvoiceFragment. The page listener hides this text on every page
                // but the first.
                pos = mTabInvoiceChannel.getSelectedTabPosition();
                orderInvoiceFragment = (OrderInvoiceFragment) fragmentList.get(pos);
                orderInvoiceFragment.selected();
            }
        });
    }

    public String getObjectType() {
        return objectType;
    }

    public String getSellerType() {
        return sellerType;
    }

    private void initToolbar() {
        mTvTitle.setText("开具出货发票");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("全选");
    }


    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            mTabInvoiceChannel.addTab(mTabInvoiceChannel.newTab().setText(mTabTitles.get(i)));
            TabReflex.reflex(mTabInvoiceChannel);
        }
        fragmentList = new ArrayList<>();
        // With two pages, a limit of 3 keeps both fragments alive, so the order fragment's state
        // survives switching to the store tab and back.
        mViewPagerInvoice.setOffscreenPageLimit(3);
        final OrderInvoiceFragment orderInvoiceFragment = new OrderInvoiceFragment();
        final StoreInvoiceFragment storeInvoiceFragment = new StoreInvoiceFragment();
        // List order must match mTabTitles, because the adapter pairs fragments and titles by
        // index.
        fragmentList.add(orderInvoiceFragment);
        fragmentList.add(storeInvoiceFragment);
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, mTabTitles);
        mViewPagerInvoice.setAdapter(fragmentAdapter);
        //     显示第一个
        mViewPagerInvoice.setCurrentItem(0);
        mTabInvoiceChannel.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the adapter and keeps the tab selection and
        // the current page in step in both directions.
        mTabInvoiceChannel.setupWithViewPager(mViewPagerInvoice);
        setPagerChangeListener();
    }

    /**
     * 设置viewpager的跳转页面监听事件
     */
    private void setPagerChangeListener() {
        mViewPagerInvoice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Going back to page 0 restores the "select all" text. Every other page hides it
                // with GONE, so it takes no space in the toolbar.
                if (position == 0) {
                    pos = position;
                    mTvOtherTitle.setVisibility(View.VISIBLE);
                    mTvOtherTitle.setText("全选");
                } else {
                    mTvOtherTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_make_invoice;
    }

}
