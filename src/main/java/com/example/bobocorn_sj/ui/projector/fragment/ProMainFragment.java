package com.example.bobocorn_sj.ui.projector.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.example.bobocorn_sj.ui.cam.activity.CamCinemaPlanActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.ActiveRecordActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockRecordWaterActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.MainContactAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.IndexMenuBean;
import com.example.bobocorn_sj.ui.zd.activity.AdCalendarTaskActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdvertFlowWaterActivity;
import com.example.bobocorn_sj.ui.zd.activity.JianboTaskActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.LocalImageHolderView;
import com.example.bobocorn_sj.widget.MyListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with an ad banner, a contact list and menu tiles whose images and titles come from
 * the server. It implements OnItemClickListener to receive banner taps.
 */
public class ProMainFragment extends BaseFragment implements OnItemClickListener{
    /**
     * Package-private so the view binder can assign them. They are null before binding and after
     * unbind.
     */
    TextView mTvMainName;
    ConvenientBanner convenientBanner;
    MyListView mListView;
    ImageView mImagePosition;
    TextView mTvPosition;
    ImageView mImageBeforeShow;
    TextView mTvBeforeShow;
    TextView mTvBeforeNum;
    ScrollView mScrollView;
    ImageView mImageCinemaPlan;
    TextView mTvCinemaPlan;
    ImageView mImageWater;
    TextView mTvWater;
    LinearLayout mlWater;
    ImageView mImageAdWater;
    TextView mTvAdWater;
    ImageView mImageAdPlan;
    TextView mTvAdPlan;
    private MainContactAdapter adapter;
    private List<IndexMenuBean.ResponseBean.ContactorBean> list = new ArrayList<>();
    private List<IndexMenuBean.ResponseBean.MenuBean> menuList = new ArrayList<>();
    private List<String> localImages = new ArrayList<>();
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    /**
     * Set only when the menu response holds movie_stock (isClick) or ad_record (isAdRecord).
     * click() opens those screens only when the flag is set, and neither flag is ever reset to
     * false.
     */
    private boolean isClick;
    private boolean isAdRecord;

    /**
     * The two requests run independently and either may finish first. Each one shows a toast and
     * returns early when offline.
     */
    @Override
    protected void initView() {
        mTvMainName.setText(SPUtils.getValue(getActivity(),"realname"));
        httpBanner();
        httpMenu();
    }

    private void httpBanner() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ad_type", "3");
        // A parse error or a null response leaves the banner untouched, because exceptions are
        // printed and swallowed.
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    AdvertisingBean adverBean = new Gson().fromJson(s, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> response = adverBean.getResponse();
                    if(response==null){
                        return;
                    }else{
                        bannerinfo.clear();
                        bannerinfo.addAll(response);
                        // onItemClick looks up bannerinfo by page position, so covers are appended
                        // in bannerinfo's order.
                        for (int i = 0; i < bannerinfo.size(); i++) {
                            localImages.add(bannerinfo.get(i).getCover());
                        }
                        //设置图片集合
                        can();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Pages turn every 2000 ms. With exactly one image, looping is switched off so that image
     * stays still.
     */
    private void can() {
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
                .setPointViewVisible(true)
                .startTurning(2000)//设置自动切换
                .setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default})//设置指示器布局
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器位置
                .setOnItemClickListener(this);
        //设置只有一张图片不滑动
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }

