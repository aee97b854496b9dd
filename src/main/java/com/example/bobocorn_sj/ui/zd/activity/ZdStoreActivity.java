/*
 * Shows stores grouped by category, with one tab and one pager page per category. initView creates
 * the loading dialog and requests the categories. The success callback appends an extra "全部"
 * category with id 0, parses every entry into storeCatogertList, sorts the list by id and calls
 * returnDate. returnDate asks createListFragments for one page per category; each page comes from
 * the overridable newStoresFragment and carries the category id and name as arguments. Tabs and
 * pager are then linked, so subclasses change the page type only by overriding newStoresFragment.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragmentAdapter;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
import com.example.bobocorn_sj.ui.zd.fragment.ZdStoresFragment;
import com.example.bobocorn_sj.utils.MyUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 总店的门店管理: 按门店分类列出门店
 */
public class ZdStoreActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TabLayout mTabTitleLayout;
    ViewPager mViewPager;
    BaseFragmentAdapter fragmentAdapter;
    /**
     * After loading, the list is in ascending id order, so the appended id-0 "全部" entry sits ahead
     * of every category with a positive id; for example, ids 3, 1, 0 become 0, 1, 3.
     */
    List<StoreGetoryBean> storeCatogertList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_zd_store;
    }

    @Override
    public void initView() {
        mTvTitle.setText("门店管理");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        //门店分类
        httpGetStoreGetory();
    }

    /**
     * 每个门店分类一页
     */
    private void returnDate() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Tabs are added by hand here as well, but setupWithViewPager below repopulates the tab
        // layout from the pager adapter.
        for (int i = 0; i < storeCatogertList.size(); i++) {
            titles.add(storeCatogertList.get(i).getType_name());
            fragments.add(createListFragments(storeCatogertList.get(i)));
            mTabTitleLayout.addTab(mTabTitleLayout.newTab().setText(storeCatogertList.get(i).getType_name()));
            TabReflex.reflex(mTabTitleLayout);
        }
        // The first load creates the adapter. A later call hands it the new fragments and titles
        // through setFragments.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        // The adapter is set before setupWithViewPager so that the tab layout can take its pages
        // from it.
        mViewPager.setAdapter(fragmentAdapter);
        mTabTitleLayout.setupWithViewPager(mViewPager);
        MyUtils.dynamicSetTabLayoutMode(mTabTitleLayout);
    }

    /**
     * 创建门店list Fragment
     */
    Fragment createListFragments(StoreGetoryBean bean) {
        // Every call creates a new fragment through newStoresFragment, so each category page is
        // its own instance with its own arguments.
        Fragment fragment = newStoresFragment();
        Bundle args = new Bundle();
        // Category ids are passed as strings; for example, the "全部" entry's id 0 becomes "0".
        args.putString("catogery_id", String.valueOf(bean.getId()));
        args.putString("catogery_name", bean.getType_name());
        fragment.setArguments(args);
        return fragment;
    }

    protected Fragment newStoresFragment() {
        return new ZdStoresFragment();
    }

    /**
     * 获取门店分类
     */
    private void httpGetStoreGetory() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // The params argument is null, so this request sends no parameters of its own.
        OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The response must be an object holding a "response" array. If the key is
                    // missing, getJSONArray throws, the catch below prints the exception, and no
                    // tabs are built.
                    JSONArray jsonArray = new JSONObject(data).getJSONArray("response");
                    //默认增加一个全部
                    JSONObject obj = new JSONObject();
                    obj.put("id", 0);
                    obj.put("type_name", "全部");
                    // The extra entry is appended at the end, and the sort below moves it into
                    // place by id.
                    jsonArray.put(obj);
                    Gson gson = new Gson();
                    // The list is cleared before the refill so that a repeated load does not
                    // duplicate categories.
                    storeCatogertList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        storeCatogertList.add(gson.fromJson(jsonArray.getString(i), StoreGetoryBean.class));
                    }
                    Collections.sort(storeCatogertList, new Comparator<StoreGetoryBean>() {
                        public int compare(StoreGetoryBean arg0, StoreGetoryBean arg1) {
                            // Sorts ascending by id; for example, ids 5 and 2 give 5 - 2 = 3,
                            // which places 2 before 5.
                            return arg0.getId() - arg1.getId();
                        }
                    });
                    returnDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
