/*
 * Shows the delivery-order screen: a title, a fixed tab strip with four order-status tabs, and a
 * pager with one MarketerAllOrderFragment per tab. initView fills mTabTitles and then calls
 * initViewPager, which builds the tabs and fragments and links them through the adapter. The view
 * fields must already be bound and non-null when initView runs, because it dereferences every one
 * of them. Title index and fragment index line up, so index 0 is the unfiltered "全部" page.
 */
package com.example.bobocorn_sj.ui.mp.activity;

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

public class OrderActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    TabLayout mTabDistributionState;
    ViewPager mViewPagerDistriOrder;
    /**
     * Holds the tab labels in display order, and is used both to create the tabs and by the pager
     * adapter.
     */
    List<String> mTabTitles = new ArrayList();

    private BaseFragmentPagerAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText("配送订单");
        mTabTitles.add("全部");
        mTabTitles.add("待发货");
        mTabTitles.add("配送中");
        mTabTitles.add("已到货");
        initViewPager();
    }

    private void initViewPager(){
        for(int i = 0; i < mTabTitles.size() ; i++){
            mTabDistributionState.addTab(mTabDistributionState.newTab().setText(mTabTitles.get(i)));
            //Tab之间添加空隙
            TabReflex.reflex(mTabDistributionState);
        }
        List<Fragment> list = new ArrayList<>();
        // A limit of 5 is more than the largest distance between the four pages (3), so every
        // fragment stays alive once it is created and switching tabs does not rebuild any of them.
        mViewPagerDistriOrder.setOffscreenPageLimit(5);
        // Builds four fragments, one per title. Page 0 gets an empty bundle with no "status", and
        // pages 1 to 3 get the status strings "1" to "3", so page 2 ("配送中") receives status "2".
        for (int i = 0; i <= 3; i++) {
            Fragment fragment = new MarketerAllOrderFragment();
            Bundle bundle = null;
            bundle = new Bundle();
            if(i != 0){
                bundle.putString("status", i +"");
            }
            fragment.setArguments(bundle);
            list.add(fragment);
        }

        //绑定adapter
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list, mTabTitles);
        mViewPagerDistriOrder.setAdapter(fragmentAdapter);
        // Opens on page 0, the unfiltered list.
        mViewPagerDistriOrder.setCurrentItem(0);
        // MODE_FIXED shares the strip width evenly among the four tabs instead of letting them
        // scroll.
        mTabDistributionState.setTabMode(TabLayout.MODE_FIXED);
        // Links the tab strip and the pager so that selecting a tab or swiping a page keeps the
        // two in step. The Material TabLayout takes its tab labels from the pager adapter here.
        mTabDistributionState.setupWithViewPager(mViewPagerDistriOrder);

        setPagerChangeListener();
    }

    //ViewPager的change事件
    private void setPagerChangeListener(){
        // This sets the pager's single legacy listener, which is kept apart from the listener list
        // that setupWithViewPager adds to, so it does not displace tab syncing. Every callback is
        // empty.
        mViewPagerDistriOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }
            @Override
            public void onPageSelected(int i) {

            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
