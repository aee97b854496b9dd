/*
 * Loads the store categories from the server, adds two local categories, sorts them by id and
 * builds one tab and one StoresFragment page per category. The network callback fills
 * storeCatogertList and sends it to a main-looper handler. After a 200 ms delay that handler
 * builds the pager adapter and ties the TabLayout to the ViewPager. The add-store icon opens a
 * dropdown popup whose two rows start the main-store or sub-store creation screens, and the search
 * bar starts the search screen.
 */
package com.example.bobocorn_sj.ui.fw.store.fragment;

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
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.base.BaseFragmentAdapter;
import com.example.bobocorn_sj.ui.fw.store.activity.CreateMainStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.CreateSubStoreActivity;
import com.example.bobocorn_sj.ui.fw.store.activity.SearchActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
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

public class StoreFragment extends BaseFragment {

    /**
     * Shared between the network callback, which appends to it, and the handler, which receives
     * the same list in the message; a second successful fetch would add to the existing entries
     * instead of replacing them.
     */
    List<StoreGetoryBean> storeCatogertList = new ArrayList<>();

    TabLayout mTabTitleLayout;
    RelativeLayout mZongjiLayout;
    TextView mTvStoreNum;
    ImageView mImageAddStore;
    ViewPager mViewPager;
    BaseFragmentAdapter fragmentAdapter;
    private CustomPopWindow mCstomPopWindow;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_store;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Bound to the main looper, so returnDate's view changes run on the UI thread whichever
        // thread delivers the network result.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages with arg1 == 1, as sent by httpGetStoreGetory, trigger the tab
                // build.
                if (msg.arg1 == 1) {
                    storeCatogertList = (List<StoreGetoryBean>) msg.obj;
                    returnDate();
                }
            }
        };

        // The categories are requested as soon as the views are set up, because onLazyLoad does
        // nothing for this fragment.
        httpGetStoreGetory();
    }

    /**
     * 解析数据，渲染UI
     */
    private void returnDate() {
        // The UI work is posted through the same main-thread handler and starts 200 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (storeCatogertList != null) {
                    List<String> mTitleList = new ArrayList<>();
                    List<Fragment> mFragments = new ArrayList<>();
                    // One title, one page fragment and one tab are added per category, in the
                    // list's sorted order, so tab i and page i describe the same category.
                    for (int i = 0; i < storeCatogertList.size(); i++) {
                        mTitleList.add(storeCatogertList.get(i).getType_name());
                        mFragments.add(createListFragments(storeCatogertList.get(i)));
                        mTabTitleLayout.addTab(mTabTitleLayout.newTab().setText(storeCatogertList.get(i).getType_name()));
                        //tablayout 适配
                        TabReflex.reflex(mTabTitleLayout);
                    }
                    // A second build reuses the adapter and gives it the new fragment and title
                    // lists instead of creating another.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
                    } else {
                        fragmentAdapter.setFragments(getChildFragmentManager(), mFragments, mTitleList);
                    }
                    mViewPager.setAdapter(fragmentAdapter);
                    mTabTitleLayout.setupWithViewPager(mViewPager);
                    MyUtils.dynamicSetTabLayoutMode(mTabTitleLayout);
                    // Adds a listener each time returnDate runs; all three callbacks are empty.
                    setPageChangeListener();

                }
            }
        }, 200);
    }

    /**
     * 滑动监听
     */
    private void setPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * 创建 StoresFragment
     */
    public static StoresFragment createListFragments(StoreGetoryBean bean) {
        // StoresFragment.initView reads the id and name keys; for the local category with id 0 the
        // page gets catogery_id "0", which it sends as store_type.
        StoresFragment testFragment = new StoresFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catogery_id", String.valueOf(bean.getId()));
        bundle.putString("catogery_name", bean.getType_name());
        bundle.putInt("catogery_position", bean.getPosition());
        testFragment.setArguments(bundle);
        return testFragment;
    }

    /**
     * Bound by the view binder for both the add-store icon and the search layout; any other id
     * does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.add_store:
                showPopuWindow();
                break;
        }
    }

    /**
     * 显示PopuWindow
     */

    private void showPopuWindow() {
        // Inflated with no parent because the popup window, not this fragment's layout, holds the
        // view.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.create_store_pop, null);
        //handle the item clicking logic
        handleLogic(contentView);
        // The popup is dimmed behind and dropped below mImageAddStore, shifted -260 horizontally
        // and 20 vertically; the field is kept so the row listener can dismiss it.
        mCstomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create().showAsDropDown(mImageAddStore, -260, 20);

    }

    private void handleLogic(View contentView) {

        // mCstomPopWindow is assigned after handleLogic returns, but this listener only runs on a
        // later tap, when the field is already set.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first so it is not left over the screen when the user comes
                // back from the creation activity.
                if (mCstomPopWindow != null) {
                    mCstomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.addmain_layout:
                        startActivity(new Intent(getActivity(), CreateMainStoreActivity.class));
                        break;
                    case R.id.addsub_layout:
                        startActivity(new Intent(getActivity(), CreateSubStoreActivity.class));
                        break;
                }

            }
        };
        contentView.findViewById(R.id.addmain_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.addsub_layout).setOnClickListener(listener);

    }

    /**
     * 获取分类列表
     */
    private void httpGetStoreGetory() {
        // With no connection the user gets a toast and nothing is requested, so no tabs are built
        // until initView runs again.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {

                try {

                    JSONObject jsonObject = new JSONObject(s);
                    Gson gson = new Gson();
                    // The categories must be a JSON array under "response"; a missing key or
                    // non-array value throws and is caught below, leaving the tabs empty.
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    JSONObject json1 = new JSONObject();
                    // Two local entries are appended after the server's array: id 0 and id 1, with
                    // their fixed names.
                    json1.put("id", 0);
                    json1.put("type_name", "全部");
                    jsonArray.put(json1);
                    JSONObject json = new JSONObject();
                    json.put("id", 1);
                    json.put("type_name", "总店");
                    jsonArray.put(json);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        StoreGetoryBean storeGetoryBean = gson.fromJson(jsonArray.getString(i), StoreGetoryBean.class);
                        storeCatogertList.add(storeGetoryBean);
                        // The list is sorted by ascending id after each add; after the last pass,
                        // server ids 5 and 3 plus the local 0 and 1 give the order 0, 1, 3, 5.
                        Collections.sort(storeCatogertList, new Comparator<StoreGetoryBean>() {
                            @Override
                            public int compare(StoreGetoryBean o1, StoreGetoryBean o2) {
                                return o1.getId() - o2.getId();
                            }
                        });

                    }
                    // The list reaches the UI thread only through this message; arg1 = 1 is the
                    // value handleMessage checks.
                    Message message = handler.obtainMessage();
                    message.arg1 = 1;
                    message.obj = storeCatogertList;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the base behaviour; the handler and any posted runnable are not cleared
        // here.
        super.onDestroyView();
    }
}
