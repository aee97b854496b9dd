/*
 * Builds a home dashboard whose content comes from the server. `initView` sends four separate POST
 * requests: banner ads with ad_type 3, scrolling text ads with ad_type 2, index goods categories,
 * and the index menu. Each request is first checked for a network connection; if there is none, it
 * shows a toast and is skipped. Each success callback parses the JSON with Gson and fills the
 * field lists and bound views. The menu response decides which tiles get icons, titles, subtitles
 * and click handlers, and it sets the `isClick` and `isAdRecord` flags that `click` checks before
 * opening the two record screens. Banner and marquee taps open `WebActivity` with the redirect URL
 * of the ad at the tapped index.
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.bean.AdvertisingBean;
import com.example.bobocorn_sj.ui.WebActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaPlanActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.InvoiceAdApplyActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.RepaymentActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockRecordWaterActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.MainContactAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.ShoppingTypeRecyclerAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.IndexMenuBean;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdCalendarTaskActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdvertFlowWaterActivity;
import com.example.bobocorn_sj.ui.zd.activity.HeXiaoChannelActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboTaskActivity;
import com.example.bobocorn_sj.ui.zd.activity.TMSCinemaCenterActivity;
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

/**
 * Implements the banner library's `OnItemClickListener` itself, so `can` can register this
 * fragment as the banner's tap handler.
 */
