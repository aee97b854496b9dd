/*
 * Shows a paged order list whose server query is built from filter fields held on the activity.
 * initView copies the category, sent_type and month_type extras into those fields, loads the
 * province/city tree from an asset file, wires the list and fetches page 1. Each filter tab opens
 * a drop-down PopupWindow. Each option there overwrites one field and calls httpTradeList to
 * reload from page 1. Pull-to-refresh reloads the list, and load-more appends the next page.
 * camOrderList is kept in step with the adapter, so a tapped position maps to a trade id for the
 * detail screen.
 */
package com.example.bobocorn_sj.ui.cam.activity;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.cam.adapter.CamOrderRvAdapter;
import com.example.bobocorn_sj.ui.cam.bean.CamOrderRecyBean;
import com.example.bobocorn_sj.ui.fw.order.activity.OrderEvaluateActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;
import com.example.bobocorn_sj.ui.fw.store.widget.AreaDialog;
import com.example.bobocorn_sj.ui.fw.store.widget.CityDialog;
import com.example.bobocorn_sj.utils.DateUtils;
import com.example.bobocorn_sj.utils.JsonUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONException;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 订单列表（米花、薯条、饮品）
 */

public class CamOrderActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener, OnItemClickListener, CamOrderRvAdapter.OperationsListener {
    @Bind(R.id.iv_back)
    ImageView mImageBack;
    @Bind(R.id.rv_order)
    EmptyRecyclerView mRvOrder;
    @Bind(R.id.Refresh_order_layout)
    SmartRefreshLayout mRefreshOrderLayout;
    /**
     * Anchor view for the filter pop-ups; each of the four show methods calls showAsDropDown on
     * it.
     */
    @Bind(R.id.v_popup)
    View viewPop;
    /**
     * EmptyRecyclerView shows this in place of the list whenever the adapter holds no rows;
     * initRecyclerview wires it up.
     */
    @Bind(R.id.tv_emptyView)
    TextView mTvEmptyView;//空数据时
    @Bind(R.id.tv_by_region)//按地区
    TextView mTvByRegion;
    @Bind(R.id.tv_order_state)//按订单状态
    TextView mTvOrderState;
    @Bind(R.id.tv_shop_classify)//按商品分类
    TextView mTvShopClassify;
    @Bind(R.id.tv_screening)//筛选 时间
    TextView mTvScreening;
    /**
     * Filled from total_count on each successful response, and left unchanged when the server
     * omits it.
     */
    @Bind(R.id.tv_total_count)//下单 总数
    TextView mTvTotalCount;
    @Bind(R.id.tv_total_price)//金额
    TextView mTvTotalPrice;
    @Bind(R.id.img_by_region)//按地区
    ImageView mImageByRegion;
    @Bind(R.id.image_order_state)//按订单状态
    ImageView mImageOrderState;
    @Bind(R.id.imge_shop_classify)//按商品分类
    ImageView mImageshopClassify;
    @Bind(R.id.imge_screen)//筛选 时间
    ImageView mImageScreen;
    /**
     * Set once in getIntentValueUI from month_type to one of three period labels; any other
     * month_type keeps the layout text.
     */
    @Bind(R.id.tv_order_title) //本月 上月
    TextView mTvOrderTitle;
    @Bind(R.id.tv_search)
    TextView mTvSearch;

