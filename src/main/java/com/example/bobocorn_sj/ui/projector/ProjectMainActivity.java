package com.example.bobocorn_sj.ui.projector;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.projector.fragment.ProMainFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProOrderFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProOwnFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProPurchaseFragment;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 放映员(type 0 / gid 31)主页: 首页 / 进货 / 订单 / 我的
 */
public class ProjectMainActivity extends BaseActivity {
    public static Activity activity;

    RadioGroup mRgMainTab;
    RadioButton mRbMainHome;

    private static final String[] TAGS = {"pro_main", "pro_purchase", "pro_order", "pro_own"};
    private int currentIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_main;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        if ("LOGIN".equals(getIntent().getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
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

    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return new ProPurchaseFragment();
            case 2:
                return new ProOrderFragment();
            case 3:
                return new ProOwnFragment();
            default:
                return new ProMainFragment();
        }
    }

    private void select(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : TAGS) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAGS[index]);
        if (fragment == null) {
            transaction.add(R.id.frame_main_content, newFragment(index), TAGS[index]);
        } else {
            transaction.show(fragment);
            if (fragment instanceof ProOwnFragment) {
                //再次进入"我的"刷新个人信息
                ((ProOwnFragment) fragment).httpGetinfo();
            }
        }
        transaction.commit();
        currentIndex = index;
    }
}