public class SingleMainFragment extends BaseFragment implements OnItemClickListener {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.marqueeView)
    MarqueeView zdMarqueeView;
    @Bind(R.id.image_zd_store)
    ImageView mImageZdStore;
    @Bind(R.id.tv_zd_store)
    TextView mTvZdStore;
    @Bind(R.id.tv_zd_store_num)
    TextView mTvZdStoreNum;
    @Bind(R.id.image_zd_cangku)
    ImageView mImageZdCangku;
    @Bind(R.id.tv_zd_cangku)
    TextView mTvZdCangku;
    @Bind(R.id.tv_cangku_num)
    TextView mTvCangkuNum;
    @Bind(R.id.image_zd_yingfu)
    ImageView mImageZdYingfu;
    @Bind(R.id.tv_zd_yingfu)
    TextView mTvZdYingfu;
    @Bind(R.id.tv_yingfujine)
    TextView mTvYingfujine;
    @Bind(R.id.yingfujine_layout)
    RelativeLayout yingfujineLayout;
    @Bind(R.id.image_hexiao)
    ImageView mImageHexiao;
    @Bind(R.id.tv_hexiao)
    TextView mTvHexiao;
    @Bind(R.id.hexiao_layout)
    RelativeLayout hexiaoLayout;
    @Bind(R.id.image_position)
    ImageView mImagePosition;
    @Bind(R.id.tv_position)
    TextView mTvPosition;
    @Bind(R.id.tv_position_num)
    TextView mTvPositionNum;
    @Bind(R.id.position_layout)
    RelativeLayout positionLayout;
    @Bind(R.id.image_jianbo)
    ImageView mImageJianbo;
    @Bind(R.id.tv_jianbo)
    TextView mTvJianbo;
    @Bind(R.id.tv_jianbo_num)
    TextView mTvJianboNum;
    @Bind(R.id.jianbo_layout)
    RelativeLayout jianboLayout;
    @Bind(R.id.image_cinema_plan)
    ImageView mImageCinemaPlan;
    @Bind(R.id.tv_cinema_plan)
    TextView mTvCinemaPlan;
    @Bind(R.id.image_cinema_hall)
    ImageView imgCinemaHall;
    @Bind(R.id.tvCinemaHall)
    TextView tvCinemaHall;
    @Bind(R.id.tvTMSCenter)
    TextView tvTmsHall;
    @Bind(R.id.cinema_hall_layout)
    RelativeLayout cinemaHallLayout;
    @Bind(R.id.image_water)
    ImageView mImageWater;
    @Bind(R.id.tv_water)
    TextView mTvWater;
    @Bind(R.id.image_ad_water)
    ImageView mImageAdWater;
    @Bind(R.id.tv_ad_water)
    TextView mTvAdWater;
    @Bind(R.id.image_ad_plan)
    ImageView mImageAdPlan;
    @Bind(R.id.tv_ad_plan)
    TextView mTvAdPlan;
    @Bind(R.id.image_invoice)
    ImageView mImageInvoice;
    @Bind(R.id.tv_invoice)
    TextView mTvInvoice;
    @Bind(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    @Bind(R.id.image_water_layout)
    LinearLayout mLayoutStock;

    @Bind(R.id.list_view)
    MyListView mListView;
    @Bind(R.id.recycler_zd_type)
    RecyclerView mZdRecyclerType;
    @Bind(R.id.line_tms)
    View lineTms;
    @Bind(R.id.ll_tms_layout)
    LinearLayout llTmsLauout;

    @Bind(R.id.sc_main)
    ScrollView mScrollView;

    /**
     * Recreated on every menu response rather than reused; it wraps `list`.
     */
    private MainContactAdapter adapter;
    /**
     * Contact entries from the menu response, cleared and refilled on each response, then shown
     * through `adapter` in `mListView`.
     */
    private List<IndexMenuBean.ResponseBean.ContactorBean> list = new ArrayList<>();
    /**
     * Copy of the latest menu entries; the tile-matching loop in `httpGetMenu` walks it by index.
     */
    private List<IndexMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();
    /**
     * Cover image URLs handed to the banner, in the same order as `bannerinfo`, so page position n
     * maps to `bannerinfo.get(n)` in `onItemClick`.
     */
    private List<String> localImages = new ArrayList<>();
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    /**
     * Text ads kept parallel to `textList`, so the marquee position passed to its click listener
     * indexes the matching ad's redirect URL.
     */
    private List<AdvertisingBean.ResponseBean> textInfo = new ArrayList<>();
    private List<String> textList = new ArrayList<>();
    /**
     * Shared with `shoppingTypeRecyclerAdapter` by reference; the category callback appends to
     * this list and then notifies the adapter, rather than building a new adapter.
     */
    private List<PurchaseTypeBean.ResponseBean> shoppingTypeList = new ArrayList<>();
    private ShoppingTypeRecyclerAdapter shoppingTypeRecyclerAdapter;
    /**
     * Set to true only when the menu contains an "ad_record" entry; until then, taps on the
     * ad-record tile do nothing.
     */
    private boolean isAdRecord;
    /**
     * Set to true only when the menu contains a "movie_stock" entry; it gates the stock-record tap
     * and keeps the stock row visible. Nothing shown ever sets it back to false.
     */
    private boolean isClick;


    /**
     * Left empty; every request is started from `initView` instead of on lazy load.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_single_main;
    }

    @Override
    protected void initView() {
        // The header shows the "realname" value stored in shared preferences, not anything from
        // these requests.
        mTvTitle.setText(SPUtils.getValue(getActivity(), "realname"));
        httpBanner();
        textMarquee();
        // Taps on a marquee line open the web page of the text ad at that position, but only when
        // ads have loaded and that ad's redirect URL is non-empty.
        zdMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                if (textInfo.size() > 0 && !textInfo.get(position).getRedirect_url().equals("")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("redirect_url", textInfo.get(position).getRedirect_url());
                    startActivity(intent);
                }
            }
        });
        // The category request goes out before the recycler's adapter is assigned a few statements
        // below. Its callback calls `notifyDataSetChanged` on that adapter, so it relies on the
        // assignment having run before the response is delivered.
        getGoodsCatogray();
        // Lays the goods categories out as a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mZdRecyclerType.setLayoutManager(linearLayoutManager);
        shoppingTypeRecyclerAdapter = new ShoppingTypeRecyclerAdapter(getActivity(), shoppingTypeList);
        mZdRecyclerType.setAdapter(shoppingTypeRecyclerAdapter);
        // This request is the only one that passes `loadingDialog`; it fills the contacts list and
        // configures the menu tiles.
        httpGetMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a "BannerPV" analytics event each time the fragment resumes, not just on first
        // display.
        MobclickAgent.onEvent(getActivity(), "BannerPV");
    }

    /**
     * These seven layouts are wired by ButterKnife. The coupon, credit, monitor, activity and
     * movie tiles instead get listeners set at runtime when their menu entries arrive.
     */
    @OnClick({R.id.cinema_plan_layout, R.id.water_layout, R.id.ad_plan_layout, R.id.single_invoice_layout, R.id.cangku_layout, R.id.ad_water_layout, R.id.zd_store_layout})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.cinema_plan_layout://影院排期
                startActivity(new Intent(getActivity(), CamCinemaPlanActivity.class));
                break;
            case R.id.water_layout://影院流水
                // Opens stock records only after the menu response contained "movie_stock"; before
                // that, or without that entry, the tap is ignored.
                if (isClick) {
                    startActivity(new Intent(getActivity(), StockRecordWaterActivity.class));
                }
                break;
            case R.id.ad_plan_layout://广告排期
                startActivity(new Intent(getActivity(), AdCalendarTaskActivity.class));
                break;
            case R.id.single_invoice_layout://发票
                startActivity(new Intent(getActivity(), InvoiceAdApplyActivity.class));
                break;
            case R.id.cangku_layout://仓库
                startActivity(new Intent(getActivity(), ZdGoodsAddressActivity.class));
                break;
            case R.id.ad_water_layout://广告流水
                // Opens ad records only after the menu response contained "ad_record".
                if (isAdRecord) {
                    startActivity(new Intent(getActivity(), AdvertFlowWaterActivity.class));
                }
                break;
            case R.id.zd_store_layout://门店
                // Routing depends on three stored preference values. Only when "gid" equals "19"
                // is anything opened: "type" "1" opens the store list, and "type" "0" opens the
                // detail page of the stored "store_id". Any other combination does nothing.
                if (SPUtils.getValue(getActivity(), "gid").equals("19")) {
                    if (SPUtils.getValue(getActivity(), "type").equals("1")) {
                        startActivity(new Intent(getActivity(), ZdStoreActivity.class));
                    } else if (SPUtils.getValue(getActivity(), "type").equals("0")) {
                        Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                        intent.putExtra("sub_store_id", SPUtils.getValue(getActivity(), "store_id"));
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Configures and starts the banner from `localImages`. It is called from the banner request's
     * success callback once the cover URLs have been collected.
     */
    private void can() {

        // Each banner page is created by `LocalImageHolderView` with the banner_item_localimage
        // layout.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_item_localimage;
            }
        }, localImages)
                .setPointViewVisible(true)
                //设置点位可见
                .startTurning(2000)
                //设置翻页时间，每个界面的停留时间
                .setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default})
                //设置轮点图片，表示第一张和第二张；也就是select与default两张图片的地址
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置轮播图位置居中
                .setOnItemClickListener(this);
        // With a single image there is nothing to cycle through, so looping is turned off. For
        // example, one cover URL gives one fixed page, while two give pages that wrap around.
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }

    }

    /**
     * Banner page tap handler, registered on the banner in `can`. It always logs "BannerClick",
     * then opens `WebActivity` for the ad at that position if its redirect URL is non-empty.
     */
    @Override
    public void onItemClick(int position) {
        MobclickAgent.onEvent(getActivity(), "BannerClick");
        if (bannerinfo.size() > 0 && !bannerinfo.get(position).getRedirect_url().equals("")) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("redirect_url", bannerinfo.get(position).getRedirect_url());
            startActivity(intent);
        }

    }

    /**
     * Requests the banner ads (ad_type "3"), replaces `bannerinfo` with the result, appends each
     * ad's cover URL to `localImages`, and then builds the banner.
     */
    private void httpBanner() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ad_type", "3");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, SingleMainFragment.this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    List<AdvertisingBean.ResponseBean> data = new Gson().fromJson(response, AdvertisingBean.class).getResponse();
                    // A response without a list leaves the banner unconfigured, because `can` is
                    // never reached.
                    if (data == null) {
                        return;
                    }
                    bannerinfo.clear();
                    bannerinfo.addAll(data);
                    // The covers are copied in list order, which keeps banner page indexes aligned
                    // with `bannerinfo` for click lookup. For example, three ads give three pages,
                    // and tapping page 2 reads `bannerinfo.get(2)`.
                    for (int i = 0; i < bannerinfo.size(); i++) {
                        localImages.add(bannerinfo.get(i).getCover());
                    }
                    can();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the text ads (ad_type "2"), stores them in `textInfo`, copies each ad's description
     * into `textList`, and starts the marquee with those lines.
     */
    private void textMarquee() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ad_type", "2");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, SingleMainFragment.this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    List<AdvertisingBean.ResponseBean> data = new Gson().fromJson(response, AdvertisingBean.class).getResponse();
                    if (data == null) {
                        return;
                    }
                    textInfo.clear();
                    textInfo.addAll(data);
                    // Descriptions are copied in list order so that marquee positions match
                    // `textInfo` indexes used by the click listener.
                    for (int i = 0; i < textInfo.size(); i++) {
                        textList.add(textInfo.get(i).getAd_desc());
                    }
                    zdMarqueeView.startWithList(textList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads the index menu with no parameters. The contacts list is rebuilt first; then each menu
     * entry is matched by its id to one dashboard tile, which receives its icon, title and, for
     * some tiles, a subtitle and click listener.
     */
    private void httpGetMenu() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.INDEX_MENU_4_2, SingleMainFragment.this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    IndexMenuBean data = new Gson().fromJson(response, IndexMenuBean.class);
                    // The contacts list is cleared even when the response has no contactor array,
                    // so the list then shows empty.
                    list.clear();
                    if (data.getResponse().getContactor() != null) {
                        list.addAll(data.getResponse().getContactor());
                    }
                    adapter = new MainContactAdapter(getActivity(), list);
                    mListView.setAdapter(adapter);
                    // Setting a new adapter inside the scroll view can pull the page downward.
                    // Turning off the list's focus and scrolling back to 0,0 keeps the dashboard
                    // at its top.
                    mListView.setFocusable(false);
                    mScrollView.smoothScrollTo(0, 0);

                    List<IndexMenuBean.ResponseBean.MenuBean> menuList1 = data.getResponse().getMenu();
                    // Without a menu array the method stops here, after the contacts are shown,
                    // and no tile is changed.
                    if (menuList1 == null) {
                        return;
                    }
                    menuList.clear();
                    menuList.addAll(menuList1);
                    // Each entry is compared against fixed ids in turn; an id that matches none is
                    // skipped. If an id repeats, the later entry overwrites the same views. For
                    // example, entries ["store", "movie_stock"] fill the store tile, then reveal
                    // the stock row and set `isClick`.
                    for (int i = 0; i < menuList.size(); i++) {
                        // In the store and address branches only text and images are set; taps on
                        // those tiles go through the ButterKnife handler in `click`.
                        if (menuList.get(i).getId().equals("store")) {//门店
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageZdStore);
                            mTvZdStore.setText(menuList.get(i).getTitle());
                            mTvZdStoreNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("address")) {//仓库
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageZdCangku);
                            mTvZdCangku.setText(menuList.get(i).getTitle());
                            mTvCangkuNum.setText(menuList.get(i).getSub_title());
                        } else if (menuList.get(i).getId().equals("coupon")) {//核销
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageHexiao);
                            mTvHexiao.setText(menuList.get(i).getTitle());
                            // This tile's listener is attached only when the server sends the
                            // "coupon" entry, so without it the tile does not respond to taps.
                            hexiaoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), HeXiaoChannelActivity.class));
                                }
                            });
                        } else if (menuList.get(i).getId().equals("credit")) {//一键应还
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageZdYingfu);
                            mTvZdYingfu.setText(menuList.get(i).getTitle());
                            mTvYingfujine.setText(menuList.get(i).getSub_title());
                            yingfujineLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), RepaymentActivity.class));

                                }
                            });
                        } else if (menuList.get(i).getId().equals("monitor")) {//简播
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageJianbo);
                            mTvJianbo.setText(menuList.get(i).getTitle());
                            // Concatenating an empty string turns a null subtitle into the text
                            // "null" rather than passing null to `setText`.
                            mTvJianboNum.setText(menuList.get(i).getSub_title() + "");
                            jianboLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), JianboTaskActivity.class));
                                }
                            });
                        } else if (menuList.get(i).getId().equals("activity")) {//会员活跃
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImagePosition);
                            mTvPosition.setText(menuList.get(i).getTitle());
                            mTvPositionNum.setText(menuList.get(i).getSub_title());
                            positionLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), ActiveRecordActivity.class));
                                }
                            });
                        } else if (menuList.get(i).getId().equals("content_plan")) {//影院排期
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageCinemaPlan);
                            mTvCinemaPlan.setText(menuList.get(i).getTitle());
                        } else if (menuList1.get(i).getId().equals("movie")) {
                            tvTmsHall.setVisibility(View.VISIBLE);
                            llTmsLauout.setVisibility(View.VISIBLE);
                            lineTms.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(imgCinemaHall);
                            tvCinemaHall.setText(menuList.get(i).getTitle());
                            cinemaHallLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), TMSCinemaCenterActivity.class));
                                }
                            });

                        } else if (menuList.get(i).getId().equals("movie_stock")) {//流水
                            // Reveals the stock row and makes the stock-record tap active by
                            // setting `isClick`.
                            mLayoutStock.setVisibility(View.VISIBLE);
                            mImageWater.setVisibility(View.VISIBLE);
                            mTvWater.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageWater);
                            mTvWater.setText(menuList.get(i).getTitle());
                            isClick = true;
                        } else if (menuList.get(i).getId().equals("ad_record")) {//广告流水
                            // Reveals the ad-record icon and title and enables their tap through
                            // `isAdRecord`.
                            mImageAdWater.setVisibility(View.VISIBLE);
                            mTvAdWater.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageAdWater);
                            mTvAdWater.setText(menuList.get(i).getTitle());
                            isAdRecord = true;
                        } else if (menuList1.get(i).getId().equals("ad_content_plan")) {
                            // Reveals the ad-plan icon and title; taps already go to
                            // `AdCalendarTaskActivity` through `click`.
                            mImageAdPlan.setVisibility(View.VISIBLE);
                            mTvAdPlan.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageAdPlan);
                            mTvAdPlan.setText(menuList.get(i).getTitle());
                        } else if (menuList.get(i).getId().equals("invoice")) {//发票
                            Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageInvoice);
                            mTvInvoice.setText(menuList.get(i).getTitle());
                            mTvInvoiceNum.setText(menuList.get(i).getSub_title());
                        }
                        // Runs after every entry, so the stock row is hidden on each pass until a
                        // "movie_stock" entry sets `isClick`. After that it stays visible for the
                        // rest of the loop.
                        if (!isClick) {
                            mLayoutStock.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Loads the goods categories flagged for the index page (is_index "1") into the horizontal
     * recycler.
     */
    private void getGoodsCatogray() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("is_index", "1");
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CATE, SingleMainFragment.this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    List<PurchaseTypeBean.ResponseBean> data = new Gson().fromJson(response, PurchaseTypeBean.class).getResponse();
                    if (data == null)
                        return;
                    // The new categories are appended without clearing, so the list only ever
                    // grows while this fragment instance lives.
                    shoppingTypeList.addAll(data);
                    shoppingTypeRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