    /**
     * One slot shared by all four filter pop-ups. Each show method replaces it, and click() uses
     * it to close whichever popup is open instead of opening another.
     */
    private PopupWindow popupWindow;
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    public static final String ENCODING = "UTF-8";//json文本读入编码
    /**
     * Positions picked in the province and city dialogs, -1 until a province is chosen.
     * showCityDialog passes province_index to CityDialog and also indexes areaList with it, so
     * showAreaDialog has to set it first.
     */
    private int province_index = -1, city_index = -1;
    /**
     * Province list parsed from assets/areas.txt; each entry carries its cities in getList(),
     * which the city dialog indexes into.
     */
    private List<Area> areaList;// 地区
    private String province, city;
    /**
     * Only city_code reaches the server, as area_code; an empty string is sent after the
     * all-regions option.
     */
    private String province_code = "", city_code = "";
    private CamOrderRvAdapter camOrderRvAdapter;
    /**
     * Mirror of the rows given to the adapter. It is cleared and refilled on a page-1 load and
     * appended on load-more, so onItemClick can read the row at an adapter position.
     */
    private List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> camOrderList = new ArrayList<>();
    /**
     * 1-based page number for the next request. It is reset to 1 for a reload and raised by one
     * for each load-more, before the request goes out.
     */
    private int page_no = 1;
    /**
     * Filter values sent with every request. An empty status or category selects all. sent_type
     * "0" is the reset value, and "1" to "3" match the direct, agent and partner options.
     * getIntentValueUI overwrites category and sent_type with the intent extras, replacing the "0"
     * default.
     */
    private String status = "", category = "",  sent_type = "0";//按 状态，分类，类型
    /**
     * Day bounds in yyyy-MM-dd form, written by the time pickers; empty until picked, and emptied
     * again by the reset option.
     */
    private String start_time="", end_time="";//开始 结束时间按天
    /**
     * Taken only from the intent and sent unchanged with every page; it also chooses the title
     * label.
     */
    private String month_type;//上月，本月，本季度
    /**
     * Review filter: "0" after reset, "1" for reviewed and "2" for awaiting review. It is
     * independent of sent_type, so both can be set at once.
     */
    private String assess = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cam_order;
    }

    @Override
    public void initView() {
        // loadingDialog must exist before httpTradeList runs, because each request shows it and
        // hands it to OkGoUtils.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // For gid "7" the search bar text changes to searching orders by customer; other values
        // keep the layout text.
        if (SPUtils.getValue(this, "gid").equals("7")) {
            mTvSearch.setText("按客户搜索订单");
        }
        // Extras are read before the first request, so category, sent_type and month_type are
        // already part of the page-1 query.
        getIntentValueUI();
        // Starts as an empty list, so a JSON parse failure leaves areaList empty rather than null
        // for the region dialogs.
        areaList = new ArrayList<>();
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //返回键
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter and refresh listeners have to be in place before the first response arrives,
        // since onSuccess calls into both.
        initRecyclerview();
        // First load: isInit true resets page_no to 1 and replaces the adapter data.
        httpTradeList(true, status, start_time, end_time);
    }

    /**
     * 设置全部数据与筛选内容
     */
    private void getIntentValueUI() {
        // Precondition: the launching intent carries all three extras. getStringExtra returns null
        // for a missing key, and the equals calls below would then throw NullPointerException.
        category = getIntent().getStringExtra("category");// 内容
        sent_type = getIntent().getStringExtra("sent_type");// 合伙人...
        month_type = getIntent().getStringExtra("month_type");// 本月...
        // Category codes 1, 2, 3 and 5 relabel the category tab with the product name and mark it
        // red. Any other value, such as "4" or an empty string, keeps the default tab look but is
        // still sent with the request.
        if (category.equals("1")) {
            mTvShopClassify.setText("米花");
            mTvShopClassify.setTextColor(Color.RED);
            mImageshopClassify.setImageResource(R.mipmap.red_arrow);
        } else if (category.equals("2")) {
            mTvShopClassify.setText("薯条");
            mTvShopClassify.setTextColor(Color.RED);
            mImageshopClassify.setImageResource(R.mipmap.red_arrow);
        } else if (category.equals("3")) {
            mTvShopClassify.setText("饮品");
            mTvShopClassify.setTextColor(Color.RED);
            mImageshopClassify.setImageResource(R.mipmap.red_arrow);
        }else if (category.equals("5")) {//成品
            mTvShopClassify.setText("成品");
            mTvShopClassify.setTextColor(Color.RED);
            mImageshopClassify.setImageResource(R.mipmap.red_arrow);
        }

        // sent_type "1", "2" and "3" label the screening tab as direct, agent or partner; other
        // values such as "0" leave the tab as laid out.
        if (sent_type.equals("1")) {
            mTvScreening.setText("直发");
            mTvScreening.setTextColor(Color.RED);
            mImageScreen.setImageResource(R.mipmap.red_arrow);
        } else if (sent_type.equals("2")) {
            mTvScreening.setText("代理");
            mTvScreening.setTextColor(Color.RED);
            mImageScreen.setImageResource(R.mipmap.red_arrow);
        } else if (sent_type.equals("3")) {
            mTvScreening.setText("合伙人");
            mTvScreening.setTextColor(Color.RED);
            mImageScreen.setImageResource(R.mipmap.red_arrow);
        }

        if (month_type.equals("last_month")) {//上月
            mTvOrderTitle.setText("上月");
        } else if (month_type.equals("this_month")) {//本月
            mTvOrderTitle.setText("本月");
        } else if (month_type.equals("this_quarter")) {//本季度
            mTvOrderTitle.setText("本季");
        }
    }

    /**
     * Registers this activity as the refresh, load-more, item-click and operations listener. The
     * empty view makes EmptyRecyclerView show mTvEmptyView whenever the adapter has no rows.
     */
    private void initRecyclerview() {
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRefreshOrderLayout.setOnRefreshListener(this);
        mRefreshOrderLayout.setOnLoadMoreListener(this);//加载更多
        camOrderRvAdapter = new CamOrderRvAdapter(this);
        camOrderRvAdapter.setOnItemClickListener(this);
        mRvOrder.setAdapter(camOrderRvAdapter);
        camOrderRvAdapter.setOnOperationsListener(this);
        mRvOrder.setEmptyView(mTvEmptyView);
    }

    /**
     * 读取json
     * @param fileName
     * @return
     */
    public String getFromAssets(String fileName) {
        String result = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);  // 得到assets目录下我们写的然后json文件的流
            int lenght = in.available(); //获取文件的字节数
            byte[] buffer = new byte[lenght];    //创建byte数组
            in.read(buffer);            //将文件中的数据写到byte数组中
            result = EncodingUtils.getString(buffer, ENCODING);//编码
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 订单列表
     */
    private void httpTradeList(final boolean isInit, String status, String start_time, String end_time) {
        // When offline, the pending refresh or load-more indicator is closed as failed, and
        // page_no is left untouched because the return comes before it changes.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            if (isInit) {
                mRefreshOrderLayout.finishRefresh(false);
            } else {
                mRefreshOrderLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: the first load sends page 1, two load-mores send pages 2 and 3, and a refresh
        // or filter change sends page 1 again.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        // The region filter is the city code only; the chosen province code is not sent.
        params.put("area_code", city_code);//地区
        params.put("status", status);//订单状态
        params.put("category", category);//分类
        params.put("sent_type", sent_type);//发货类型
        params.put("start_date", start_time);// 时间
        params.put("end_date", end_time);//时间
        params.put("assess", assess);//评论
        params.put("month_type", month_type);//本月 上月
        params.put("page", page_no+"");//页码
        // The same dialog is handed to OkGoUtils along with the callback.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_TRADE_LIST, this, params, this, loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Any failure while parsing or reading the response drops to the catch
                            // block below, including a null response, trade_list or data.
                            CamOrderRecyBean camOrderBean = new Gson().fromJson(data, CamOrderRecyBean.class);
                            List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> trade_list =
                                    camOrderBean.getResponse().getTrade_list().getData();
                            // Totals are overwritten only when present, so a response without them
                            // leaves the previous text on screen.
                            if (camOrderBean.getResponse().getTotal_count() != null) {
                                mTvTotalCount.setText("订单总数: " + camOrderBean.getResponse().getTotal_count());
                            }
                            if (camOrderBean.getResponse().getTotal_price() != null) {
                                mTvTotalPrice.setText("金额: " + camOrderBean.getResponse().getTotal_price());
                            }
                            // A page-1 result replaces both the mirror list and the adapter data,
                            // after the refresh is marked successful.
                            if (isInit) {
                                mRefreshOrderLayout.finishRefresh(true);//刷新完成
                                camOrderList.clear();
                                camOrderList.addAll(trade_list);
                                camOrderRvAdapter.setNewData(trade_list);
                            } else {
                                // Later pages append to both lists in the same order, which keeps
                                // positions aligned for onItemClick.
                                camOrderList.addAll(trade_list);
                                camOrderRvAdapter.addData(trade_list);
                                // An empty page ends paging by switching the footer to its
                                // no-more-data state. A non-empty page closes the load-more footer
                                // after a 500 ms delay.
                                if (trade_list.size() == 0) {
                                    mRefreshOrderLayout.finishLoadMoreWithNoMoreData();//刷新完成，并没有更多数据
                                } else {
                                    mRefreshOrderLayout.finishLoadMore(500);//500毫秒之后
                                }
                            }
                            camOrderRvAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure the matching indicator is closed as failed, and page_no
                            // keeps the value already set for this request.
                            if (isInit) {
                                mRefreshOrderLayout.finishRefresh(false);
                            } else {
                                mRefreshOrderLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.ll_by_region, R.id.ll_order_state, R.id.ll_shop_classify,
            R.id.ll_screening, R.id.rl_search_order})
    public void click(View view) {
        switch (view.getId()) {
            //按地区
            case R.id.ll_by_region:
                mTvByRegion.setTextColor(Color.RED);
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mTvScreening.setTextColor(Color.parseColor("#808080"));
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                mImageScreen.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopRegion();
                }
                break;
            //按订单状态
            case R.id.ll_order_state:
                mTvOrderState.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mTvScreening.setTextColor(Color.parseColor("#808080"));
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                mImageScreen.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showpopByOrder();
                }
                break;
            //按商品分类
            case R.id.ll_shop_classify:
                mTvShopClassify.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvScreening.setTextColor(Color.parseColor("#808080"));
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                mImageScreen.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopShopClassify();
                }
                break;
            //筛选
            case R.id.ll_screening:
                mTvScreening.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopScreen();
                }
                break;
            //按订单搜索
            case R.id.rl_search_order:
                // Opens the search screen with router "1". titleIndex is "3" for gid "7" and "1"
                // for gid "22", and is absent for any other gid.
                Intent intent = new Intent();
                intent.putExtra("router", "1");
                intent.setClass(this, CamSearchActivity.class);
                if (SPUtils.getValue(this, "gid").equals("7")) {
                    intent.putExtra("titleIndex", "3");
                } else if (SPUtils.getValue(this, "gid").equals("22")) {
                    intent.putExtra("titleIndex", "1");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 按订单状态
     */
    private void showpopByOrder() {
        // Builds a new status popup on each call. An option sets the status field, reloads from
        // page 1 and updates the tab; the all option clears status and greys the tab.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_cam_byorder, null);
        // The content view set next replaces the mainLayout view passed here. Width matches the
        // parent and height wraps the options.
        popupWindow = new PopupWindow(findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        // Being focusable and outside-touchable, with a background set, lets outside taps and the
        // back key close the window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout mLayoutAllBystate = popupView.findViewById(R.id.ll_all_bystate);
        LinearLayout mLayoutWaitShip = popupView.findViewById(R.id.ll_wait_ship);
        LinearLayout mLayoutDistribution = popupView.findViewById(R.id.ll_distribution_ing);
        LinearLayout mLayoutArrived = popupView.findViewById(R.id.ll_arrived);
        LinearLayout mLayoutCancel = popupView.findViewById(R.id.ll_cancel);
        View mViewBg = popupView.findViewById(R.id.view_bg);
        // An alpha of 100 out of 255 makes the area below the options a translucent dim; tapping
        // it only closes the popup.
        mViewBg.getBackground().setAlpha(100);
        mLayoutAllBystate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty status means all states, and the tab returns to its grey default label.
                status = "";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvOrderState.setText("按状态");
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        mLayoutWaitShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status codes 1 to 4 match the awaiting-shipment, in-delivery, arrived and
                // cancelled labels set in these handlers.
                status = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.RED);
                mTvOrderState.setText("待发货");
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mLayoutDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.RED);
                mTvOrderState.setText("配送中");
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mLayoutArrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "3";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.RED);
                mTvOrderState.setText("已到货");
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "4";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.RED);
                mTvOrderState.setText("取消订单");
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Anchored below viewPop, like the other three pop-ups.
        popupWindow.showAsDropDown(viewPop);
    }

    /**
     * 按商品分类弹出框
     */
    private void showPopShopClassify() {
        // Same popup setup as the status filter. Options set category to "" for all or to "1"
        // through "5", then reload page 1 with the other filters kept.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_cam_shopclassify, null);
        popupWindow = new PopupWindow(findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout allClassify = popupView.findViewById(R.id.ll_all_classify);
        LinearLayout popcorn = popupView.findViewById(R.id.ll_popcorn);//米花
        LinearLayout chips = popupView.findViewById(R.id.ll_chips);// 薯条
        LinearLayout darink = popupView.findViewById(R.id.ll_drink);//  饮品
        LinearLayout raw = popupView.findViewById(R.id.ll_raw);//  原料
        LinearLayout finishProduct = popupView.findViewById(R.id.ll_finish_product);//  成品
        View mViewBg = popupView.findViewById(R.id.view_bg);
        mViewBg.getBackground().setAlpha(100);
        allClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//category
                // Clearing category sends an empty category and restores the tab's default label.
                category = "";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setText("商品分类");
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        popcorn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("米花");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        chips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("薯条");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        darink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "3";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("饮品");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        raw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "4" (raw material) can be chosen only from here; getIntentValueUI has no label
                // for it.
                category = "4";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("原料");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        finishProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "5";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("成品");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewPop);
    }

    /**
     * 按地区
     */
    private void showPopRegion() {
        // Two options: all regions clears city_code and reloads, while select region hands off to
        // the province dialog and then the city dialog.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_cam_region, null);
        popupWindow = new PopupWindow(findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout allRegion = popupView.findViewById(R.id.ll_all_region);
        LinearLayout selectRegion = popupView.findViewById(R.id.ll_select_region);
        View mViewBg = popupView.findViewById(R.id.view_bg);
        mViewBg.getBackground().setAlpha(100);
        allRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                city_code = "";
                httpTradeList(true, status, start_time, end_time);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvByRegion.setText("按地区");
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        selectRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the dialog opens. Dialog.show does not wait for a pick,
                // so the reload right after runs with the city_code set earlier. The city chosen
                // later triggers its own reload in showCityDialog.
                popupWindow.dismiss();
                showAreaDialog();
                httpTradeList(true, status, start_time, end_time);
                // Only the arrow turns red here; the text turns red and shows the city once one is
                // picked.
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
            }
        });
        mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewPop);
    }

    /**
     * 选择地区
     */
    private void showAreaDialog() {
        // Makes a new dialog over the whole areaList on each call. Picking a row records the
        // province index, code and name, closes the dialog and opens the city dialog for that
        // province.
        areaDialog = new AreaDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before showCityDialog, which reads it both inside its listener and
                // as a constructor argument.
                province_index = position;
                province_code = areaList.get(position).getArea_code();
                province = areaList.get(position).getArea();
                areaDialog.dismiss();
                showCityDialog();
            }
        });
        areaDialog.show();
    }

    /**
     * 城市
     */
    private void showCityDialog() {
        // Lists the cities of the province at province_index. A pick stores city_code, shows the
        // city name on the region tab in red and reloads page 1 with that area_code.
        cityDialog = new CityDialog(this, R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city_index = position;
                // position indexes the chosen province's city sub-list, not areaList itself.
                city_code = areaList.get(province_index).getList().get(position).getArea_code();
                city = areaList.get(province_index).getList().get(position).getArea();
                mTvByRegion.setText(city);
                mTvByRegion.setTextColor(Color.RED);
                cityDialog.dismiss();
                httpTradeList(true, status, start_time, end_time);
            }
        }, province_index);
        cityDialog.show();
    }

    /**
     * 按筛选
     */
    private void showPopScreen() {
        // The screening popup holds three independent filters: a date range, sent_type and assess.
        // Each option changes only its own field. For example, picking direct after reviewed sends
        // sent_type "1" and assess "1" together.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_cam_screen, null);
        popupWindow = new PopupWindow(findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView startTime = popupView.findViewById(R.id.tv_start_time);
        TextView endTime = popupView.findViewById(R.id.tv_end_time);
        LinearLayout allSreen = popupView.findViewById(R.id.ll_all_screen);
        LinearLayout directSend = popupView.findViewById(R.id.ll_direct);
        LinearLayout agency = popupView.findViewById(R.id.ll_agency);
        LinearLayout hasEvaluation = popupView.findViewById(R.id.ll_evaluation);
        LinearLayout noEvaluation = popupView.findViewById(R.id.ll_no_evalution);
        LinearLayout hehuoren = popupView.findViewById(R.id.ll_hehuoren);//合伙人
        View mViewHehuoren = popupView.findViewById(R.id.view_hehuoren);
        // gid "22" hides the partner option and its divider, and gid "7" shows them; other values
        // keep the layout's visibility.
        if (SPUtils.getValue(this, "gid").equals("22")) {
            hehuoren.setVisibility(View.GONE);
            mViewHehuoren.setVisibility(View.GONE);
        } else if (SPUtils.getValue(this, "gid").equals("7")){
            hehuoren.setVisibility(View.VISIBLE);
            mViewHehuoren.setVisibility(View.VISIBLE);
        }
        View mViewBg = popupView.findViewById(R.id.view_bg);
        mViewBg.getBackground().setAlpha(100);
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a start date only stores it; no request is sent until an end date is
                // picked.
                TimePickerBuilder pvTime = new TimePickerBuilder(CamOrderActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                    }
                });
                // The flags show the year, month and day columns and hide hour, minute and second,
                // matching the yyyy-MM-dd format used on selection.
                pvTime.setType(new boolean[]{true, true, true, false, false, false}).build().show();
                // The popup closes as soon as the picker opens; the picked date appears on the
                // label the next time the popup is built.
                popupWindow.dismiss();
            }
        });
        // The labels reflect the stored dates, so reopening the popup shows the range chosen
        // earlier.
        if (start_time.equals("")) {
            startTime.setText("开始时间");
        } else {
            startTime.setText(start_time);
        }
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//时间
                TimePickerBuilder pvTime = new TimePickerBuilder(CamOrderActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking the end date stores it and reloads page 1 with both bounds.
                        // start_time is sent as stored, and may still be empty.
                        end_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        httpTradeList(true, status, start_time, end_time);
                        mTvScreening.setTextColor(Color.RED);
                        mTvScreening.setText("时间筛选");
                        mImageScreen.setImageResource(R.mipmap.red_arrow);
                    }
                });
                pvTime.setType(new boolean[]{true, true, true, false, false, false}).build().show();
                popupWindow.dismiss();
            }
        });
        if (end_time.equals("")) {
            endTime.setText("结束时间");
        } else {
            endTime.setText(end_time);
        }
        allSreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the dates, sent_type and assess together, and leaves status,
                // category and region as they are.
                start_time = "";
                end_time = "";
                sent_type = "0";
                assess = "0";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.parseColor("#808080"));
                mTvScreening.setText("筛选");
                mImageScreen.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        directSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//直发
                sent_type = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("直发");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        agency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//代理
                sent_type = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("代理");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        hasEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//已评论
                assess = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("已评价");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        noEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//待评论
                assess = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("待评价");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        hehuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//合伙人
                // Partner is sent_type "3"; this option is hidden for gid "22".
                sent_type = "3";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("合伙人");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });
        mViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewPop);
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with all current filters.
        httpTradeList(true, status, start_time, end_time);
    }

    /**
     * 加载
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests page_no + 1; httpTradeList appends the result or ends paging on an
        // empty page.
        httpTradeList(false, status, start_time, end_time);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is read from camOrderList, which httpTradeList keeps in the same order as
        // the adapter rows. The trade id is passed on as a string.
        Intent intent = new Intent(this, CamOrderDetailActivity.class);
        intent.putExtra("trade_id", "" + camOrderList.get(position).getTrade_id());
        startActivity(intent);
    }

    @Override
    public void onOperationsListener(String status, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean dataBean) {
        // Only the review_list action is handled: it opens the evaluation screen for that trade
        // with reviews set to "1". A null or any other action is ignored.
        if (status != null && status.equals("review_list")) {
            Intent intent = new Intent(this, OrderEvaluateActivity.class);
            intent.putExtra("trade_id", "" + dataBean.getTrade_id());
            intent.putExtra("reviews", "1");//订单评价列表
            startActivity(intent);
        }
    }
}
