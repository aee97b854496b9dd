/*
 * Projectionist home screen with home, purchase, order and mine tabs. ZdMainActivity supplies the
 * layout, tab switching and order-event handling, while this subclass supplies its own tag set and
 * tab fragments and refreshes the mine page each time it is shown again.
 */
package com.example.bobocorn_sj.ui.projector;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.example.bobocorn_sj.ui.projector.fragment.ProMainFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProOrderFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProOwnFragment;
import com.example.bobocorn_sj.ui.projector.fragment.ProPurchaseFragment;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;

/**
 * 放映员(type 0 / gid 31)主页: 首页 / 进货 / 订单 / 我的, 同总店主页(布局、切页), 四页换成放映员的
 */
public class ProjectMainActivity extends ZdMainActivity {
    public static Activity activity;

    /**
     * Position i here must match newFragment(i): 0 is home, 1 purchase, 2 order and 3 mine.
     */
    private static final String[] TAGS = {"pro_main", "pro_purchase", "pro_order", "pro_own"};

    @Override
    public void initView() {
        // Assigned before super.initView(), which already selects and adds the first tab.
        activity = this;
        super.initView();
    }

    @Override
    protected String[] tabTags() {
        return TAGS;
    }

    @Override
    protected Fragment newFragment(int index) {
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

    @Override
    protected void onTabShown(Fragment fragment) {
        // Runs only for a tab created earlier; the first showing goes through newFragment, so this
        // refresh covers each return to the mine tab.
        if (fragment instanceof ProOwnFragment) {
            //再次进入"我的"刷新个人信息
            ((ProOwnFragment) fragment).httpGetinfo();
        }
    }
}