    private void httpMenu() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        // Posts with no params. A null response or field throws inside the try and is swallowed,
        // so the tiles keep their layout defaults.
        OkGoUtils.OkGoPost(HttpInterface.INDEX_MENU_4_2, this, null, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    IndexMenuBean bean = new Gson().fromJson(s, IndexMenuBean.class);

                    List<IndexMenuBean.ResponseBean.ContactorBean> contactor = bean.getResponse().getContactor();
                    if(contactor != null){
                        list.clear();
                        list.addAll(contactor);
                        // A new adapter is built for each response instead of refilling the old
                        // one.
                        adapter = new MainContactAdapter(getActivity(),list);
                        mListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The list sits inside the ScrollView. Taking focus away from it and
                        // scrolling to 0,0 after filling keeps the page at the top.
                        mListView.setFocusable(false);
                        mScrollView.smoothScrollTo(0,0);
                    }

                    List<IndexMenuBean.ResponseBean.MenuBean> menu = bean.getResponse().getMenu();
                    if(menu == null){
                        return;
                    }else{
                        menuList.clear();
                        menuList.addAll(menu);
                        // Each known menu id fills one tile, while unknown ids and bounty change
                        // nothing. A null id throws and ends the loop, so later tiles stay
                        // unfilled.
                        for (int i = 0; i < menuList.size(); i++) {
                            String menuId = menuList.get(i).getId();
                            if(menuId.equals("monitor")){
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageBeforeShow);
                                mTvBeforeShow.setText(menuList.get(i).getTitle());
                                mTvBeforeNum.setText(menuList.get(i).getSub_title()+"");

                            }else if(menuId.equals("activity")){
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImagePosition);
                                mTvPosition.setText(menuList.get(i).getTitle());
                            }else if(menuId.equals("content_plan")){
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageCinemaPlan);
                                mTvCinemaPlan.setText(menuList.get(i).getTitle());
                            }else if(menuId.equals("bounty")){
                                // bounty 菜单不做处理
                            }else if(menuId.equals("movie_stock")){
                                mlWater.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageWater);
                                mTvWater.setText(menuList.get(i).getTitle());
                                isClick = true;
                            }else if(menuId.equals("ad_record")){//广告流水
                                mImageAdWater.setVisibility(View.VISIBLE);
                                mTvAdWater.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageAdWater);
                                mTvAdWater.setText(menuList.get(i).getTitle());
                                isAdRecord = true;
                            }else if(menu.get(i).getId().equals("ad_content_plan")){
                                Glide.with(getActivity()).load(menuList.get(i).getCover_url()).into(mImageAdPlan);
                                mTvAdPlan.setText(menuList.get(i).getTitle());
                            }
                            // This runs on every pass, so the water row stays hidden until
                            // movie_stock is seen and is shown from then on. For example,
                            // [monitor, movie_stock] hides it after monitor and shows it at
                            // movie_stock, while [monitor] leaves it hidden.
                            if (!isClick) {
                                mlWater.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared handler for the six tiles, picked by view id. Water and ad water open only when their
     * menu entry arrived; the others always open.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.position_layout:
                startActivity(new Intent(getActivity(), ActiveRecordActivity.class));
                break;
            case R.id.before_show_layout:
                startActivity(new Intent(getActivity(), JianboTaskActivity.class));
                break;
            case R.id.cinema_plan_layout://排期表，电影计划
                startActivity(new Intent(getActivity(), CamCinemaPlanActivity.class));
                break;
            case R.id.water_layout://流水记录，库存流水
                if (isClick) {
                    startActivity(new Intent(getActivity(), StockRecordWaterActivity.class));
                }
                break;
            case R.id.ad_water_layout://广告流水
                if(isAdRecord){
                    startActivity(new Intent(getActivity(), AdvertFlowWaterActivity.class));
                }
                break;
            case R.id.ad_plan_layout://广告计划表
                startActivity(new Intent(getActivity(), AdCalendarTaskActivity.class));
                break;
        }
    }

    /**
     * Nothing is deferred here; all loading starts in initView.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_promain;
    }

    /**
     * position indexes bannerinfo in the same page order that can() sets. Only items with a
     * non-empty redirect_url open WebActivity, which receives the URL as the redirect_url extra.
     */
    @Override
    public void onItemClick(int position) {
        if (!bannerinfo.get(position).getRedirect_url().equals("")) {
            Intent i = new Intent(getActivity(), WebActivity.class);
            i.putExtra("redirect_url", bannerinfo.get(position).getRedirect_url());
            startActivity(i);
        }
    }

}
