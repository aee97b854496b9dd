/*
 * Builds a home screen fragment from four POST requests that initView starts: banner ads (ad_type
 * 3), scrolling notices (ad_type 2), index goods categories, and a menu with contacts. Each
 * callback parses the reply with Gson into field lists that back the banner, the marquee, the
 * horizontal category RecyclerView and the contact list. Menu entries also decide which tile gets
 * which image, text and click target, chosen by menu id. Any request is skipped with a toast when
 * NetworkUtils reports no connection. Banner and marquee clicks look up the lists their callbacks
 * filled, so those lists must stay index-aligned with what is shown.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.bobocorn_sj.ui.fw.main.adapter.MainContactAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.ShoppingTypeRecyclerAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.IndexMenuBean;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoChoiceStoreActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboChoiceStoreActivity;
import com.example.bobocorn_sj.ui.zd.activity.ZdGoodsAddressActivity;
import com.example.bobocorn_sj.ui.zd.activity.ZdStoreActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.LocalImageHolderView;
import com.example.bobocorn_sj.widget.MyListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

public class ZdMainFragment extends BaseFragment implements OnItemClickListener {

    @Bind(R.id.mImageOther)
    ImageView mImageOther;
    @Bind(R.id.mTvOther)
    TextView mTvOther;
    @Bind(R.id.mTvOtherNum)
    TextView mTvOtherNum;
    @Bind(R.id.otherLayout)
    RelativeLayout otherLayout;
    @Bind(R.id.zd_marqueeView)
    MarqueeView zdMarqueeView;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.mTv_zd_store)
    TextView mTvZdStore;
    @Bind(R.id.mImage_zd_store)
    ImageView mImageZdStore;
    @Bind(R.id.mTv_zd_store_num)
    TextView mTvZdStoreNum;
    @Bind(R.id.mTv_title)
    TextView mTvTitle;
    @Bind(R.id.mTv_zd_cangku)
    TextView mTvZdCangku;
    @Bind(R.id.mImage_zd_cangku)
    ImageView mImageZdCangku;
    @Bind(R.id.mTv_cangku_num)
    TextView mTvCangkuNum;
    @Bind(R.id.mTvHexiao)
    TextView mTvHexiao;
    @Bind(R.id.mTvJianbo)
    TextView mTvJianbo;
    @Bind(R.id.mImageJianbo)
    ImageView mImageJianbo;
    @Bind(R.id.mTvZdJianbo)
    TextView mTvZdJianbo;
    @Bind(R.id.mJianboNum)
    TextView mJianboNum;
    @Bind(R.id.belowLayout)
    LinearLayout belowLayout;
    @Bind(R.id.cancelLayout)
    RelativeLayout cancelLayout;
    @Bind(R.id.jianboLayout)
    RelativeLayout jianboLayout;

    @Bind(R.id.mListView)
    MyListView mListView;

    @Bind(R.id.mZdRecyclerType)
    RecyclerView mZdRecyclerType;

    @Bind(R.id.mScrollView)
    ScrollView mScrollView;

    @Bind(R.id.mImageHexiao)
    ImageView mImageHexiao;


    /**
     * Replaced by a new instance on every menu response rather than reused.
     */
    private MainContactAdapter adapter;
    /**
     * Contact entries from the menu reply, cleared and refilled on each response before a new
     * adapter is built over them.
     */
    private List<IndexMenuBean.ResponseBean.ContactorBean> list = new ArrayList<>();
    private List<IndexMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();
    private ShoppingTypeRecyclerAdapter shoppingTypeRecyclerAdapter;
    /**
     * Cover URLs shown as banner pages, built in the same order as bannerinfo so a page position
     * maps to the entry with that index.
     */
    private List<String> localImages = new ArrayList<>();
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    /**
     * Notice entries whose ad_desc strings go into textList in the same order, so a marquee
     * position indexes both lists alike.
     */
    private List<AdvertisingBean.ResponseBean> textInfo = new ArrayList<>();
    private List<String> textList = new ArrayList<>();
    /**
     * The same list object is handed to shoppingTypeRecyclerAdapter, so appending here and calling
     * notifyDataSetChanged is how new categories reach the screen.
     */
    private List<PurchaseTypeBean.ResponseBean> shoppingTypeList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zd_main;
    }

    /**
     * Empty: all loading is started from initView instead.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // Title shows the "realname" value saved through SPUtils.
        mTvTitle.setText(SPUtils.getValue(getActivity(), "realname"));

        //广告轮播
        httpBanner();
        //公告跑马灯
        textMarquee();
        // The clicked position indexes textInfo; because textList was built from textInfo in loop
        // order, position 0 is the first notice's entry and its redirect_url is opened.
        zdMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent marqueeIntent = new Intent(getActivity(), WebActivity.class);
                marqueeIntent.putExtra("redirect_url", textInfo.get(position).getRedirect_url());
                startActivity(marqueeIntent);
            }
        });
        //获取分类信息
        getGoodsCatogray();
        //购物分类
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal layout so categories scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mZdRecyclerType.setLayoutManager(linearLayoutManager);
        // Passes the shared shoppingTypeList reference, which getGoodsCatogray fills later.
        shoppingTypeRecyclerAdapter = new ShoppingTypeRecyclerAdapter(getActivity(), shoppingTypeList);
        mZdRecyclerType.setAdapter(shoppingTypeRecyclerAdapter);
        //网络请求
        httpGetMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng event "BannerPV" is counted on every resume, not only on first display.
        MobclickAgent.onEvent(getActivity(), "BannerPV");//主界面维护PV
    }

    @OnClick({R.id.cangku_layout, R.id.zd_store_layout})
    public void click(View view) {
        // Only the two layouts bound in @OnClick reach this switch; the coupon, monitor and other
        // tiles get listeners from httpGetMenu instead.
        switch (view.getId()) {
            case R.id.cangku_layout:
                //社区地址
                startActivity(new Intent(getActivity(), ZdGoodsAddressActivity.class));
                //清空切换地址保存的id和名称
                SPUtils.RemoveValue(getActivity(),"address_store_id");
                SPUtils.RemoveValue(getActivity(),"address_store_title");
                break;
            case R.id.zd_store_layout:
                //点开展开真店列表
                if (SPUtils.getValue(getActivity(), "gid").equals("19")) {
                    if (SPUtils.getValue(getActivity(), "type").equals("1")) {
                        startActivity(new Intent(getActivity(), ZdStoreActivity.class));
                    }else if (SPUtils.getValue(getActivity(), "type").equals("0")){
                        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                        intent.putExtra("sub_store_id", SPUtils.getValue(getActivity(), "store_id"));
                        startActivity(intent);
                    }
                }

                break;
        }
    }



    /**
     * Configures the banner with localImages as pages, a centered two-drawable indicator, auto
     * turning every 2000 ms and this fragment as click listener.
     */
    private void can() {
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_item_localimage;
            }
        }, localImages).setPointViewVisible(true).startTurning(2000).setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this);
        // With a single image, looping is turned off so one page is not cycled against itself.
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }

    @Override
    public void onItemClick(int position) {//点击轮播图事件
        MobclickAgent.onEvent(getActivity(), "BannerClick");//轮播点击量
        // An empty redirect_url means the banner is display-only, so no web page is started.
        if (!bannerinfo.get(position).getRedirect_url().equals("")) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("redirect_url", bannerinfo.get(position).getRedirect_url());
            startActivity(intent);
        }
    }


    /*
     * 广告轮播
     * */
    private void httpBanner() {
        boolean connected = NetworkUtils.isConnected();
        // Offline: toast and return, so no request is made and the banner keeps whatever it
        // already shows.
        if (!connected) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // ad_type "3" selects banner ads from AD_LIST, the same endpoint the marquee uses with
        // "2".
        params.put("ad_type", "3");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> response = advertisingBean.getResponse();
                    // A null response list leaves bannerinfo and the banner untouched.
                    if (response == null) {
                        return;
                    }
                    // bannerinfo is replaced, while covers are appended onto localImages in the
                    // same order.
                    bannerinfo.clear();
                    bannerinfo.addAll(response);
                    for (int i = 0; i < bannerinfo.size(); i++) {
                        localImages.add(bannerinfo.get(i).getCover());
                    }
                    // Called only after localImages holds the new covers, since setPages reads
                    // that list.
                    can();
                } catch (Exception e) {
                    // Parse or view errors are printed and the banner is left as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 公告滚动条
     * */
    private void textMarquee() {
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // ad_type "2" selects notice text for the marquee.
        params.put("ad_type", "2");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> response = advertisingBean.getResponse();
                    if (response == null) {
                        return;
                    }
                    textInfo.clear();
                    textInfo.addAll(response);

                    for (int i = 0; i < textInfo.size(); i++) {
                        textList.add(textInfo.get(i).getAd_desc());
                    }
                    // Starts scrolling with the descriptions; the click listener set in initView
                    // resolves positions against textInfo.
                    zdMarqueeView.startWithList(textList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 获取列表数据
     * */
    private void httpGetMenu() {
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        // Unlike the other requests this one sends no params and passes the BaseFragment
        // loadingDialog.
        OkGoUtils.OkGoPost(HttpInterface.INDEX_MENU_4_2, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    IndexMenuBean menuBean = gson.fromJson(s, IndexMenuBean.class);
                    // The contact list is cleared before the null check, so a reply with no
                    // contactor leaves an empty list on screen.
                    list.clear();
                    if (menuBean.getResponse().getContactor() != null) {
                        list.addAll(menuBean.getResponse().getContactor());
                    }
                    adapter = new MainContactAdapter(getActivity(), list);
                    mListView.setAdapter(adapter);
                    // Keeping the list unfocusable and scrolling to 0,0 holds the outer ScrollView
                    // at the top once the list fills in.
                    mListView.setFocusable(false);
                    mScrollView.smoothScrollTo(0, 0);

                    List<IndexMenuBean.ResponseBean.MenuBean> menu = menuBean.getResponse().getMenu();
                    // A null menu leaves all tiles as they were, though contacts have already been
                    // updated.
                    if (menu == null) {
                        return;
                    }
                    menuList.clear();
                    menuList.addAll(menu);
                    // Each entry picks a tile by id: "store", "address", "coupon" and "monitor"
                    // have fixed tiles, and every other id writes to the one "other" tile, so for
                    // menu ids [store, a, b] the other tile ends up showing b.
                    for (int i = 0; i < menuList.size(); i++) {

                        if (menuList.get(i).getId().equals("store")) {//真店
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageZdStore);
                            mTvZdStore.setText(menuList.get(i).getTitle());
                            mTvZdStoreNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("address")) {//社区地址
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageZdCangku);
                            mTvZdCangku.setText(menuList.get(i).getTitle());
                            mTvCangkuNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("coupon")) {//核销
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageHexiao);
                            mTvHexiao.setText(menuList.get(i).getTitle());
                            // The coupon tile gets its click target only when the menu contains a
                            // "coupon" entry.
                            cancelLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getActivity(), HeXiaoChoiceStoreActivity.class));
                                }
                            });
                        } else if (menuList.get(i).getId().equals("monitor")) {  //监播

                            // The monitor row and its label start out hidden by this code path and
                            // are shown only when a "monitor" entry arrives.
                            belowLayout.setVisibility(View.VISIBLE);
                            mTvJianbo.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageJianbo);
                            mTvZdJianbo.setText(menuList.get(i).getTitle());
                            mJianboNum.setText("" + menuList.get(i).getSub_title());
                            jianboLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity((new Intent(getActivity(), JianboChoiceStoreActivity.class)));
                                }
                            });
                        } else {   //其他
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageOther);
                            mTvOther.setText(menuList.get(i).getTitle());
                            mTvOtherNum.setText(menuList.get(i).getSub_title());
                            // The URL is copied into a local so each listener opens the URL of the
                            // entry that set it.
                            String url = menuList.get(i).getUrl();
                            otherLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                                    intent.putExtra("redirect_url", url);
                                    getActivity().startActivity(intent);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception stops the loop, so tiles after the failing entry keep their
                    // previous content.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取购物分类
     */
    private void getGoodsCatogray() {
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // is_index "1" asks GOODS_CATE for the categories meant for this index row.
        httpParams.put("is_index", "1");
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CATE, this, httpParams, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    PurchaseTypeBean purchaseTypeBean = gson.fromJson(s, PurchaseTypeBean.class);
                    List<PurchaseTypeBean.ResponseBean> response = purchaseTypeBean.getResponse();
                    if (response == null) {
                        return;
                    }
                    // Appends without clearing, then notifies the adapter that holds the same list
                    // so the new categories are drawn.
                    shoppingTypeList.addAll(response);
                    shoppingTypeRecyclerAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    // On a parse failure the category row keeps its current items.
                    e.printStackTrace();
                }
            }
        });
    }
}
