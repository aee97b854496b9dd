/*
 * Home screen for the cinema manager role, with three tabs driven by a RadioGroup. select(index)
 * hides every tagged fragment, then shows the one for the index, creating it through newFragment
 * the first time. Fragments are kept across tab switches. tags and newFragment are the extension
 * points that DaquMainActivity replaces.
 */
package com.example.bobocorn_sj.ui.cam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.cam.fragment.CamCinemaFragment;
import com.example.bobocorn_sj.ui.cam.fragment.CamMainFragment;
import com.example.bobocorn_sj.ui.cam.fragment.CamOrderFragment;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 影城管理(gid 22)主页: 首页 / 影城 / 订单
 */
public class CinemaManagerMainActivity extends BaseActivity {
    /**
     * Static handle to the latest instance, set in initView, for other screens to reach this
     * activity.
     */
    public static Activity activity;

    RadioGroup mRgMain;
    RadioButton mRbMain;
    RadioButton mRbCinema;
    RadioButton mRbOrder;
    TextView mTvSetting;

    /**
     * Index i is both the tab number and the fragment tag, so it must line up with newFragment's
     * cases.
     */
    String[] tags = {"cam_main", "cam_cinema", "cam_order"};
    /**
     * Starts at -1 so the first select(0) is not taken as a repeat and skipped.
     */
    private int currentIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cinema_manager_main;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        if ("LOGIN".equals(getIntent().getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
        mRbCinema.setText("影城");
        select(0);
        // The listener is attached only after this, so checking the first tab does not call select
        // again. If it did, currentIndex would make that call a no-op.
        mRbMain.setChecked(true);
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_main:
                        select(0);
                        break;
                    case R.id.rb_cinema:
                        select(1);
                        break;
                    case R.id.rb_order:
                        select(2);
                        break;
                }
            }
        });
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_setting://账号设置(退出登录)
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    /**
     * Package-private factory; any index other than 1 or 2 gives the main tab.
     */
    Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new CamCinemaFragment();
            case 2:
                return new CamOrderFragment();
            default:
                return new CamMainFragment();
        }
    }

    private void select(int index) {
        // Tapping the current tab does nothing.
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : tags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // The first visit adds the fragment under its tag; later visits only show it, so its state
        // survives tab switches.
        Fragment fragment = fragmentManager.findFragmentByTag(tags[index]);
        if (fragment == null) {
            transaction.add(R.id.frame_main_content, newFragment(index), tags[index]);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        currentIndex = index;
    }
}
