/*
 * Home screen of the cam section. It shows a three-tab pager of sales pages plus a set of menu
 * tiles whose pictures and titles come from the server. initView builds one SalesFragment per
 * period, with the tab index passed as a string argument, and opens on the middle tab. It then
 * requests the menu. The menu callback matches each entry's id to one tile and loads its cover
 * image and title into it. click turns taps on the tiles and the search bar into activity
 * launches, passing fixed string extras that tell CamCinemaActivity which filter to apply.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamSearchActivity;
import com.example.bobocorn_sj.ui.cam.activity.ProductDescripActivity;
import com.example.bobocorn_sj.ui.cam.bean.CamMenuBean;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboChoiceStoreActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CamMainFragment extends BaseFragment {
    TextView mTvMainName;
    TabLayout mTabTime;
    ViewPager viewPager;
    ImageView mImageIntroduce;
    TextView mTvIntroduce;
    ImageView mImageCredit;
    TextView mTvCredit;
    ImageView mImageNoorder;
    TextView mTvNoorder;
    ImageView mImagePosadvert;
    TextView mTvPosadvert;
    ImageView mImageBefadvert;
    TextView mTvBefadvert;
    TextView mTvJianboNum;
    private BaseFragmentPagerAdapter fragmentAdapter;
    /**
     * The labels mean last month, this month and this quarter. Their positions 0, 1 and 2 become
     * each page's "type" argument.
     */
    String[] tabTitles = new String[]{"上月", "本月", "本季"};
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * This list is created once and reused: each successful response clears it and refills it, so
     * it holds only the latest menu.
     */
    private List<CamMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cam_main;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        List<Fragment> mFragments = new ArrayList<>();

        // With three pages, a limit of 3 keeps every SalesFragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < tabTitles.length; i++) {
            mTabTime.addTab(mTabTime.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabTime);

            mTabTitles.add(tabTitles[i]);
            // A new SalesFragment is made per tab, and the type argument is its index as text. For
            // example, the 本季 page gets "2".
            Fragment mFragment = new SalesFragment();
            Bundle args = new Bundle();
            args.putString("type", i + "");
            mFragment.setArguments(args);
            mFragments.add(mFragment);
        }
        fragmentAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTabTitles);
        viewPager.setAdapter(fragmentAdapter);
        // Starts on index 1, the 本月 (this month) tab, rather than the first.
        viewPager.setCurrentItem(1);
        mTabTime.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tab strip from the adapter, so the visible labels come
        // from mTabTitles. It runs after setAdapter so those titles exist.
        mTabTime.setupWithViewPager(viewPager);
        // The menu request starts only after the pager is in place, and its result fills only the
        // tile views.
        httpMenu();
    }


    /**
     * Ids not listed here do nothing. The six handled ids match the six click targets bound for
     * this fragment.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_search_order:
                // Both extras are strings, "1" and "1", not integers, so the receiving screen must
                // read them as strings.
                startActivity(new Intent(getActivity(), CamSearchActivity.class).putExtra("router", "1").putExtra("titleIndex", "1"));
                break;
            case R.id.introduce_layout://产品介绍
                startActivity(new Intent(getActivity(), ProductDescripActivity.class));
                break;
            case R.id.credit_layout://赊销欠款
                // The credit and noorder cases open the same activity and differ only in which
                // flag is "1". Here credit is "1" and both last_bought and cooperate are "0".
                startActivity(new Intent(getActivity(), CamCinemaActivity.class).putExtra("credit", "1").putExtra("last_bought", "0").putExtra("cooperate", "0"));
                break;
            case R.id.noorder_layout://好久没下单
                startActivity(new Intent(getActivity(), CamCinemaActivity.class).putExtra("last_bought", "1").putExtra("credit", "0").putExtra("cooperate", "0"));
                break;
            case R.id.posadvert_layout://宣传记录
                startActivity(new Intent(getActivity(), ActiveRecordActivity.class));
                break;
            case R.id.befadvert_layout://宣传监播
                startActivity(new Intent(getActivity(), JianboChoiceStoreActivity.class));
                break;
        }
    }

    /**
     * When the device reports no connection, only a toast is shown and no request is sent, so the
     * tiles keep their layout defaults.
     */
    private void httpMenu() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.CAM_MENU, this, null, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A null response or a null menu makes addAll throw. The catch below then
                    // swallows it before any tile changes.
                    CamMenuBean camMenuBean = new Gson().fromJson(result, CamMenuBean.class);
                    List<CamMenuBean.ResponseBean.MenuBean> menuBeanList = camMenuBean.getResponse().getMenu();
                    if (menuList == null)
                        return;
                    menuList.clear();
                    menuList.addAll(menuBeanList);
                    // Entries are matched by id. An unknown id is skipped, and if an id appears
                    // twice the later entry overwrites the tile.
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getId().equals("product")) {
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageIntroduce);
                            mTvIntroduce.setText(menuList.get(i).getTitle());
                        } else if (menuList.get(i).getId().equals("credit")) {
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageCredit);
                            mTvCredit.setText(menuList.get(i).getTitle());
                        } else if (menuList.get(i).getId().equals("no_order")) {
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageNoorder);
                            mTvNoorder.setText(menuList.get(i).getTitle());
                        } else if (menuList.get(i).getId().equals("activity")) {
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImagePosadvert);
                            mTvPosadvert.setText(menuList.get(i).getTitle());
                        } else if (menuList.get(i).getId().equals("monitor")) {
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageBefadvert);
                            mTvBefadvert.setText(menuList.get(i).getTitle());
                            mTvJianboNum.setText(menuList.get(i).getSub_title() + "");
                        }

                    }

                } catch (Exception e) {
                    // Any failure, whether in parsing, a null id or image loading, ends the loop
                    // at that point. It is only printed, so tiles handled earlier keep their new
                    // content and the rest stay unchanged.
                    e.printStackTrace();
                }
            }

        });

    }
}
