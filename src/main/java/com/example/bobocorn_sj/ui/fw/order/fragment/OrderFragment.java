/*
 * Hosts two child fragments in one frame and switches between them with two radio buttons.
 * initView adds the my-order fragment straight away. Each click then runs select, which hides
 * every child created so far and either adds the chosen one on first use or shows it again; the
 * click handler then sets the radio check states and the underline views by hand. Children are
 * kept and toggled with hide and show rather than replaced, so each is built once and keeps its
 * state.
 */
package com.example.bobocorn_sj.ui.fw.order.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseFragment;

/**
 * 描述 订单 Fragment
 */

public class OrderFragment
        extends BaseFragment
        implements View.OnClickListener {

    RadioButton mRbMyOrder;
    View viewMyOrder;
    RadioButton mRbDistributionOrder;
    View viewDistriOrder;
    FrameLayout mFragmeOrderContent;
    // 我的订单
    private MyOrderFragment myOrderFragment;
    // 配送中心
    private DeliveryOrderFragment deliveryOrderFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        initDefultView();
        mRbMyOrder.setOnClickListener(this);
        mRbDistributionOrder.setOnClickListener(this);
    }

    /**
     * Adds the first child without going through select, so no hide runs and the radio and
     * underline states stay as the layout sets them.
     */
    private void initDefultView() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        myOrderFragment = new MyOrderFragment();
        transaction.add(R.id.frame_order_content, myOrderFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Both radio buttons get their checked state set on every click, and the inactive
        // underline is made INVISIBLE rather than GONE, so it keeps its space and the tab row does
        // not shift.
        switch (v.getId()) {
            case R.id.rb_my_order:
                select(0);
                mRbMyOrder.setChecked(true);
                mRbDistributionOrder.setChecked(false);
                viewMyOrder.setVisibility(View.VISIBLE);
                viewDistriOrder.setVisibility(View.INVISIBLE);
                break;
            case R.id.rb_distribution_order:
                select(1);
                mRbMyOrder.setChecked(false);
                mRbDistributionOrder.setChecked(true);
                viewMyOrder.setVisibility(View.INVISIBLE);
                viewDistriOrder.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * 显示选中的Fragment：0 我的订单，1 配送中心
     */
    private void select(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding first leaves only the child chosen below visible; an index other than 0 or 1
        // leaves both hidden and still commits.
        hidtFragment(ft);
        switch (i) {
            case 0:
                if (myOrderFragment == null) {
                    myOrderFragment = new MyOrderFragment();
                    ft.add(R.id.frame_order_content, myOrderFragment);
                } else {
                    ft.show(myOrderFragment);
                }
                break;
            case 1:
                if (deliveryOrderFragment == null) {
                    deliveryOrderFragment = new DeliveryOrderFragment();
                    ft.add(R.id.frame_order_content, deliveryOrderFragment);
                } else {
                    ft.show(deliveryOrderFragment);
                }
                break;
        }
        ft.commit();
    }

    /**
     * 隐藏Fragment
     */
    private void hidtFragment(FragmentTransaction ft) {
        if (myOrderFragment != null) {
            ft.hide(myOrderFragment);
        }
        if (deliveryOrderFragment != null) {
            ft.hide(deliveryOrderFragment);
        }

    }
}
