/*
 * Head-store home screen with home, purchase, order and mine tabs. initView shows the home tab and
 * then listens to the radio group, mapping each button to a tab index. select hides every tagged
 * fragment and then shows or lazily adds the chosen one, so each tab's fragment is created once
 * and kept. Subclasses change the tabs by overriding tabTags, newFragment and onTabShown, and the
 * screen registers with EventBus for CreateOrderEvent and unregisters in onDestroy.
 */
package com.example.bobocorn_sj.ui.zd;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.events.CreateOrderEvent;
import com.example.bobocorn_sj.ui.zd.fragment.ZdMainFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOrderFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdOwnFragment;
import com.example.bobocorn_sj.ui.zd.fragment.ZdStoreFragment;
import com.example.bobocorn_sj.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 总店(type 1 / gid 19)主页: 首页 / 进货 / 订单 / 我的
 */
public class ZdMainActivity extends BaseActivity {
    /**
     * Static reference to the latest instance, overwritten on each initView.
     */
    public static Activity activity;

    RadioGroup mRgMainTab;
    RadioButton mRbMainHome;
    RadioButton mRbMainOrder;

    private static final String[] TAGS = {"zd_main", "zd_store", "zd_order", "zd_own"};
    /**
     * -1 matches no tab, so the first select(0) is never skipped.
     */
    private int currentIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zd_main;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        if ("LOGIN".equals(getIntent().getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
        // Registered here and unregistered in onDestroy; the two must stay paired, because
        // EventBus keeps a reference to a subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        // Home is selected before the listener is attached, so the setChecked below does not run
        // select again; even if it did, the currentIndex check would return early.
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
    }

    /**
     * 下单成功后回到订单页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrderEvent(CreateOrderEvent event) {
        if ("zdMain".equals(event.getEventName())) {
            // Checking the order button fires the group listener, which then runs select(2).
            mRbMainOrder.setChecked(true);
        }
    }

    /**
     * 四页 Fragment 的 tag
     */
    protected String[] tabTags() {
        // Subclasses override this; the array must hold four entries in the same order as
        // newFragment's indexes, because select indexes it by tab.
        return TAGS;
    }

    /**
     * 首页/进货/订单/我的四页的 Fragment
     */
    protected Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new ZdStoreFragment();
            case 2:
                return new ZdOrderFragment();
            case 3:
                return new ZdOwnFragment();
            default:
                return new ZdMainFragment();
        }
    }

    /**
     * Example: from home, select(2) hides zd_main, skips zd_store and zd_order because they do not
     * exist yet, then adds a new ZdOrderFragment tagged zd_order. A later select(0) hides that
     * fragment, shows the existing zd_main again and calls onTabShown.
     */
    private void select(int index) {
        // Selecting the current tab again does nothing, which avoids an empty transaction and an
        // extra onTabShown call.
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String[] tags = tabTags();
        // Fragments are looked up by tag rather than kept in fields, so instances that the
        // FragmentManager recreates after a restore are still found and hidden.
        for (String tag : tags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tags[index]);
        if (fragment == null) {
            // newFragment runs only the first time a tab is shown, and the same instance is reused
            // after that.
            transaction.add(R.id.frame_main_content, newFragment(index), tags[index]);
        } else {
            transaction.show(fragment);
            onTabShown(fragment);
        }
        //订单事件可能在本页不在前台时到达
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * 已建好的页再次显示时
     */
    protected void onTabShown(Fragment fragment) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
