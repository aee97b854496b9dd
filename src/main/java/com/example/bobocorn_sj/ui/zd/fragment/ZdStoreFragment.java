/*
 * Builds a tabbed pager of store lists, one page per store category. initView sets up a
 * main-thread handler and requests the categories; the callback adds an extra id-0 category, sorts
 * all by id and sends the list to the handler as a message with arg1 = 1. The handler stores it
 * and, 200 ms later, returnDate adds one tab and one ZdMainStoresFragment per category, puts the
 * pages on the pager through the adapter and links the tab bar to the pager.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.base.BaseFragmentAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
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

public class ZdStoreFragment extends BaseFragment {
    TabLayout mTabTitleLayout;//tab
    ViewPager mViewPager;//viewpager
    BaseFragmentAdapter fragmentAdapter;//viewpager适配器
    /**
     * Categories in id order; the request callback appends to it, and the handler replaces it with
     * the same list it was sent.
     */
    List<StoreGetoryBean> storeCatogertList = new ArrayList<StoreGetoryBean>();

    public ZdStoreFragment()
    {

    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zd_store;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Messages are handled on the main looper, so the tab and pager work started from here
        // runs on the UI thread whichever thread sent the message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages with arg1 equal to 1 carry a category list; others are ignored.
                if (msg.arg1 == 1) {
                    storeCatogertList = (List<StoreGetoryBean>) msg.obj;
                    returnDate();
                }
            }
        };

        //门店分类
        httpGetStoreGetory();

    }

    private void returnDate() {
        // Tab building is deferred by 200 ms on the same handler, and a null list builds nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (storeCatogertList != null) {
                    List<String> mTitles = new ArrayList<>();
                    List<Fragment> mFragments = new ArrayList<>();
                    // Titles, pages and tabs are built in one pass, so the i-th title, page and
                    // tab all come from the i-th category.
                    for (int count = 0; count < storeCatogertList.size(); count++) {
                        mTitles.add(storeCatogertList.get(count).getType_name());
                        mFragments.add(createListFragments(storeCatogertList.get(count)));
                        mTabTitleLayout.addTab(mTabTitleLayout.newTab().setText(storeCatogertList.get(count).getType_name()));
                        TabReflex.reflex(mTabTitleLayout);
                    }
                    // The first call creates the adapter; a later call hands the new fragments and
                    // titles to the existing adapter before it is set on the pager again.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
                    } else {
                        fragmentAdapter.setFragments(getChildFragmentManager(), mFragments, mTitles);
                    }
                    mViewPager.setAdapter(fragmentAdapter);
                    //设置TabLayout
                    mTabTitleLayout.setupWithViewPager(mViewPager);
                    //动态设置TabLayout固定、滚动
                    MyUtils.dynamicSetTabLayoutMode(mTabTitleLayout);
                    //设置viewPager切换监听
                    setPageChangeListener();
                }
            }
        }, 200);

    }

    @Override
    protected void onLazyLoad() {

    }
    /**
     * 设置viewPager切换监听
     */
    private void setPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 创建ViewPage的Fragment
     */
    public static ZdMainStoresFragment createListFragments(StoreGetoryBean storeGetoryBean) {
        // Each page receives the category's id as a string, its name and its position in the
        // arguments bundle under the catogery_ keys.
        ZdMainStoresFragment zdStoresFragment = new ZdMainStoresFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catogery_id", String.valueOf(storeGetoryBean.getId()));
        bundle.putString("catogery_name", storeGetoryBean.getType_name());
        bundle.putInt("catogery_position", storeGetoryBean.getPosition());
        zdStoresFragment.setArguments(bundle);
        return zdStoresFragment;
    }

    /**
     * 获取门店分类
     */
    private void httpGetStoreGetory() {
        // Without a connection the request is skipped and the tab bar stays empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    Gson gson=new Gson();
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    //默认增加一个全部
                    JSONObject obj=new JSONObject();
                    obj.put("id",0);
                    obj.put("type_name","全部");
                    jsonArray.put(obj);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        StoreGetoryBean storeGetoryBean=gson.fromJson(jsonArray.getString(i),StoreGetoryBean.class);
                        storeCatogertList.add(storeGetoryBean);
                        // The list is re-sorted by ascending id after each added category, so the
                        // id-0 entry ends up ahead of every category with a positive id; the
                        // comparator subtracts ids, e.g. 3 - 5 gives -2, putting 3 first.
                        Collections.sort(storeCatogertList, new Comparator<StoreGetoryBean>() {
                            public int compare(StoreGetoryBean arg0, StoreGetoryBean arg1) {
                                return arg0.getId() - arg1.getId();
                            }
                        });
                    }
                    // The finished list goes to the handler rather than building tabs here, and
                    // the handler then builds them after its 200 ms delay.
                    Message message = handler.obtainMessage();
                    message.arg1 = 1;
                    message.obj = storeCatogertList;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any parse error is only logged; no message is sent, so no tabs are built.
                    e.printStackTrace();
                }
            }
        });
    }
}
