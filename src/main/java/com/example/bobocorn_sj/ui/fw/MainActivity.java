/*
 * Runs the service-provider home screen with four bottom tabs: home, purchase, orders and mine.
 * Home, orders and mine are fragments added once to a frame and then hidden or shown by tag.
 * Purchase swaps that frame for a tab bar and pager, with one page per purchase category built
 * from a network response. EventBus events switch tabs: a created-order event jumps to orders, a
 * purchase-again event stores the order id and opens purchase, and a goods-guide event picks the
 * category and, if an order id is waiting, loads that order's goods into the category's cart. Two
 * back presses within two seconds finish the activity.
 */
package com.example.bobocorn_sj.ui.fw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.example.bobocorn_sj.app.Version;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.events.CreateOrderEvent;
import com.example.bobocorn_sj.events.GoodsGuideEvent;
import com.example.bobocorn_sj.events.PurchaseAgainEvent;
import com.example.bobocorn_sj.ui.fw.main.fragment.MainFragment;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;
import com.example.bobocorn_sj.ui.fw.order.fragment.OrderFragment;
import com.example.bobocorn_sj.ui.fw.own.fragment.OwnFragment;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.PurchaseAgainUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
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
 * 服务商(代理商)主页：首页 / 进货 / 订单 / 我的
 */
public class MainActivity extends BaseActivity {
    /**
     * Static, so every instance shares the pending-exit flag; it is true for two seconds after the
     * first back press.
     */
    public static boolean isExit = false;
    /**
     * Assigned the running instance in initView.
     */
    public static Activity activity;

    RadioGroup mRgMain;
    RadioButton mRbMain;
    RadioButton mRbPurchase;
    RadioButton mRbOrder;
    RadioButton mRbOwn;
    FrameLayout mFrameMainContent;
    LinearLayout mPurchaseLayout;
    TabLayout mTabPurchase;
    ViewPager mViewPagerPurchase;

    /**
     * Indexed by the TAB_ constants. The purchase slot is empty because that tab uses the pager
     * rather than a tagged fragment.
     */
    private static final String[] TAGS = {"fw_main", "", "fw_order", "fw_own"};
    private static final int TAB_MAIN = 0;
    private static final int TAB_PURCHASE = 1;
    private static final int TAB_ORDER = 2;
    private static final int TAB_OWN = 3;
    /**
     * -1 means no tab is shown yet, so the first select call always runs.
     */
    private int currentIndex = -1;

