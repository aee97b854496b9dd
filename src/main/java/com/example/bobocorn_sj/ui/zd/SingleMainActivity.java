package com.example.bobocorn_sj.ui.zd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.events.CreateOrderEvent;
import com.example.bobocorn_sj.events.GoodsGuideEvent;
import com.example.bobocorn_sj.events.PurchaseAgainEvent;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;
import com.example.bobocorn_sj.ui.zd.fragment.SingleMainFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOrderFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 单店(type 0 / gid 19)主页: 首页 / 进货 / 订单 / 我的
 */
public class SingleMainActivity extends BaseActivity {
    public static Activity activity;

    RadioGroup mRgMainTab;
    RadioButton mRbMainHome;
    RadioButton mRbMainPurchase;
    RadioButton mRbMainOrder;
    FrameLayout mFrameMainContent;
    LinearLayout mPurchaseLayout;
    TabLayout mTabPurchase;
    ViewPager mViewPagerPurchase;

    private static final String[] TAGS = {"single_main", "", "single_order", "single_own"};
    private static final int TAB_PURCHASE = 1;
    private int currentIndex = -1;

    /**
     * 进货类目(purchase_category),每个类目一页 PurchaseMainFragment
     */
    private List<Integer> purchaseCategorys = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    private List<Fragment> purchaseFragments = new ArrayList<>();
    /**
     * 再次进货要打开的进货类目,类目加载完后再选中
     */
    private int guideCategory = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_main;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        showWelcome(getIntent());
        EventBus.getDefault().register(this);
        select(0);
        mRbMainHome.setChecked(true);
        mRgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_main_home:
                        select(0);
                        break;
                    case R.id.rb_main_purchase:
                        select(1);
                        break;
                    case R.id.rb_main_order:
                        select(2);
                        break;
                    case R.id.rb_main_own:
                        select(3);
                        break;
                }
            }
        });
        httpPurchaseCategorys();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showWelcome(intent);
    }

    private void showWelcome(Intent intent) {
        if ("LOGIN".equals(intent.getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
    }

    /**
     * 下单成功后回到订单页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrderEvent(CreateOrderEvent event) {
        if ("zdMain".equals(event.getEventName())) {
            mRbMainOrder.setChecked(true);
        }
    }

    /**
     * 原订单再次进货: 到进货页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseAgainEvent(PurchaseAgainEvent event) {
        mRbMainPurchase.setChecked(true);
    }

    /**
     * 进货页切到该订单的进货类目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsGuideEvent(GoodsGuideEvent event) {
        guideCategory = event.getEventName();
        mRbMainPurchase.setChecked(true);
        selectPurchaseCategory();
    }

    private void selectPurchaseCategory() {
        if (guideCategory < 0) {
            return;
        }
        int index = purchaseCategorys.indexOf(guideCategory);
        if (index >= 0) {
            mViewPagerPurchase.setCurrentItem(index);
            guideCategory = -1;
        }
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 2:
                return new ZdOrderFragment();
            case 3:
                return new ZdOwnFragment();
            default:
                return new SingleMainFragment();
        }
    }

    private void select(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : TAGS) {
            if ("".equals(tag)) {
                continue;
            }
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (index == TAB_PURCHASE) {
            mFrameMainContent.setVisibility(View.GONE);
            mPurchaseLayout.setVisibility(View.VISIBLE);
        } else {
            mPurchaseLayout.setVisibility(View.GONE);
            mFrameMainContent.setVisibility(View.VISIBLE);
            Fragment fragment = fragmentManager.findFragmentByTag(TAGS[index]);
            if (fragment == null) {
                transaction.add(R.id.frame_main_content, newFragment(index), TAGS[index]);
            } else {
                transaction.show(fragment);
            }
        }
        //订单、进货事件可能在本页不在前台时到达
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * 进货类目,每个类目一页 PurchaseMainFragment(参数 type)
     */
    private void httpPurchaseCategorys() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.GOODS_PURCHASE_CATEGORYS, this, null, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    purchaseCategorys.clear();
                    mTabTitles.clear();
                    purchaseFragments.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        int category = object.getInt("purchase_category");
                        purchaseCategorys.add(category);
                        mTabTitles.add(object.getString("title"));
                        PurchaseMainFragment fragment = new PurchaseMainFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", category + "");
                        fragment.setArguments(bundle);
                        purchaseFragments.add(fragment);
                    }
                    initPurchasePager();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPurchasePager() {
        mTabPurchase.removeAllTabs();
        mViewPagerPurchase.setOffscreenPageLimit(purchaseFragments.size());
        mViewPagerPurchase.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), purchaseFragments, mTabTitles));
        mTabPurchase.setTabMode(mTabTitles.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        mTabPurchase.setupWithViewPager(mViewPagerPurchase);
        //只有一个类目时不显示类目栏
        mTabPurchase.setVisibility(mTabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        selectPurchaseCategory();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
