/*
 * Builds the restocking screen, with one MultiplePurchaseFragment page per purchase category
 * returned by the server. Without a "trade_id" extra, initView fetches the categories at once.
 * With one, it first loads the original order's goods through PurchaseAgainUtil, records that
 * order's store id in the Intent and keeps the goods, then fetches the categories.
 * httpPurchaseCategorys builds the pages, and initViewPager wires tabs and pager and opens the
 * page matching the "purchase_category" extra. On a repeat purchase it hands that page the kept
 * goods once its view exists. The public getters expose Intent extras to the pages, with defaults
 * for missing values.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.MultiplePurchaseFragment;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.PurchaseAgainUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货：每个进货类目(purchase_category)一页 MultiplePurchaseFragment
 * 再次进货(trade_id)：为原订单的门店进货，原订单的商品放进原订单进货类目(purchase_category)的购物车
 */
public class PurchaseActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TabLayout mTabPurchase;
    ViewPager mViewPagerPurchase;

    /**
     * These three lists are filled together in one loop, so the same index always refers to one
     * category, its tab title and its page.
     */
    private List<Integer> purchaseCategorys = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 再次进货的原订单商品
     */
    private List<PurchaseListBean.ResponseBean.DataBean> againGoods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void initView() {
        mTvTitle.setText("进货");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        String tradeId = getIntent().getStringExtra("trade_id");
        // A plain purchase skips the order lookup. Only a repeat purchase delays building pages
        // until the order's goods arrive.
        if (TextUtils.isEmpty(tradeId)) {
            httpPurchaseCategorys();
            return;
        }
        PurchaseAgainUtil.httpOrderGoods(this, tradeId, loadingDialog, new PurchaseAgainUtil.Callback() {
            @Override
            public void onGoods(int platId, List<PurchaseListBean.ResponseBean.DataBean> list) {
                //各页在 onAttach 时取门店id，先定门店再建页
                getIntent().putExtra("sub_store_id", String.valueOf(platId));
                againGoods = list;
                httpPurchaseCategorys();
            }
        });
    }

    /**
     * 门店id(总店为门店进货时有值)
     */
    public String getSubStoreId() {
        String subStoreId = getIntent().getStringExtra("sub_store_id");
        // Null becomes "", so callers can test it with TextUtils.isEmpty or append it without a
        // null check.
        return subStoreId == null ? "" : subStoreId;
    }

    /**
     * 0：从购物车/分类进来(选中 catogray_id)；1：从首页/再次进货进来
     */
    public String getLocation() {
        String location = getIntent().getStringExtra("location");
        // Both a missing and an empty extra yield "1".
        return TextUtils.isEmpty(location) ? "1" : location;
    }

    public String getCatogray_id() {
        String catograyId = getIntent().getStringExtra("catogray_id");
        return catograyId == null ? "" : catograyId;
    }

    /**
     * H5购物车带来的商品 [{"id","num"}]
     */
    public String getGoods_list() {
        // Returns null when the extra is absent; unlike the other getters it supplies no default.
        return getIntent().getStringExtra("goods_list");
    }

    /**
     * 进货类目
     */
    private void httpPurchaseCategorys() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // store_id is only sent when set, either by the repeat-purchase lookup or by a launcher
        // that passed "sub_store_id".
        if (!TextUtils.isEmpty(getSubStoreId())) {
            params.put("store_id", getSubStoreId());
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GOODS_PURCHASE_CATEGORYS, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // getInt throws when "purchase_category" is missing or not numeric. That
                        // ends the loop and skips initViewPager, so no pages appear.
                        int category = object.getInt("purchase_category");
                        purchaseCategorys.add(category);
                        mTabTitles.add(object.getString("title"));
                        MultiplePurchaseFragment fragment = new MultiplePurchaseFragment();
                        Bundle bundle = new Bundle();
                        // Each page learns its category only through the "type" argument, as a
                        // string such as "3".
                        bundle.putString("type", category + "");
                        fragment.setArguments(bundle);
                        fragmentList.add(fragment);
                    }
                    initViewPager();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViewPager() {
        for (int i = 0; i < mTabTitles.size(); i++) {
            mTabPurchase.addTab(mTabPurchase.newTab().setText(mTabTitles.get(i)));
        }
        // A limit equal to the page count keeps every page's view from being destroyed while the
        // user switches tabs.
        mViewPagerPurchase.setOffscreenPageLimit(fragmentList.size());
        mViewPagerPurchase.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, mTabTitles));
        // Example: 5 categories give scrollable tabs; 4 or fewer give fixed-width tabs.
        mTabPurchase.setTabMode(mTabTitles.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        mTabPurchase.setupWithViewPager(mViewPagerPurchase);
        // With a single category the tab bar is hidden and the only page fills the screen.
        mTabPurchase.setVisibility(mTabTitles.size() > 1 ? View.VISIBLE : View.GONE);
        //再次进货时打开原订单的进货类目
        int index = purchaseCategorys.indexOf(getIntent().getIntExtra("purchase_category", -1));
        if (index >= 0) {
            mViewPagerPurchase.setCurrentItem(index);
            addToShopCar((MultiplePurchaseFragment) fragmentList.get(index));
        }
    }

    /**
     * 再次进货：原订单商品放进该页的购物车(页建好后)
     */
    private void addToShopCar(final MultiplePurchaseFragment fragment) {
        // againGoods is null both for a plain purchase and after the goods were added once, so
        // reaching here again adds nothing.
        if (againGoods == null) {
            return;
        }
        // The page has no view until the pager creates it. Until then this retries every 200 ms
        // through the inherited handler.
        if (fragment.getView() == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addToShopCar(fragment);
                }
            }, 200);
            return;
        }
        for (PurchaseListBean.ResponseBean.DataBean goods : againGoods) {
            fragment.handlerCarNum(1, goods, true);
        }
        // Clearing the list makes the transfer happen only once, even if this is reached again.
        againGoods = null;
    }
}