    /**
     * 进货类目(purchase_category)，每个类目一个 PurchaseMainFragment
     */
    private List<Integer> purchaseCategorys = new ArrayList<>();
    /**
     * Kept index-aligned with purchaseCategorys and purchaseFragments: entry i of each list
     * describes the same category.
     */
    private List<String> mTabTitles = new ArrayList<>();
    private List<Fragment> purchaseFragments = new ArrayList<>();
    /**
     * 再次进货/商品导购要打开的进货类目，类目加载完后再选中
     */
    private int guideCategory = -1;
    /**
     * 再次进货的订单，类目确定后把订单商品放进该类目的购物车
     */
    private String againTradeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        activity = this;
        //登陆显示欢迎回来
        showWelcome(getIntent());
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        EventBus.getDefault().register(this);
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_main:
                        select(TAB_MAIN);
                        break;
                    case R.id.rb_purchase:
                        select(TAB_PURCHASE);
                        break;
                    case R.id.rb_order:
                        select(TAB_ORDER);
                        break;
                    case R.id.rb_own:
                        select(TAB_OWN);
                        break;
                }
            }
        });
        // If rb_main starts unchecked, setChecked fires the listener, which selects home, and the
        // currentIndex check then makes the next call a no-op. If rb_main starts checked, no
        // change event fires, and the explicit select is what shows home.
        mRbMain.setChecked(true);
        select(TAB_MAIN);
        // Categories load asynchronously, so a guide category requested before they arrive stays
        // in guideCategory and is applied later by initPurchasePager.
        httpPurchaseCategorys();
        Version.initUpdate(this, activity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // first started the activity.
        setIntent(intent);
        showWelcome(intent);
    }

    private void showWelcome(Intent intent) {
        if ("LOGIN".equals(intent.getStringExtra("login"))) {
            ToastUtils.showShortToast(this, "欢迎回来");
        }
    }

    /**
     * 下单成功切到订单页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrderEvent(CreateOrderEvent event) {
        // The name is compared with createOrderEventName(), so an event meant for another home
        // screen is ignored. Checking the button fires the radio listener, which selects the
        // orders tab.
        if (createOrderEventName().equals(event.getEventName())) {
            mRbOrder.setChecked(true);
        }
    }

    /**
     * 本页响应的下单成功事件名(单店主页为 "zdMain")
     */
    protected String createOrderEventName() {
        return "main";
    }

    /**
     * 再次进货：切到进货页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseAgainEvent(PurchaseAgainEvent event) {
        // Only stores the order id; the goods are fetched later in onGoodsGuideEvent, once an
        // event says which category to use.
        againTradeId = event.getTrade_id();
        mRbPurchase.setChecked(true);
    }

    /**
     * 切到进货页的某个进货类目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsGuideEvent(GoodsGuideEvent event) {
        guideCategory = event.getEventName();
        mRbPurchase.setChecked(true);
        // Applies the category at once if categories are loaded; otherwise guideCategory stays set
        // and initPurchasePager applies it.
        selectPurchaseCategory();
        if (againTradeId != null) {
            // The id is cleared right after use, so a later guide event with no purchase-again
            // before it does not refill the cart.
            httpPurchaseAgain(againTradeId, event.getEventName());
            againTradeId = null;
        }
    }

    /**
     * 再次进货：取原订单的商品(TRADE_GOODS_LIST)，再按商品id取现在的商品信息(GOODS_LIST)
     */
    private void httpPurchaseAgain(String tradeId, final int category) {
        PurchaseAgainUtil.httpOrderGoods(this, tradeId, loadingDialog, new PurchaseAgainUtil.Callback() {
            @Override
            public void onGoods(int platId, List<PurchaseListBean.ResponseBean.DataBean> list) {
                addToShopCar(category, list);
            }
        });
    }

    /**
     * 把商品放进该进货类目的购物车(类目页还没建好时稍后再放)
     */
    private void addToShopCar(final int category, final List<PurchaseListBean.ResponseBean.DataBean> list) {
        // Example: with categories [3, 5], category 5 gives index 1. Category 7 gives -1 while the
        // list is non-empty, so its goods are dropped.
        int index = purchaseCategorys.indexOf(category);
        if (index < 0 && purchaseCategorys.size() > 0) {
            return;
        }
        // Index -1 at this point means no categories are loaded yet. In that case, or when the
        // page's view is not yet created, the call retries after 200 ms and repeats until the page
        // exists.
        if (index < 0 || purchaseFragments.get(index).getView() == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addToShopCar(category, list);
                }
            }, 200);
            return;
        }
        PurchaseMainFragment fragment = (PurchaseMainFragment) purchaseFragments.get(index);
        for (PurchaseListBean.ResponseBean.DataBean goods : list) {
            fragment.handlerCarNum(1, goods, true);
        }
    }

    private void selectPurchaseCategory() {
        if (guideCategory < 0) {
            return;
        }
        // guideCategory is reset to -1 only when the category is found, so an unknown or
        // not-yet-loaded category is kept for the next attempt.
        int index = purchaseCategorys.indexOf(guideCategory);
        if (index >= 0) {
            mViewPagerPurchase.setCurrentItem(index);
            guideCategory = -1;
        }
    }

    /**
     * 首页/订单/我的三页的 Fragment 的 tag，进货页为 ""
     */
    protected String[] tabTags() {
        return TAGS;
    }

    /**
     * 首页/订单/我的三页的 Fragment
     */
    protected Fragment newFragment(int index) {
        switch (index) {
            case TAB_ORDER:
                return new OrderFragment();
            case TAB_OWN:
                return new OwnFragment();
            default:
                return new MainFragment();
        }
    }

    /**
     * 显示选中的页：0首页 1进货 2订单 3我的
     */
    private void select(int index) {
        // Selecting the tab already shown is ignored, which also avoids committing an empty
        // transaction.
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String[] tags = tabTags();
        // Hides every tagged fragment already added before showing the chosen one. The empty
        // purchase tag is skipped because no fragment is registered under it.
        for (String tag : tags) {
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
            // Each fragment is created the first time its tab is chosen and found again by its tag
            // afterwards, so its state survives tab switches.
            Fragment fragment = fragmentManager.findFragmentByTag(tags[index]);
            if (fragment == null) {
                transaction.add(R.id.frame_main_content, newFragment(index), tags[index]);
            } else {
                transaction.show(fragment);
            }
        }
        //订单、进货事件可能在本页不在前台时到达
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /**
     * 进货类目，每个类目一页 PurchaseMainFragment(参数 type)
     */
    private void httpPurchaseCategorys() {
        // Without a connection, only a toast is shown and the purchase pager stays unbuilt.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.GOODS_PURCHASE_CATEGORYS, this, null, this, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    // The three lists are cleared together, so a repeated response rebuilds them
                    // from scratch and keeps them aligned.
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
                        // The category number reaches the page as a string argument named type.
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
        for (int i = 0; i < mTabTitles.size(); i++) {
            mTabPurchase.addTab(mTabPurchase.newTab().setText(mTabTitles.get(i)));
        }
        // The limit equals the page count, so every category page stays created once built;
        // addToShopCar relies on those views existing.
        mViewPagerPurchase.setOffscreenPageLimit(purchaseFragments.size());
        mViewPagerPurchase.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), purchaseFragments, mTabTitles));
        // Example: five titles make the tabs scroll, while four or fewer share the width evenly.
        mTabPurchase.setTabMode(mTabTitles.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        mTabPurchase.setupWithViewPager(mViewPagerPurchase);
        //只有一个类目时不显示类目栏
        mTabPurchase.setVisibility(mTabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        // Applies any guide category that arrived before the categories did.
        selectPurchaseCategory();
    }

    /**
     * 按返回键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // The back key never reaches super.onKeyDown, so only exit() decides whether the
            // activity finishes.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showShortToast(this, "再按一次退出程序");
            // The flag resets after 2000 ms, so the second press must come within that window; a
            // later press starts over with the toast.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so the bus keeps no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
