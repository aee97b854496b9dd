/*
 * Shows a message center as a tab bar over a ViewPager of message-list fragments, and lets the
 * user mark the current tab's messages as read. initView builds the tabs through addTab, which
 * keeps three parallel lists of fragments, titles and category codes aligned by index. It then
 * picks the starting page from the "msg" intent extra. The "全部已读" toolbar action posts the current
 * tab's category code and, on success, tells the matching fragment to update its read state.
 * httpNoticeRead posts a single read mark by sendno and ignores the reply.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.own.fragment.AccountMsgFragment;
import com.example.bobocorn_sj.ui.fw.own.fragment.BeforeMsgFragment;
import com.example.bobocorn_sj.ui.fw.own.fragment.OrderMsgFragment;
import com.example.bobocorn_sj.ui.fw.own.fragment.SystemMsgFragment;
import com.example.bobocorn_sj.ui.zd.fragment.TMSMsgFragment;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 消息中心
 * msg: "1" 订单消息  "2" 系统消息  "3" 账户消息  "4" 展前绩效消息  "5" TMS消息(单店)
 */
public class MessageCenterActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_other_title)
    TextView mTvOtherTitle;
    @Bind(R.id.tab_message_center)
    TabLayout mTabMessage;
    @Bind(R.id.viewpager_message_center)
    ViewPager mViewPagerMessage;

    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * Fragments, titles and categoryList are parallel lists filled only by addTab, so pager
     * position n maps to entry n of each list.
     */
    private List<Fragment> mTabFragments = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    //每个tab对应的消息类别
    private List<String> categoryList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        initToolbar();
        // Created before any request can run, so httpAlreadyRead can show it and pass it along
        // with the request.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        String msg = getIntent().getStringExtra("msg");

        addTab("订单消息", new OrderMsgFragment(), "40");
        addTab("系统消息", new SystemMsgFragment(), "10");
        addTab("账户消息", new AccountMsgFragment(), "50");
        addTab("展前绩效", new BeforeMsgFragment(), "30");
        //TMS消息只有单店有
        if ("5".equals(msg) || ("0".equals(SPUtils.getValue(this, "type")) && "19".equals(SPUtils.getValue(this, "gid")))) {
            // The TMS tab is added either when the caller asked for it with msg "5", or when the
            // stored type is "0" and gid is "19". It is added last, so it becomes the fifth tab
            // and msg "5" maps to index 4.
            addTab("TMS消息", new TMSMsgFragment(), "60");
        }

        int index = 0;
        try {
            // msg is 1-based: "1" opens the first tab and "3" opens the third (index 2). A null or
            // non-numeric extra makes parseInt throw, and the catch falls back to index 0.
            index = Integer.parseInt(msg) - 1;
        } catch (Exception e) {
            index = 0;
        }
        // Out-of-range values also fall back to the first tab. For example, msg "5" without the
        // TMS tab gives index 4 with only four fragments, so index becomes 0.
        if (index < 0 || index >= mTabFragments.size()) {
            index = 0;
        }

        // Keeps every tab's page alive off screen, so switching between tabs does not tear down
        // and rebuild their views.
        mViewPagerMessage.setOffscreenPageLimit(mTabFragments.size());
        fragmentAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTabFragments, mTabTitles);
        mViewPagerMessage.setAdapter(fragmentAdapter);
        // More than four tabs, which happens only when the TMS tab is present, switch the strip to
        // scrollable mode so five titles are not squeezed into fixed widths.
        mTabMessage.setTabMode(mTabFragments.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // setupWithViewPager replaces the tabs added in addTab with tabs built from the adapter.
        // The pager must therefore already have its adapter when this runs.
        mTabMessage.setupWithViewPager(mViewPagerMessage);
        // The page is selected after setup so that the tab strip and the pager both show the
        // requested page.
        mViewPagerMessage.setCurrentItem(index);
    }

    private void initToolbar() {
        mTvTitle.setText("消息中心");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("全部已读");
    }

    /**
     * Appends one tab's title, fragment and category at the same index in all three lists. Tabs
     * must be added in display order, because the msg index and the categoryList lookup both
     * depend on that order.
     */
    private void addTab(String title, Fragment fragment, String category) {
        mTabMessage.addTab(mTabMessage.newTab().setText(title));
        TabReflex.reflex(mTabMessage);
        mTabTitles.add(title);
        mTabFragments.add(fragment);
        categoryList.add(category);
    }

    @OnClick({R.id.tv_other_title})
    public void click(View view) {
        if (view.getId() == R.id.tv_other_title) {
            httpAlreadyRead();
        }
    }

    /**
     * 标记已读
     */
    public void httpNoticeRead(String sendno) {
        // When offline, no request is sent and a toast is shown. On success the reply is ignored
        // and no local state changes.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("sendno", sendno);
        OkGoUtils.OkGoPost(HttpInterface.NOTICE_READ, this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /**
     * 当前类别的消息一键已读
     */
    private void httpAlreadyRead() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        // position is captured before the request so that the success callback updates the tab the
        // user tapped from, even if the pager moves while the request is in flight.
        final int position = mViewPagerMessage.getCurrentItem();
        HttpParams params = new HttpParams();
        // Sends the current tab's code, for example "40" for the first tab or "60" for the TMS
        // tab.
        params.put("category", categoryList.get(position));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.ALREADY_READ_MSG, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(MessageCenterActivity.this, "已全部标记为已读");
                // Only the four listed fragment types are told to update. A TMSMsgFragment matches
                // none of these branches and is left as it is.
                Fragment fragment = mTabFragments.get(position);
                if (fragment instanceof OrderMsgFragment) {
                    ((OrderMsgFragment) fragment).OneKeyRead();
                } else if (fragment instanceof SystemMsgFragment) {
                    ((SystemMsgFragment) fragment).OneKeyRead();
                } else if (fragment instanceof AccountMsgFragment) {
                    ((AccountMsgFragment) fragment).OneKeyRead();
                } else if (fragment instanceof BeforeMsgFragment) {
                    ((BeforeMsgFragment) fragment).OneKeyRead();
                }
            }
        });
    }
}
