/*
 * Shows an order-success screen with an ad banner and a button that returns to a home screen.
 * initView sets the title and requests banner ads. httpBanner collects each ad's cover into
 * localImages, and bannerCan then starts the carousel. click reads the saved "type" and "gid"
 * values, posts CreateOrderEvent and OrderOperationEvent naming the target screen, and then starts
 * the matching home activity.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.bean.AdvertisingBean;
import com.example.bobocorn_sj.events.CreateOrderEvent;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.mp.MarketerMainActivity;
import com.example.bobocorn_sj.ui.zd.SingleMainActivity;
import com.example.bobocorn_sj.ui.zd.ZdMainActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.LocalImageHolderView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessActivity extends BaseSwipebackActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_success;
    }

    TextView mTvTitle;
    ConvenientBanner convenientBanner;

    /**
     * Cover strings of the ads, in response order; the banner pages are built from this list.
     */
    private List<String> localImages = new ArrayList<>();
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    @Override
    public void initView() {

        initToolBar();
        httpBanner();
    }

    private void initToolBar() {
        mTvTitle.setText("进货中心");
    }


    /**
     * Bound to the check-order view. The three type checks are separate ifs, but a stored value
     * can equal only one of "2", "0" and "1", so at most one branch runs. A type and gid pair that
     * matches no branch does nothing.
     */
    public void click(){
        if (SPUtils.getValue(this, "type").equals("2")){



            if (SPUtils.getValue(this, "gid").equals("17")){



                // Each branch posts the same OrderOperationEvent but names its own target in
                // CreateOrderEvent, matching the activity it then opens.
                EventBus.getDefault().post(new CreateOrderEvent("main"));
                EventBus.getDefault().post(new OrderOperationEvent("create"));


                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("login", "");
                startActivity(intent);
            }else if (SPUtils.getValue(this, "gid").equals("18")){  //市场人员

                EventBus.getDefault().post(new CreateOrderEvent("marketerMain"));
                EventBus.getDefault().post(new OrderOperationEvent("create"));




                Intent intent = new Intent(this, MarketerMainActivity.class);

                intent.putExtra("login", "");
                startActivity(intent);
                // Only this branch finishes the success screen after navigating; the other
                // branches leave it on the back stack.
                finish();



            }


        }


        if (SPUtils.getValue(this, "type").equals("0")){  //个人


            // Types "0" and "1" both need gid "19" and post the same "zdMain" event, but they open
            // different home activities.
            if (SPUtils.getValue(this, "gid").equals("19")) {



                EventBus.getDefault().post(new CreateOrderEvent("zdMain"));
                EventBus.getDefault().post(new OrderOperationEvent("create"));


                Intent intent = new Intent(this, SingleMainActivity.class);
                intent.putExtra("login", "");
                startActivity(intent);
            }


        }


        if (SPUtils.getValue(this, "type").equals("1")){



            if (SPUtils.getValue(this, "gid").equals("19")){

                EventBus.getDefault().post(new CreateOrderEvent("zdMain"));
                EventBus.getDefault().post(new OrderOperationEvent("create"));




                Intent intent = new Intent(this, ZdMainActivity.class);
                intent.putExtra("login", "");
                startActivity(intent);

            }


        }





    }


    /**
     * Runs after localImages is filled. A single image turns looping off; in every case
     * startTurning sets a page interval of 2000 ms and the dot indicator is centered.
     */
    private void bannerCan() {
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new LocalImageHolderView(OrderSuccessActivity.this, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_item_localimage;
                    }
                }, localImages)
                //设置两个点图片作为翻页指示器
                .setPointViewVisible(true)
                .startTurning(2000)
                .setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }


    /**
     * Requests ads of ad_type "5" without a loading dialog. It runs once from initView, so
     * localImages starts empty when the covers are appended.
     */
    private void httpBanner() {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("ad_type", "5");
            OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, params, this, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {

                        Gson gson = new Gson();
                        AdvertisingBean advertisingBean = gson.fromJson(s, AdvertisingBean.class);
                        List<AdvertisingBean.ResponseBean> bean = advertisingBean.getResponse();
                        // A null response list returns before bannerCan runs, leaving the banner
                        // without pages.
                        if (bean == null) return;
                        bannerinfo.clear();

                        bannerinfo.addAll(bean);

                        for(int i =0;i<bannerinfo.size();i++){
                            localImages.add(bannerinfo.get(i).getCover());
                        }


                        bannerCan();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            ToastUtils.showShortToast(this,
                    "你的网络连接不给力,请连接后重试");
        }
    }
}
