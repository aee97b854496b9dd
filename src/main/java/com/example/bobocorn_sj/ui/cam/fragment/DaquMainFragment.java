/*
 * Builds a sales home screen: it shows the saved user name in the header, creates three tabbed
 * DaquSalesFragment pages, one per time range, and fills a set of shortcut tiles from a menu
 * request. initView first sets up the tabs and pager, then calls httpMenu, whose callback picks
 * each tile by the menu entry's id and loads its icon and text. Taps on the tiles arrive through
 * click, which opens the matching screen, sometimes with extras that pick a filter.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.base.BaseFragmentPagerAdapter;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamSearchActivity;
import com.example.bobocorn_sj.ui.cam.activity.ChangePriceReviewActivity;
import com.example.bobocorn_sj.ui.cam.activity.ProductDescripActivity;
import com.example.bobocorn_sj.ui.cam.bean.CamMenuBean;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboChoiceStoreActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.TabReflex;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DaquMainFragment extends BaseFragment {


    @Bind(R.id.tv_main_name)
    TextView mTvMainName;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.tab_time)
    TabLayout mTabTime;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.image_introduce)
    ImageView mImageIntroduce;
    @Bind(R.id.tv_introduce)
    TextView mTvIntroduce;
    @Bind(R.id.image_credit)
    ImageView mImageCredit;
    @Bind(R.id.tv_credit)
    TextView mTvCredit;
    @Bind(R.id.image_noorder)
    ImageView mImageNoorder;
    @Bind(R.id.tv_noorder)
    TextView mTvNoorder;
    @Bind(R.id.image_posadvert)
    ImageView mImagePosadvert;
    @Bind(R.id.tv_posadvert)
    TextView mTvPosadvert;
    @Bind(R.id.image_befadvert)
    ImageView mImageBefadvert;
    @Bind(R.id.tv_befadvert)
    TextView mTvBefadvert;
    @Bind(R.id.tv_jianbo_num)
    TextView mJianboNum;
    @Bind(R.id.image_approval)
    ImageView mIvApproval;
    @Bind(R.id.tv_approval)
    TextView mTvApproval;
    @Bind(R.id.tv_approval_num)
    TextView mTvApprovalNum;
    /**
     * The titles read last month, this month and this quarter; a title's index becomes its page's
     * type argument, so reordering them changes the type each page receives.
     */
    String[] tabTitles = {"上月", "本月", "本季"};
    private BaseFragmentPagerAdapter fragmentAdapter;
    private List<String> mTabTitles = new ArrayList<>();

    /**
     * Holds the entries of the latest menu response only; the callback clears it before copying,
     * so a repeat request never leaves old entries behind.
     */
    private List<CamMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();

    private boolean isClick = false;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cam_main;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        mTvMainName.setText(SPUtils.getValue(getActivity(), "realname"));
        mTvSearch.setText("按客户搜索订单");
        List<Fragment> fragments = new ArrayList<>();
        //设置翻页ViewPage的缓存页面个数
        viewPager.setOffscreenPageLimit(3);
        // Each pass adds a tab and a page for the same index, so titles and pages stay in step;
        // for example, i = 2 gives the title "本季" and a page whose type argument is the string
        // "2".
        for (int i = 0; i < tabTitles.length; i++) {
            mTabTime.addTab(mTabTime.newTab().setText(tabTitles[i]));
            TabReflex.reflex(mTabTime);
            mTabTitles.add(tabTitles[i]);
            DaquSalesFragment fragment = new DaquSalesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", i + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        fragmentAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, mTabTitles);
        viewPager.setAdapter(fragmentAdapter);
        // Index 1 opens the middle page, this month, by default. The off-screen limit of 3 set
        // above exceeds the two other pages any page can have, so all three stay alive once
        // created.
        viewPager.setCurrentItem(1);
        mTabTime.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the TabLayout's tabs from the adapter and links selection
        // both ways, so the tabs added in the loop are replaced by one tab per adapter page.
        mTabTime.setupWithViewPager(viewPager);
        httpMenu();
    }

    @OnClick({R.id.rl_search_order, R.id.introduce_layout, R.id.credit_layout, R.id.noorder_layout, R.id.posadvert_layout, R.id.befadvert_layout,R.id.approval_daqu_layout})
    public void click(View view) {
        // Only the seven ids wired for clicks reach here; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_search_order://按客户搜索订单
                startActivity(new Intent(getActivity(), CamSearchActivity.class)
                        .putExtra("router", "1")
                        .putExtra("titleIndex", "3"));
                break;
            case R.id.introduce_layout://产品介绍
                startActivity(new Intent(getActivity(), ProductDescripActivity.class));
                break;
            case R.id.credit_layout://查看信用客户
                // The credit tile and the no-order tile open the same screen and differ only in
                // extras: credit "1" with last_bought "0" here, last_bought "1" with credit "0"
                // below, and cooperate "0" in both.
                startActivity(new Intent(getActivity(), CamCinemaActivity.class).putExtra("credit", "1").putExtra("last_bought", "0").putExtra("cooperate", "0"));
                break;
            case R.id.noorder_layout://查看上月有购买本月未下订客户
                startActivity(new Intent(getActivity(), CamCinemaActivity.class).putExtra("last_bought", "1").putExtra("credit", "0").putExtra("cooperate", "0"));
                break;
            case R.id.posadvert_layout:
                startActivity(new Intent(getActivity(), ActiveRecordActivity.class));
                break;
            case R.id.befadvert_layout://检播
                startActivity(new Intent(getActivity(), JianboChoiceStoreActivity.class));
                break;
            case R.id.approval_daqu_layout://独立审批
                startActivity(new Intent(getActivity(),ChangePriceReviewActivity.class));
                break;
        }
    }


    private void httpMenu() {
        // Without a connection it shows a toast and returns, so the tiles keep their layout
        // defaults.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        OkGoUtils.OkGoPost(HttpInterface.CAM_MENU, this, null, getActivity(),
                new NetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            // Parsing and all tile updates share one try block. A malformed body,
                            // a missing response or menu, or an entry with a null id throws, gets
                            // printed, and ends the loop, so tiles after the failing entry stay
                            // unfilled.
                            CamMenuBean camMenuBean = new Gson().fromJson(json, CamMenuBean.class);
                            List<CamMenuBean.ResponseBean.MenuBean> menu = camMenuBean.getResponse().getMenu();
                            if (menuList == null) {
                                return;
                            }
                            menuList.clear();
                            menuList.addAll(menu);
                            // Each entry is matched to one tile by its id string. Ids that match
                            // no tile are ignored, and if two entries share an id, the later one
                            // overwrites the tile.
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
                                    // Concatenating with "" turns the sub title into text; a null
                                    // sub title shows as the word null.
                                    mJianboNum.setText(menuList.get(i).getSub_title()+"");


                                } else if (menuList.get(i).getId().equals("duli_price_audit")) {
                                    Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mIvApproval);
                                    mTvApproval.setText(menuList.get(i).getTitle());
                                    mTvApprovalNum.setText(menuList.get(i).getSub_title()+"");//待审批

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }
}
