/*
 * Store management screen that loads store categories over HTTP and shows one tab and one
 * StoresFragment per category. initView creates the loading dialog and a main-looper handler, then
 * starts the request. The success callback appends two fixed categories, sorts by id, and sends
 * the list to the handler. After a 200 ms delay, returnDate builds the tabs and fragments. The add
 * icon opens a popup for creating a main store or a sub store, and the search area opens
 * SearchActivity.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.base.BaseFragmentAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
import com.example.bobocorn_sj.ui.fw.store.fragment.StoresFragment;
import com.example.bobocorn_sj.utils.MyUtils;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 门店管理
 */
public class StoreActivity extends BaseActivity {

    /**
     * These view fields are assigned in StoreActivity$$ViewBinder.bind and nulled in its unbind,
     * so the binder must be able to reach them directly.
     */
    TabLayout mTabTitleLayout;
    RelativeLayout mZongjiLayout;
    TextView mTvStoreNum;
    ImageView mImageAddStore;
    ViewPager mViewPager;
    BaseFragmentAdapter fragmentAdapter;
    /**
     * Kept so the popup's item listener can dismiss it; null until the add icon is first clicked.
     */
    private CustomPopWindow mCstomPopWindow;
    /**
     * Filled by the network callback; the handler message then assigns the same list object back
     * to this field.
     */
    List<StoreGetoryBean> storeCatogertList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {

        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Bound to the main looper so tab and pager updates run on the UI thread. Only messages
        // with arg1 == 1 are acted on.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.arg1 == 1) {
                    //更新 tablelyout
                    storeCatogertList = (List<StoreGetoryBean>) msg.obj;
                    returnDate();
                }
            }
        };
        // Runs after the dialog and handler exist, because the request shows loadingDialog and its
        // callback posts to handler.
        httpGetStoreGetory();
    }

    /**
     * 数据加载
     */
    private void returnDate() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the request failed or never ran, the list is empty rather than null, so the
                // loop adds nothing.
                if (storeCatogertList != null) {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();

                    for (int i = 0; i < storeCatogertList.size(); i++) {
                        titles.add(storeCatogertList.get(i).getType_name());
                        fragments.add(createListFragments(storeCatogertList.get(i)));
                        // setupWithViewPager below repopulates the tabs from the adapter's page
                        // titles, so the final tab labels come from titles.
                        mTabTitleLayout.addTab(mTabTitleLayout.newTab().setText(storeCatogertList.get(i).getType_name()));
                        // TabReflex.reflex is called once for each tab added.
                        TabReflex.reflex(mTabTitleLayout);
                    }


                    // The adapter is created once. Later calls swap in the new fragments and
                    // titles instead of creating a new adapter.
                    if(fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                    }else{
                        fragmentAdapter.setFragments(getSupportFragmentManager(),fragments,titles);
                    }

                    mViewPager.setAdapter(fragmentAdapter);
                    mTabTitleLayout.setupWithViewPager(mViewPager);
                    MyUtils.dynamicSetTabLayoutMode(mTabTitleLayout);
                    setPageChangeListener();
                }
            }
        }, 200);
    }

    private void setPageChangeListener() {
        // All three callbacks are empty, and each call of this method adds another listener to the
        // pager.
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
     * 创建门店list Fragment
     */

    public static StoresFragment createListFragments(StoreGetoryBean bean) {
        StoresFragment newsListFragment = new StoresFragment();
        Bundle args = new Bundle();
        args.putString("catogery_id", String.valueOf(bean.getId()));
        args.putString("catogery_name", bean.getType_name());
        args.putInt("catogery_position", bean.getPosition());
        newsListFragment.setArguments(args);
        return newsListFragment;
    }

    /**
     * Receives clicks from the three views wired in StoreActivity$$ViewBinder.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.search_layout://搜索

                startActivity(new Intent(StoreActivity.this, SearchActivity.class));
                break;
            case R.id.add_store://创建门店
                showPopuWindow();
                break;
        }
    }

    /**
     * 创建弹出
     */
    private void showPopuWindow() {
        // The layout is inflated without a parent; the popup builder supplies the window that
        // hosts it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.create_store_pop, null);
        handleLogic(contentView);
        mCstomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(mImageAddStore, -260, 20);
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before either item's activity is started.
                if (mCstomPopWindow != null) {
                    mCstomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.addmain_layout://创建总店
                        startActivity(new Intent(StoreActivity.this, CreateMainStoreActivity.class));
                        break;
                    case R.id.addsub_layout://创建子店
                        startActivity(new Intent(StoreActivity.this, CreateSubStoreActivity.class));
                        break;
                }
            }
        };
        contentView.findViewById(R.id.addmain_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.addsub_layout).setOnClickListener(listener);
    }

    /**
     * 获取门店分类
     */
    private void httpGetStoreGetory() {
        // With no connection, a toast is shown and the method returns before the dialog appears,
        // so no tabs are built.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // loadingDialog is handed to OkGoUtils together with the callback; the request sends no
        // parameters.
        OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, null, StoreActivity.this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Gson gson = new Gson();
                    // If "response" is missing or is not an array, the catch below prints the
                    // exception and no message is sent, so no tabs appear.
                    JSONArray array = jsonObject.getJSONArray("response");

                    // The fixed entries are appended after the server's, and the sort moves them
                    // to the front. For example, server ids 5 and 3 give 5,3,0,1, which sorts to
                    // 0,1,3,5, so "全部" becomes the first tab and "总店" the second.
                    JSONObject object2 = new JSONObject();
                    object2.put("id", 0);
                    object2.put("type_name", "全部");
                    array.put(object2);

                    JSONObject object = new JSONObject();
                    object.put("id", 1);
                    object.put("type_name", "总店");
                    array.put(object);

                    for (int i = 0; i < array.length(); i++) {
                        // Each element's JSON text is parsed into a bean and added to the shared
                        // field list.
                        StoreGetoryBean object1 = gson.fromJson(array.getString(i), StoreGetoryBean.class);
                        storeCatogertList.add(object1);
                        // The list is sorted after every add. Only the order after the last
                        // element matters: ascending by id.
                        Collections.sort(storeCatogertList, new Comparator<StoreGetoryBean>() {
                            @Override
                            public int compare(StoreGetoryBean storeGetoryBeans, StoreGetoryBean t1) {
                                return storeGetoryBeans.getId() - t1.getId();
                            }
                        });

                    }

                    // The message carries the shared list itself; arg1 = 1 is what the handler
                    // checks for.
                    Message message = handler.obtainMessage();
                    message.arg1 = 1;
                    message.obj = storeCatogertList;
                    handler.sendMessage(message);
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        // No cleanup of its own; the handler and the popup are left as they are.
        super.onDestroy();
    }
}
