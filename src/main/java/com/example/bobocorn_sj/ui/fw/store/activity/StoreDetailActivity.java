/*
 * Shows one sub-store's details and offers the actions that can be taken on it. When the view is
 * set up, the store is fetched by a POST that uses the "sub_store_id" intent extra. The reply
 * fills the title, image, managers, agency, main store, area, flags and bound-device list, and
 * also sets store_id, title and main_store_id, which the menu actions later pass on. The top-bar
 * menu is a popup whose items are hidden or routed according to the stored "type" and "gid"
 * values. Deleting asks for confirmation, posts the delete, broadcasts a StoreEvent and closes the
 * screen, while a StoreEvent of type "2" with action "update" reloads the details.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.events.StoreEvent;
import com.example.bobocorn_sj.ui.fw.main.activity.StoreDistriActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderActivity;
import com.example.bobocorn_sj.ui.fw.order.activity.MyOrderActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.BindEquipmentAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreDetailBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailActivity extends BaseActivity {

    @Bind(R.id.image_right_title)
    ImageView mImageRightTitle;
    @Bind(R.id.layout_scrollview)
    ScrollView mScrollView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.storeName)
    TextView mTvStoreName;
    @Bind(R.id.store_detail)
    ImageView mImageStoreDetail;
    @Bind(R.id.tv_storeType)
    TextView mTvStoreType;
    @Bind(R.id.fenmenShopper)
    TextView mTvBranchShopowner;
    @Bind(R.id.image_shopper)
    ImageView mImageShopper;
    @Bind(R.id.belong_agency)
    TextView mTvBelongAgency;
    @Bind(R.id.dailishang_tv)
    TextView mTvDailishang;
    @Bind(R.id.belong_mainStore)
    TextView mTvBelongMainstore;
    @Bind(R.id.store_area)
    TextView mTvArea;
    @Bind(R.id.store_area_detail)
    TextView mTvDetailArea;
    @Bind(R.id.store_zzb_id)
    TextView mTvZzbId;
    @Bind(R.id.tv_cancel_state)
    TextView mTvCancelState;
    @Bind(R.id.tv_stock_state)
    TextView mTvStockState;
    @Bind(R.id.tv_store_state)
    TextView mTvStoreState;
    @Bind(R.id.store_beizhu)
    TextView mTvBeizhu;
    @Bind(R.id.tv_bind_equipment)
    TextView mTvBindEquipment;
    @Bind(R.id.shopper_layout)
    RelativeLayout mShoppperLayout;
    @Bind(R.id.shopper_mobile)
    TextView mShopperMobile;
    @Bind(R.id.lv_bind_equipment)
    MyListView mListViewBind;
    @Bind(R.id.zzb_layout)
    RelativeLayout mZzbLayout;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.layout_view_device)
    View viewDevice;

    /**
     * Holds the popup last shown, so a menu click can dismiss it before starting the chosen
     * action.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Holds "realname | mobile" strings, rebuilt on each load when there is more than one manager
     * and handed whole to the manager list screen.
     */
    ArrayList<String> listStoreManage = new ArrayList<>();
    private BindEquipmentAdapter bindEquipmentAdapter;
    /**
     * Backing list for the device adapter; each load with devices clears it and refills it from
     * the response.
     */
    private List<SubStoreDetailBean.ResponseBean.DeviceListBean> equipmentList = new ArrayList<>();
    private OkCancelDialog okCancelDialog;
    /**
     * Stays null until the first detail load succeeds. It is taken from the response rather than
     * the intent extra, and is sent with every menu action and with the delete request.
     */
    String store_id;
    String title;
    /**
     * String form of the response's main store id, where "0" selects the "not bound" label; it is
     * passed to the edit screen.
     */
    String main_store_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initView() {
        // Runs before the request, so the menu icon is visible even when there is no network or
        // the load fails.
        initToolbar();
        // The inherited loadingDialog must exist before httpGetSubStoreDetail runs, because that
        // method shows it and hands it to the request.
        loadingDialog = new LoadingDialog(this,"",R.style.ShareDialog);
        httpGetSubStoreDetail();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; EventBus keeps a reference to registered
        // subscribers, so without that unregister the finished activity would stay reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload ends up changing views. The delete in this
     * screen posts ("2", "delete"), which matches the type but not the action, so it does not
     * trigger a reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreEvent event){
        if (event.getType().equals("2")){
            if (event.getAction().equals("update")){
                httpGetSubStoreDetail();
            }
        }
    }


    private void initToolbar() {
        // 初始化Toolbar
        mImageRightTitle.setVisibility(View.VISIBLE);

    }

    /**
     * Only image_other_title does anything here, and the popup it opens is anchored to
     * mImageRightTitle rather than to the clicked view.
     */
    @OnClick({R.id.finish_title, R.id.image_other_title})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.image_other_title:
                showPopuWinow();
                break;
            default:
                break;
        }

    }

    private void showPopuWinow() {
        // A fresh view is inflated on every open, so the hiding in handleLogic always starts from
        // the layout's default visibility.
        View contentview = LayoutInflater.from(this).inflate(R.layout.storedetail_edit_pop, null);
        // Listeners and item hiding have to be applied before the window is created and shown.
        handleLogic(contentview);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentview)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(mImageRightTitle, 0, -40);
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customPopWindow is assigned before any item can be clicked. Dismissing first
                // keeps the popup from staying over the next screen or the confirm dialog.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.price_change_layout://改价
                        Intent intent6 = new Intent(StoreDetailActivity.this, ChangePriceActivity.class);
                        intent6.putExtra("store_id",store_id);
                        startActivity(intent6);
                        break;
                    case R.id.history_order_layout://订单信息
                        // Routing: type "2" with gid "17" or "18" opens DistributionOrderActivity,
                        // and type "0" or "1" with gid "19" opens MyOrderActivity. Any other pair
                        // starts nothing, and the popup is already dismissed by then.
                        if (SPUtils.getValue(StoreDetailActivity.this,"type").equals("2")){
                            if (SPUtils.getValue(StoreDetailActivity.this,"gid").equals("17")){
                                Intent intent1 = new Intent(StoreDetailActivity.this, DistributionOrderActivity.class);
                                intent1.putExtra("store_id",store_id);
                                startActivity(intent1);
                            }else if (SPUtils.getValue(StoreDetailActivity.this,"gid").equals("18")){
                                Intent intent4 = new Intent(StoreDetailActivity.this, DistributionOrderActivity.class);
                                intent4.putExtra("store_id",store_id);
                                startActivity(intent4);
                            }
                        }else if (SPUtils.getValue(StoreDetailActivity.this,"type").equals("0")){
                            if (SPUtils.getValue(StoreDetailActivity.this,"gid").equals("19")){
                                Intent intent8 = new Intent(StoreDetailActivity.this, MyOrderActivity.class);
                                intent8.putExtra("store_id",store_id);
                                startActivity(intent8);
                            }
                        }else if (SPUtils.getValue(StoreDetailActivity.this,"type").equals("1")){
                            if (SPUtils.getValue(StoreDetailActivity.this,"gid").equals("19")){
                                Intent intent8 = new Intent(StoreDetailActivity.this, MyOrderActivity.class);
                                intent8.putExtra("store_id",store_id);
                                startActivity(intent8);
                            }
                        }
                        break;
                    case R.id.distribution_store_layout://店铺分销
                        Intent intent = new Intent(StoreDetailActivity.this, StoreDistriActivity.class);
                        // The name and id come from the last successful detail load.
                        intent.putExtra("store_name", title);
                        intent.putExtra("store_id", store_id);
                        startActivity(intent);
                        break;
                    case R.id.edit_store_layout://编辑店铺
                        Intent intent2 = new Intent(StoreDetailActivity.this, EditSubStoreActivity.class);
                        // The edit screen receives both ids under the keys "sub_store_id" and
                        // "main_store_id".
                        intent2.putExtra("sub_store_id", store_id);
                        intent2.putExtra("main_store_id", main_store_id);
                        startActivity(intent2);
                        break;
                    case R.id.delete_store_layout://删除店铺
                        // The dialog's listener acts only on the ok button, and any other id falls
                        // through. Dismissing the dialog after a successful delete is done in
                        // httpDeleteSubStore.
                        okCancelDialog = new OkCancelDialog(StoreDetailActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.ok:
                                        httpDeleteSubStore();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, "确认删除?");
                        okCancelDialog.show();

                        break;
                    case R.id.bind_equipment_layout://绑定设备
                        Intent intent5 = new Intent(StoreDetailActivity.this, EquipBindActivity.class);
                        intent5.putExtra("store_id", store_id);
                        startActivity(intent5);

                        break;
                    case R.id.price_change_history://调价记录
                        Intent intent7 = new Intent(StoreDetailActivity.this, ChangePriceRecordActivity.class);
                        intent7.putExtra("store_id", store_id);
                        startActivity(intent7);

                        break;
                    default:
                        break;
                }
            }
        };

        // Every item shares one listener, which chooses its action by the clicked view's id.
        contentView.findViewById(R.id.price_change_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.history_order_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.distribution_store_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.edit_store_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.delete_store_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.bind_equipment_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.price_change_history).setOnClickListener(listener);


        // Example: type "2" with gid "18" hides distribution, delete and view_edit_store, while
        // gid "17" keeps every item. Any pair not matched in these blocks shows the full menu.
        if (SPUtils.getValue(this,"type").equals("2")){
            if (SPUtils.getValue(this,"gid").equals("17")){

            }else if (SPUtils.getValue(this,"gid").equals("18")){
                contentView.findViewById(R.id.distribution_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.delete_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.view_edit_store).setVisibility(View.GONE);
            }
        }
        // Type "0" with gid "19" hides five views, including order history, so the history routing
        // above is unreachable for this pair.
        if (SPUtils.getValue(this,"type").equals("0")){
            if (SPUtils.getValue(this,"gid").equals("19")){//门店
                contentView.findViewById(R.id.price_change_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.history_order_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.distribution_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.delete_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.view_edit_store).setVisibility(View.GONE);
            }
        }
        // This is the same as the type "0" case except that order history stays visible, so this
        // pair can reach MyOrderActivity through the history routing.
        if (SPUtils.getValue(this,"type").equals("1")){
            if (SPUtils.getValue(this,"gid").equals("19")){//门店
                contentView.findViewById(R.id.price_change_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.distribution_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.delete_store_layout).setVisibility(View.GONE);
                contentView.findViewById(R.id.view_edit_store).setVisibility(View.GONE);
            }
        }


    }


    


    //获取子店铺详情
    private void httpGetSubStoreDetail() {
        // Returns before the loading dialog is shown, so nothing is left open when there is no
        // network.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The request key is "store_id", but the value comes from the "sub_store_id" extra.
        // Reloads triggered by events reuse the same extra.
        params.put("store_id", getIntent().getStringExtra("sub_store_id"));
        // The dialog is also passed into OkGoPost along with the callback.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SUB_STORE_DETAILS, this, params, this,loadingDialog,new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // All parsing and view filling happens in one try block. Any exception, such as a
                // null response object or manager list, stops the filling at that point: views
                // already set keep their new values and the later ones keep their old text.
                try {
                    SubStoreDetailBean beanResult = new Gson().fromJson(s, SubStoreDetailBean.class);
                    store_id = String.valueOf(beanResult.getResponse().getStore_id()); //店铺ID
                    title = beanResult.getResponse().getTitle();
                    mTvTitle.setText(title);
                    mTvStoreName.setText(title);
                    //店铺图片
                    String pic = beanResult.getResponse().getCover();
                    // Only an empty string selects the placeholder resource directly. Any other
                    // value, including null, is given to Glide, with the placeholder shown while
                    // the image loads.
                    if (!"".equals(pic)) {
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.item_imagebackground);
                        Glide.with(StoreDetailActivity.this)
                                .asBitmap()
                                .load(pic)
                                .apply(requestOptions)
                                .into(mImageStoreDetail);
                    } else {
                        mImageStoreDetail.setImageResource(R.mipmap.item_imagebackground);
                    }

                    //店铺分类
                    int category = beanResult.getResponse().getCategory();
                    // category is kept here because the zzb check further down reuses it.
                    mTvStoreType.setText(StoreType.getStoreType(category));

                    //管理分店店主
                    List<SubStoreDetailBean.ResponseBean.StoreManagerListBean> manageList = beanResult.getResponse().getStore_manager_list();
                    // There are three cases. With more than one manager, the count is shown (3
                    // managers gives "3") and the row opens the full list. With exactly one, the
                    // name and mobile are shown directly. With zero, nothing changes.
                    if (manageList.size() > 1) {
                        mTvBranchShopowner.setText("" + manageList.size());
                        // Cleared first so that a reload after an update does not append duplicate
                        // entries.
                        listStoreManage.clear();
                        for (int i = 0; i < manageList.size(); i++) {
                            listStoreManage.add(manageList.get(i).getRealname() + " | " + manageList.get(i).getMobile());
                        }
                        // The row gets its click listener only in this branch.
                        mShoppperLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(StoreDetailActivity.this, SubStoreManageListActivity.class);
                                intent.putStringArrayListExtra("sub_shopper", listStoreManage);
                                startActivity(intent);
                            }
                        });
                    } else if (manageList.size() == 1) {
                        // Hides image_shopper so the single manager's name is shown in its place.
                        mImageShopper.setVisibility(View.GONE);
                        mTvBranchShopowner.setVisibility(View.VISIBLE);
                        // This loop body runs exactly once, because this branch requires a size of
                        // 1.
                        for (int i = 0; i < manageList.size(); i++) {
                            mTvBranchShopowner.setText(manageList.get(i).getRealname());
                            mShopperMobile.setText(manageList.get(i).getMobile());
                        }
                    }

                    //归属代理商

                    String agencyTitle = beanResult.getResponse().getAgency_title();
                    // Null and empty both count as no agency. mTvDailishang is only written in
                    // this branch, and otherwise keeps its existing text.
                    if (agencyTitle == null || agencyTitle.equals("")) {
                        mTvDailishang.setText("直发");
                        mTvBelongAgency.setVisibility(View.GONE);
                    } else {
                        mTvBelongAgency.setVisibility(View.VISIBLE);
                        mTvBelongAgency.setText(agencyTitle);
                    }

                    //所属总店
                    main_store_id = String.valueOf(beanResult.getResponse().getMain_store_id());
                    String mainStoreTitle = beanResult.getResponse().getMain_store_title();
                    if (main_store_id.equals("0")) {
                        mTvBelongMainstore.setText("未绑定总店");
                    } else {
                        mTvBelongMainstore.setText(mainStoreTitle);
                    }

                    //分类为100时显示zzb

                    if (category == 100) {
                        // The divider `view` is shown and hidden together with the zzb row.
                        mZzbLayout.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        String zzb_id = beanResult.getResponse().getZzb();
                        mTvZzbId.setText(zzb_id);
                    } else {
                        mZzbLayout.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }


                    //所在地区
                    String area = beanResult.getResponse().getArea();
                    mTvArea.setText(area);

                    //详细地址
                    String address = beanResult.getResponse().getAddress();
                    mTvDetailArea.setText(address);


                    //是否允许销户
                    int isCancel = beanResult.getResponse().getIs_consume_enable();
                    // Any value other than 1 or 0 leaves the label's current text. The purchase
                    // and status flags below follow the same rule.
                    if (isCancel == 1) {
                        mTvCancelState.setText("允许");
                    } else if (isCancel == 0) {
                        mTvCancelState.setText("不允许");
                    }

                    //是否允许采购

                    int isPurchase = beanResult.getResponse().getIs_purchase_enable();
                    if (isPurchase == 1) {
                        mTvStockState.setText("允许");
                    } else if (isPurchase == 0) {
                        mTvStockState.setText("不允许");
                    }

                    //店铺状态
                    int status = beanResult.getResponse().getStatus();
                    if (status == 1) {
                        mTvStoreState.setText("正常");
                    } else if (status == 0) {
                        mTvStoreState.setText("不正常");
                    }

                    //店铺备注
                    String remark = beanResult.getResponse().getRemark();
                    mTvBeizhu.setText(remark);


                    //绑定设备
                    List<SubStoreDetailBean.ResponseBean.DeviceListBean> deviceListBeans = beanResult.getResponse().getDevice_list();

                    // A null or empty device list hides the whole device section and leaves the
                    // count and list as they were.
                    if (deviceListBeans == null || deviceListBeans.size() == 0) {
                        viewDevice.setVisibility(View.GONE);
                    } else {
                        // For example, two devices set the label to "2".
                        mTvBindEquipment.setText("" + deviceListBeans.size());
                        equipmentList.clear();
                        equipmentList.addAll(deviceListBeans);

                        // Each load creates a new adapter over the same backing list.
                        bindEquipmentAdapter = new BindEquipmentAdapter(StoreDetailActivity.this, equipmentList);
                        mListViewBind.setAdapter(bindEquipmentAdapter);
                        mListViewBind.setFocusable(false);//设置该listview不抢占焦点
                        // Returns the ScrollView to the top after the device list has been filled.
                        mScrollView.smoothScrollTo(0, 0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    //删除店铺

    private void httpDeleteSubStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Uses the id from the last successful detail load.
        params.put("store_id", store_id);

        // Unlike the detail load, this call does not show the loading dialog before posting,
        // though it still passes the dialog in.
        OkGoUtils.OkGoPost(HttpInterface.DELETE_STORE, this, params, this,loadingDialog,new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The reply is parsed only to check that it is JSON. If it is not, the
                    // JSONException skips the toast, the event and finish, and the screen stays
                    // open.
                    JSONObject object = new JSONObject(s);
                    ToastUtils.showShortToast(StoreDetailActivity.this,"删除成功");
                    // Other subscribers can react to "delete". This activity's own onEvent ignores
                    // it, since it reloads only on "update".
                    EventBus.getDefault().post(new StoreEvent("2","delete"));

                    // finish only schedules the close, so the next line still runs and dismisses
                    // the confirm dialog before the activity's window goes away.
                    finish();
                    okCancelDialog.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
