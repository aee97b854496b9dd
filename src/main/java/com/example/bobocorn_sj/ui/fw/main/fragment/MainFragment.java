/*
 * Builds the home page. initView shows the stored real name, then starts four independent POST
 * requests: banner ads, marquee text ads, goods categories and the index menu. Each success
 * callback parses JSON with Gson into the shared lists and binds the result to the banner,
 * marquee, horizontal category list, contact list or menu tiles. Banner and marquee items open
 * WebActivity with their redirect url. Four tiles have fixed click targets via @OnClick, while the
 * credit, monitor, coupon and catch-all tiles get listeners only when the menu response contains
 * them.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.bean.AdvertisingBean;
import com.example.bobocorn_sj.ui.WebActivity;
import com.example.bobocorn_sj.ui.WebUrlActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.CangkuMangeActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceApplyActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.RepaymentActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.MainContactAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.ShoppingTypeRecyclerAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.IndexMenuBean;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoChannelActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboChoiceStoreActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.LocalImageHolderView;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.SpacesItemDecoration;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 首页内容页
 */
public class MainFragment extends BaseFragment implements OnItemClickListener {
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.scrollView_main)
    ScrollView mScrollView;


    @Bind(R.id.recyclerview_shopping_type)
    RecyclerView mRecyclerType;
    @Bind(R.id.tv_main_name)
    TextView mTvMainName;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;


    @Bind(R.id.coupon_layout)
    RelativeLayout couponLayout;

    @Bind(R.id.yingfujine_layout)
    RelativeLayout yingfujineLayout;
    @Bind(R.id.active_layout)
    RelativeLayout activeLayout;

    @Bind(R.id.jiankong_layout)
    RelativeLayout jianboLayout;
    @Bind(R.id.other_layout)
    RelativeLayout otherLayout;

    @Bind(R.id.image_coupon)
    ImageView mImageCoupon;
    @Bind(R.id.tv_coupon)
    TextView mTvCoupon;

    @Bind(R.id.image_store)
    ImageView mImageStore;
    @Bind(R.id.tv_store)
    TextView mTvStore;
    @Bind(R.id.tv_store_num)
    TextView mTvStoreNum;

    @Bind(R.id.image_cangku)
    ImageView mImageCangku;
    @Bind(R.id.tv_cangku)
    TextView mTvCangku;
    @Bind(R.id.tv_cangku_num)
    TextView mTvCangkuNum;

    @Bind(R.id.image_invoice)
    ImageView mImageInvoice;
    @Bind(R.id.tv_invoice)
    TextView mTvInvoice;
    @Bind(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;

    @Bind(R.id.image_yingfujine)
    ImageView mImageYingfujine;
    @Bind(R.id.tv_yingfu)
    TextView mTvYingfu;
    @Bind(R.id.tv_yingfujine)
    TextView mTvYingfujine;

    @Bind(R.id.image_active)
    ImageView mImageActive;
    @Bind(R.id.tv_active)
    TextView mTvActive;

    @Bind(R.id.image_jianbo)
    ImageView mImageJianbo;
    @Bind(R.id.tv_jianbo)
    TextView mTvJianbo;
    @Bind(R.id.tv_jianbo_num)
    TextView mTvJianboNum;

    @Bind(R.id.image_other)
    ImageView mImageOther;
    @Bind(R.id.tv_other)
    TextView mTvOther;
    @Bind(R.id.tv_other_num)
    TextView mTvOtherNum;
    @Bind(R.id.tv_notice_num)
    TextView mTvNoticeNum;


    @Bind(R.id.listview_main)
    MyListView mListView;

    /**
     * Rebuilt on every successful menu response around the contents of list.
     */
    private MainContactAdapter adapter;
    /**
     * Contacts from the menu response, cleared and refilled on each success so the list view shows
     * only the latest set.
     */
    private List<IndexMenuBean.ResponseBean.ContactorBean> list = new ArrayList<>();
    private List<IndexMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();
    /**
     * Cover urls handed to the banner, filled in the same order as bannerinfo so that banner page
     * n is ad n. It is appended to and never cleared here.
     */
    private List<String> localImages = new ArrayList<>();
    /**
     * Banner ads; onItemClick reads the redirect url of the clicked page by its index in this
     * list.
     */
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    /**
     * Marquee ads, kept parallel to textList so a clicked marquee position maps back to its ad
     * here.
     */
    private List<AdvertisingBean.ResponseBean> textInfo = new ArrayList<>();
    /**
     * Ad_desc strings shown by the marquee, one per entry in textInfo and in the same order.
     */
    private List<String> textList = new ArrayList<>();


    /**
     * Layout inflated for this fragment by BaseFragment.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main;
    }

    /**
     * The three ad and category requests are started before their views are fully set up; results
     * only reach the views from the network callbacks, which call back into the fields configured
     * below.
     */
    @Override
    protected void initView() {
        // Reads the saved value under the key "realname"; whatever SPUtils returns for a missing
        // key is shown as is.
        mTvMainName.setText(SPUtils.getValue(getActivity(), "realname"));
        //首页banner
        httpBanner();
        textMarquee();
        // Position is the index in textList, and therefore also in textInfo, because both lists
        // are filled by the same loop.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Guards the click before the marquee request has succeeded, when textInfo is
                // still empty.
                if (textInfo.size() > 0) {
                    // An empty redirect url marks an ad without a link, so nothing is opened.
                    if (!textInfo.get(position).getRedirect_url().equals("")) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("redirect_url", textInfo.get(position).getRedirect_url());
                        startActivity(intent);
                    }

                }
            }
        });
        //首页商品分类
        getGoodsCatogray();
        // Lays the category items out in one horizontal row, with SpacesItemDecoration(4) adding
        // the gap between them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerType.setLayoutManager(linearLayoutManager);
        mRecyclerType.addItemDecoration(new SpacesItemDecoration(4));
        // Built over shoppingTypeList, which getGoodsCatogray later fills before calling
        // notifyDataSetChanged.
        shoppingTypeRecyclerAdapter = new ShoppingTypeRecyclerAdapter(getActivity(), shoppingTypeList);
        mRecyclerType.setAdapter(shoppingTypeRecyclerAdapter);
        //获取网络数据，填充页面
        httpMenu();
    }

    /**
     * Handles the four tiles whose targets do not depend on the server; the credit, monitor,
     * coupon and catch-all tiles get their listeners inside httpMenu instead.
     */
    @OnClick({R.id.store_layout, R.id.cangku_layout, R.id.invoice_layout, R.id.active_layout})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.store_layout:
                startActivity(new Intent(getActivity(), StoreActivity.class));
                break;
            case R.id.cangku_layout:
                startActivity(new Intent(getActivity(), CangkuMangeActivity.class));
                break;
            case R.id.invoice_layout:
                startActivity(new Intent(getActivity(), InvoiceApplyActivity.class));
                break;
            case R.id.active_layout:
                startActivity(new Intent(getActivity(), ActiveRecordActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a "BannerPV" analytics event each time the fragment resumes, not just once per
        // load.
        MobclickAgent.onEvent(getActivity(), "BannerPV");
    }

    /**
     * 填充banner
     */
    private void can() {
        // Uses LocalImageHolderView over banner_item_localimage for each url in localImages. Pages
        // switch every 2000 ms, with centred select/default indicator dots, and clicks go to this
        // fragment's onItemClick.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new LocalImageHolderView(getActivity(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_item_localimage;
                    }
                }, localImages)
                //设置指示器是否可见
                .setPointViewVisible(true)
                //设置自动切换（同时设置了切换时间间隔）
                .startTurning(2000)
                .setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置点击监听事件
                .setOnItemClickListener(this);
        // With a single image, looping is turned off so the banner does not cycle one page onto
        // itself.
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }

    /**
     * Position is the banner page index, which matches bannerinfo because localImages was built
     * from it in order. The click is counted in analytics before the url is checked.
     */
    @Override
    public void onItemClick(int position) {
        MobclickAgent.onEvent(getActivity(), "BannerClick");
        // Guards clicks before bannerinfo has been filled.
        if (bannerinfo.size() > 0) {
            // An empty redirect url means the banner has no target, so the click only counts for
            // analytics.
            if (!bannerinfo.get(position).getRedirect_url().equals("")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("redirect_url", bannerinfo.get(position).getRedirect_url());
                startActivity(intent);
            }

        }
    }


    /**
     * 首页轮播图
     */
    private void httpBanner() {
        // Without a connection the request is skipped, and the banner stays empty until initView
        // runs again.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The same AD_LIST endpoint also feeds the marquee with ad_type "2"; this value is what
        // selects the banner set.
        httpParams.put("ad_type", "3");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    AdvertisingBean advertising = new Gson().fromJson(s, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> responseBeans = advertising.getResponse();
                    // A missing response list leaves the previous banner data untouched.
                    if (responseBeans == null) {
                        return;
                    }
                    // Replaces the ad list so page indexes in onItemClick refer to this response
                    // only.
                    bannerinfo.clear();
                    bannerinfo.addAll(responseBeans);
                    // For example, three ads add three cover urls at indexes 0 to 2, lined up with
                    // bannerinfo 0 to 2.
                    for (int k = 0; k < bannerinfo.size(); k++) {
                        localImages.add(bannerinfo.get(k).getCover());
                    }
                    can();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 首页滚动文字
     */
    private void textMarquee() {
        // Same offline check as the banner: a toast, and no marquee text.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Selects the text ads shown in the marquee, as opposed to "3" for the banner.
        httpParams.put("ad_type", "2");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    AdvertisingBean advertising = new Gson().fromJson(s, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> responseBeans = advertising.getResponse();
                    // A missing list keeps any marquee text already running.
                    if (responseBeans == null) {
                        return;
                    }
                    textInfo.clear();
                    textInfo.addAll(responseBeans);
                    // Adds one description per ad, so marquee position k maps to textInfo entry k.
                    for (int k = 0; k < textInfo.size(); k++) {
                        textList.add(textInfo.get(k).getAd_desc());
                    }
                    // Starts scrolling through the collected descriptions.
                    marqueeView.startWithList(textList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 首页标题菜单
     */
    private void httpMenu() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        // No parameters are sent; the menu endpoint returns contacts and menu tiles in one
        // response.
        OkGoUtils.OkGoPost(HttpInterface.INDEX_MENU_4_2, this, null, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    IndexMenuBean indexMenuBean = new Gson().fromJson(s, IndexMenuBean.class);
                    //通讯录
                    List<IndexMenuBean.ResponseBean.ContactorBean> contactorBean = indexMenuBean.getResponse().getContactor();
                    list.clear();
                    if (contactorBean != null) {
                        list.addAll(contactorBean);
                    }
                    // A fresh adapter is created over the refreshed list on every response.
                    adapter = new MainContactAdapter(getActivity(), list);
                    mListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Keeps the list inside the ScrollView from taking focus, so filling it does
                    // not pull the page down. The scroll back to the top then keeps the header in
                    // view.
                    mListView.setFocusable(false);
                    mScrollView.smoothScrollTo(0, 0);


                    //其他菜单
                    List<IndexMenuBean.ResponseBean.MenuBean> menu = indexMenuBean.getResponse().getMenu();
                    // A missing menu returns here, after the contacts above have already been
                    // shown.
                    if (menu == null) {
                        return;
                    }
                    menuList.clear();
                    menuList.addAll(menu);
                    // Each entry fills the tile matching its id, and any id not listed lands in
                    // the catch-all tile. With several unknown ids, the last one wins: for ids
                    // store, x, y the catch-all tile shows y and opens y's url.
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getId().equals("store")) {
                            //门店管理
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageStore);
                            mTvStore.setText(menuList.get(i).getTitle());
                            mTvStoreNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("address")) {
                            //仓库管理
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageCangku);
                            mTvCangku.setText(menuList.get(i).getTitle());
                            mTvCangkuNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("invoice")) {
                            //开票申请
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageInvoice);
                            mTvInvoice.setText(menuList.get(i).getTitle());
                            mTvInvoiceNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("credit")) {
                            //应付金额
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageYingfujine);
                            mTvYingfu.setText(menuList.get(i).getTitle());
                            mTvYingfujine.setText(menuList.get(i).getSub_title());
                            // The credit tile is clickable only once the server has sent a
                            // "credit" entry.
                            yingfujineLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), RepaymentActivity.class));
                                }
                            });

                        } else if (menu.get(i).getId().equals("activity")) {
                            // The activity tile has no sub title; its click target comes from the
                            // @OnClick handler.
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageActive);
                            mTvActive.setText(menuList.get(i).getTitle());
                        } else if (menu.get(i).getId().equals("monitor")) {
                            //监控设备
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageJianbo);
                            mTvJianbo.setText(menuList.get(i).getTitle());
                            mTvJianboNum.setText(menuList.get(i).getSub_title());
                            // The monitor tile gets its click target only when the server sends a
                            // "monitor" entry.
                            jianboLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), JianboChoiceStoreActivity.class));
                                }
                            });
                        } else if (menu.get(i).getId().equals("coupon")) {
                            // The coupon tile shows only an image and title, and opens
                            // HeXiaoChannelActivity once a "coupon" entry arrives.
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageCoupon);
                            mTvCoupon.setText(menuList.get(i).getTitle());
                            couponLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(getActivity(), HeXiaoChannelActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            //其他
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageOther);
                            mTvOther.setText(menuList.get(i).getTitle());
                            mTvOtherNum.setText(menuList.get(i).getSub_title());
                            // Captured as a local so the listener keeps this entry's url even
                            // after the loop moves on.
                            String website = menuList.get(i).getUrl();
                            otherLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens WebUrlActivity rather than the WebActivity used by the
                                    // ads, passing the url under the same "redirect_url" key.
                                    Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                                    intent.putExtra("redirect_url", website);
                                    getActivity().startActivity(intent);
                                }
                            });
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Category items shown in the horizontal list; getGoodsCatogray appends to it.
     */
    private List<PurchaseTypeBean.ResponseBean> shoppingTypeList = new ArrayList<>();
    private ShoppingTypeRecyclerAdapter shoppingTypeRecyclerAdapter;

    /**
     * 首页商品分类
     */

    private void getGoodsCatogray() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Asks only for the categories flagged for the home page.
        httpParams.put("is_index", "1");
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CATE, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    PurchaseTypeBean purchaseTypeBean = new Gson().fromJson(s, PurchaseTypeBean.class);
                    List<PurchaseTypeBean.ResponseBean> responseBeanList = purchaseTypeBean.getResponse();
                    // A missing list leaves the category row as it is.
                    if (responseBeanList == null) {
                        return;
                    }
                    // Appends without clearing, so each successful response adds to whatever the
                    // list already holds.
                    shoppingTypeList.addAll(responseBeanList);
                    shoppingTypeRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Left empty: all loading starts from initView.
     */
    @Override
    protected void onLazyLoad() {

    }
}
