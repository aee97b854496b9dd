/*
 * Shows a paged list of customer orders from the CAM_TRADE_LIST endpoint, with totals,
 * pull-to-refresh, load-more and four filter tabs. The filter values live in fields: region city
 * code, status, category, sent type, date range and assess. Each popup or dialog changes one of
 * them and then calls httpTradeList(true, ...) to reload from page 1. Refresh and load-more use
 * the same call, and load-more moves page_no forward. The four tab popups share one popupWindow
 * reference. The province and city dialogs are fed by an area list read from the areas.txt asset
 * in initView. camOrderList mirrors what the adapter holds, so item taps can look up the tapped
 * order by position.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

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
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.cam.activity.CamOrderDetailActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamSearchActivity;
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
 * 客户订单
 */
public class CamOrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, CamOrderRvAdapter.OperationsListener {

    /**
     * Views injected by ButterKnife from the layout in getLayoutResource. Each filter tab is a
     * text and arrow-image pair, and click() and the popups recolor them together: red text with
     * red_arrow when active, gray with gray_down_icon otherwise.
     */
    @Bind(R.id.tv_by_region)
    TextView mTvByRegion;
    @Bind(R.id.image_by_region)
    ImageView mImageByRegion;
    @Bind(R.id.tv_order_state)
    TextView mTvOrderState;
    @Bind(R.id.image_order_state)
    ImageView mImageOrderState;
    @Bind(R.id.tv_screening)
    TextView mTvScreening;
    @Bind(R.id.image_screen)
    ImageView mImageScreen;
    @Bind(R.id.tv_shop_classify)
    TextView mTvShopClassify;
    @Bind(R.id.image_shopclassify)
    ImageView mImageshopClassify;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Both total labels are set only when the response carries a non-null value, so a response
     * without them leaves the previous text in place.
     */
    @Bind(R.id.tv_total_count)
    TextView mTvTotalCount;
    @Bind(R.id.tv_total_price)
    TextView mTvTotalPrice;
    /**
     * The list view gets mTvEmptyView as its empty view in initRecyclerview.
     */
    @Bind(R.id.rv_order)
    EmptyRecyclerView mRvOrder;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @Bind(R.id.refresh_order_layout)
    SmartRefreshLayout mRefreshOrderLayout;
    /**
     * Anchor view under which every filter popup is dropped through showAsDropDown.
     */
    @Bind(R.id.view_pop)
    View viewPop;

    /**
     * A single reference shared by all four filter popups. Each show* method overwrites it with a
     * new window, and click() checks isShowing on it so a second tap on any tab closes the open
     * popup instead of stacking another.
     */
    private PopupWindow popupWindow;
    /**
     * Filled from the areas.txt asset in initView and stays an empty list if parsing throws
     * JSONException. Top-level entries feed the province dialog; getList() of the entry at
     * province_index feeds the city dialog.
     */
    private List<Area> areaList;
    private AreaDialog areaDialog;
    private CityDialog cityDialog;
    private CamOrderRvAdapter camOrderRvAdapter;

    /**
     * Stays -1 until a province is picked in showAreaDialog. showCityDialog indexes areaList with
     * it, so the city dialog is only reached through the province handler, which sets it first.
     */
    private int province_index = -1; //省地址索引
    private int city_index = -1;
    private String province;      //省、市
    private String city;
    /**
     * Only city_code is sent, as area_code. The "all regions" option resets it to the empty
     * string, which is also its starting value.
     */
    private String province_code = "";  //省、市区编号
    private String city_code = "";

    /**
     * Kept in step with the adapter: cleared and refilled on refresh, appended on load-more.
     * onItemClick reads from it by adapter position, so both must change together.
     */
    private List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> camOrderList = new ArrayList<>();

    /**
     * Page sent with the next request. Set to 1 for a refresh and incremented before a load-more
     * request is sent, for example 3 becomes 4.
     */
    private int page_no = 1;
    /**
     * Filter values sent as request parameters. The "all" options in the popups restore these
     * defaults ("" for status and category, "0" for sent_type and assess).
     */
    private String status = "";  //订单状态
    private String category = "";  //分类id
    private String sent_type = "0"; //发货类型
    private String start_time = ""; //开始时间
    private String end_time = "";  //结束时间
    private String assess = "0";  //评价


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cam_order;
    }

    /**
     * Intentionally empty here; the first load is started from initView instead.
     */
    @Override
    protected void onLazyLoad() {

    }

    /**
     * Runs the setup in order: loading dialog, search hint, area data, list wiring, then the first
     * request. The request comes last because its callback uses the adapter and refresh layout
     * configured before it.
     */
    @Override
    protected void initView() {
        // Must exist before httpTradeList runs, since that method shows it and passes it to
        // OkGoPost.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);

        String gid = SPUtils.getValue(getActivity(), "gid");
        // Only gid "7" changes the search hint; any other gid keeps the text from the layout.
        if (gid.equals("7")) {
            mTvSearch.setText("按客户搜索订单");
        }

        // The empty list is the fallback kept when the JSON parse below throws.
        areaList = new ArrayList<>();
        try {
            areaList = JsonUtil.toList(getFromAssets("areas.txt"), Area.class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        initRecyclerview();

        httpTradeList(true, status, start_time, end_time);
    }

    /**
     * Reads a whole asset file into a byte array sized by available(), using a single read, and
     * decodes it as UTF-8. Any exception is printed and the method returns the empty string.
     */
    public String getFromAssets(String fileName) {
        String Result = "";
        try {
            InputStream inputstream = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int len = inputstream.available();
            //创建byte数组
            byte[] buffer = new byte[len];
            //将文件中的数据读到byte数组中
            inputstream.read(buffer);
            // EncodingUtils comes from the legacy Apache HTTP library and turns the bytes into a
            // String with the given charset.
            Result = EncodingUtils.getString(buffer, ENCODING);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    public static final String ENCODING = "UTF-8";

    /**
     * Registers this fragment as the refresh, load-more, item-click and operations listener. All
     * of this must happen before any data arrives.
     */
    private void initRecyclerview() {
        mRvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshOrderLayout.setOnRefreshListener(this);
        mRefreshOrderLayout.setOnLoadMoreListener(this);
        camOrderRvAdapter = new CamOrderRvAdapter(getActivity());
        camOrderRvAdapter.setOnItemClickListener(this);
        mRvOrder.setAdapter(camOrderRvAdapter);
        camOrderRvAdapter.setOnOperationsListener(this);

        mRvOrder.setEmptyView(mTvEmptyView);

    }

    /**
     * 客户加载订单
     *
     * @param isRefresh 是否从第一页重新加载
     * @param status    订单状态
     */
    private void httpTradeList(final boolean isRefresh, String status, String start_time,
                               String end_time) {
        // When offline, the method shows a toast and ends the pending refresh or load-more as
        // failed so the indicator stops spinning. It returns before page_no is touched, so the
        // page number is unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (isRefresh) {
                mRefreshOrderLayout.finishRefresh(false);
            }
            else {
                mRefreshOrderLayout.finishLoadMore(false);
            }
            return;
        }
        // A refresh always restarts at page 1; a load-more asks for the next page.
        if (isRefresh) {
            page_no = 1;
        }
        else {
            page_no++;
        }

        // Each put passes an empty boolean varargs array, which leaves OkGo's default replace
        // behaviour in place.
        HttpParams params = new HttpParams();
        // status and the dates come from the parameters, while area_code, category, sent_type and
        // assess are read from fields. Every caller here passes the fields themselves, so the
        // request always reflects the current filter state.
        params.put("area_code", city_code, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("category", category, new boolean[0]);
        params.put("sent_type", sent_type, new boolean[0]);
        params.put("start_date", start_time, new boolean[0]);
        params.put("end_date", end_time, new boolean[0]);
        params.put("assess", assess, new boolean[0]);
        // month_type is always sent as "0" from this screen.
        params.put("month_type", "0", new boolean[0]);
        params.put("page", page_no + "", new boolean[0]);
        loadingDialog.show();
        // The fragment is passed as the request tag, and the loading dialog shown above goes with
        // the call.
        OkGoUtils.OkGoPost(HttpInterface.CAM_TRADE_LIST, this, params, getActivity(), loadingDialog,
                new NetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Gson gson = new Gson();
                            // A missing response or trade_list object throws inside this try. The
                            // catch below then ends the pull indicator as failed instead of
                            // crashing.
                            CamOrderRecyBean camOrderRecyBean = gson.fromJson(response, CamOrderRecyBean.class);
                            List<CamOrderRecyBean.ResponseBean.TradeListBean.DataBean> list =
                                    camOrderRecyBean.getResponse().getTrade_list().getData();

                            if (camOrderRecyBean.getResponse().getTotal_count() != null) {
                                mTvTotalCount.setText("订单总数: " + camOrderRecyBean.getResponse().getTotal_count());
                            }
                            if (camOrderRecyBean.getResponse().getTotal_price() != null) {
                                mTvTotalPrice.setText("金额: " + camOrderRecyBean.getResponse().getTotal_price());
                            }

                            // A refresh replaces both camOrderList and the adapter data with the
                            // new page. A load-more appends the page to both.
                            if (isRefresh) {
                                mRefreshOrderLayout.finishRefresh(true);
                                camOrderList.clear();
                                camOrderList.addAll(list);
                                camOrderRvAdapter.setNewData(list);
                            }
                            else {
                                camOrderList.addAll(list);
                                camOrderRvAdapter.addData(list);

                                // An empty page ends paging with "no more data". Otherwise the
                                // load-more indicator finishes after a 500 ms delay.
                                if (list.size() == 0) {
                                    mRefreshOrderLayout.finishLoadMoreWithNoMoreData();
                                }
                                else {
                                    mRefreshOrderLayout.finishLoadMore(500);
                                }
                            }
                            camOrderRvAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            if (isRefresh) {
                                mRefreshOrderLayout.finishRefresh(false);
                            }
                            else {
                                mRefreshOrderLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
    }

    /**
     * Each filter tab makes its own text red with a red arrow, turns the other three gray with
     * gray arrows, and then toggles the popup. The search row opens CamSearchActivity.
     */
    @OnClick({R.id.ll_by_region, R.id.ll_order_state, R.id.ll_screening, R.id.ll_shop_classify, R.id.rl_search_order})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_by_region:
                mTvByRegion.setTextColor(Color.RED);
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mTvScreening.setTextColor(Color.parseColor("#808080"));
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                mImageScreen.setImageResource(R.mipmap.gray_down_icon);

                // If any filter popup is open, this tap only closes it. The tab still turns red,
                // though no new popup is shown.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                else {
                    showPopRegion();
                }
                break;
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
                }
                else {
                    showpopByOrder();
                }
                break;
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
                }
                else {
                    showPopScreen();
                }

                break;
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
                }
                else {
                    showPopShopClassify();
                }
                break;
            // router is always "1". titleIndex is "3" for gid "7" and "1" for gid "22"; any other
            // gid sends no titleIndex.
            case R.id.rl_search_order:
                Intent intent = new Intent(getActivity(), CamSearchActivity.class);
                intent.putExtra("router", "1");
                if (SPUtils.getValue(getActivity(), "gid").equals("7")) {
                    intent.putExtra("titleIndex", "3");
                }
                else if (SPUtils.getValue(getActivity(), "gid").equals("22")) {
                    intent.putExtra("titleIndex", "1");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 按订单状态筛选
     */

    private void showpopByOrder() {
        // The same build pattern is used for every popup: inflate the content, create a full-width
        // window, and replace the constructor's view with setContentView. The window is made
        // focusable and outside-touchable with a background drawable, so touches outside and the
        // back key close it.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_byorder, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout allStateLayout = contentView.findViewById(R.id.ll_all_bystate);
        LinearLayout waitShipLayout = contentView.findViewById(R.id.ll_wait_ship);
        LinearLayout distributionLayout = contentView.findViewById(R.id.ll_distribution_ing);
        LinearLayout arrivedLayout = contentView.findViewById(R.id.ll_arrived);
        LinearLayout cancleLayout = contentView.findViewById(R.id.ll_cancel);
        View viewBg = contentView.findViewById(R.id.view_bg);

        // An alpha of 100 out of 255 dims the backdrop area below the options.
        viewBg.getBackground().setAlpha(100);

        // Each option sets status ("" for all, then "1" to "4"), reloads from page 1, updates the
        // tab label and closes the popup. Only the "all" option returns the tab to gray.
        allStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.parseColor("#808080"));
                mTvOrderState.setText("按状态");
                mImageOrderState.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });

        waitShipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvOrderState.setTextColor(Color.RED);
                mTvOrderState.setText("待发货");
                mImageOrderState.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        distributionLayout.setOnClickListener(new View.OnClickListener() {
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

        arrivedLayout.setOnClickListener(new View.OnClickListener() {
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

        cancleLayout.setOnClickListener(new View.OnClickListener() {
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

        // Tapping the dimmed backdrop closes the popup without changing any filter.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // The popup opens directly below viewPop.
        popupWindow.showAsDropDown(viewPop);

    }

    /**
     * 按商品分类
     */

    private void showPopShopClassify() {
        // Category popup, built the same way as the status popup.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_shopclassify, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout allClassifyLayout = contentView.findViewById(R.id.ll_all_classify);
        LinearLayout popcornLayout = contentView.findViewById(R.id.ll_popcorn);
        LinearLayout chipsLayout = contentView.findViewById(R.id.ll_chips);
        LinearLayout drinkLayout = contentView.findViewById(R.id.ll_drink);
        LinearLayout rawLayout = contentView.findViewById(R.id.ll_raw);
        LinearLayout finishProductLayout = contentView.findViewById(R.id.ll_finish_product);
        View viewBg = contentView.findViewById(R.id.view_bg);

        viewBg.getBackground().setAlpha(100);

        // Each option sets category ("" for all, "1" to "5" for the rows below) and reloads from
        // page 1. The chosen row's text becomes the tab label.
        allClassifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.parseColor("#808080"));
                mTvShopClassify.setText("商品分类");
                mImageshopClassify.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });

        popcornLayout.setOnClickListener(new View.OnClickListener() {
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

        chipsLayout.setOnClickListener(new View.OnClickListener() {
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

        drinkLayout.setOnClickListener(new View.OnClickListener() {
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

        rawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "4";
                httpTradeList(true, status, start_time, end_time);
                mTvShopClassify.setTextColor(Color.RED);
                mTvShopClassify.setText("原料");
                mImageshopClassify.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        finishProductLayout.setOnClickListener(new View.OnClickListener() {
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


        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        popupWindow.showAsDropDown(viewPop);


    }

    /**
     * 按地区切换
     */

    private void showPopRegion() {

        // Region popup with two rows: clear the region, or pick a province and then a city through
        // the dialogs.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_region, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayout allRegionLayout = contentView.findViewById(R.id.ll_all_region);
        LinearLayout selectRegionLayout = contentView.findViewById(R.id.ll_select_region);
        View viewBg = contentView.findViewById(R.id.view_bg);

        viewBg.getBackground().setAlpha(100);

        allRegionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only city_code is cleared. province_index and the stored province and city names
                // keep their last values, so the next city dialog opens with the previous province
                // index.
                city_code = "";
                httpTradeList(true, status, start_time, end_time);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvByRegion.setText("按地区");
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });

        // Closes the popup, opens the province dialog and reloads right away with the current
        // city_code. Choosing a city later triggers another reload with the new code.
        selectRegionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showAreaDialog();
                httpTradeList(true, status, start_time, end_time);
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
            }
        });

        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(viewPop);

    }

    /**
     * Picking a province stores its index, code and name, closes this dialog and chains straight
     * into showCityDialog, which depends on province_index being set here.
     */
    private void showAreaDialog() {
        areaDialog = new AreaDialog(getActivity(), R.style.ShareDialog, areaList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
     * CityDialog receives the whole areaList together with province_index. The selected position
     * is looked up in areaList.get(province_index).getList(); for example, province 2 and position
     * 0 give the first city of the third province.
     */
    private void showCityDialog() {
        cityDialog = new CityDialog(getActivity(), R.style.ShareDialog, areaList,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int
                            position, long id) {
                        city_index = position;
                        city_code = areaList.get(province_index).getList().get(position).getArea_code();
                        city = areaList.get(province_index).getList().get(position).getArea();
                        // The tab shows the chosen city name in red, and the list then reloads
                        // with that city's area code.
                        mTvByRegion.setText(city);
                        mTvByRegion.setTextColor(Color.RED);
                        cityDialog.dismiss();
                        httpTradeList(true, status, start_time, end_time);
                    }
                }, province_index);
        cityDialog.show();
    }


    /**
     * Pull-to-refresh reloads page 1 with the current filters.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpTradeList(true, status, start_time, end_time);
    }

    /**
     * Load-more requests page_no + 1 with the same filters.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpTradeList(false, status, start_time, end_time);
    }


    /**
     * The position comes from the adapter and is looked up in camOrderList, which holds the same
     * items in the same order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CamOrderDetailActivity.class);
        intent.putExtra("trade_id", camOrderList.get(position).getTrade_id() + "");
        startActivity(intent);
    }

    /**
     * Only the "review_list" operation is handled; any other name, or null, does nothing.
     */
    @Override
    public void onOperationsListener(String operationName, CamOrderRecyBean.ResponseBean.TradeListBean.DataBean bean) {
        if (operationName != null) {
            if (operationName.equals("review_list")) {
                Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
                //传递订单id和是否是自己本页面评价
                intent.putExtra("trade_id", bean.getTrade_id() + "");
                // "reviews" is always sent as "1" from this screen.
                intent.putExtra("reviews", "1");
                startActivity(intent);
            }
        }
    }

    /**
     * 按筛选
     */

    private void showPopScreen() {

        // Screen popup: date range plus delivery-type and review filters, all sharing the single
        // tab label mTvScreening.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_screen, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //定义控件
        TextView startTimeText = contentView.findViewById(R.id.tv_start_time);
        TextView endTimeText = contentView.findViewById(R.id.tv_end_time);
        LinearLayout allScreenLayout = contentView.findViewById(R.id.ll_all_screen);
        LinearLayout directLayout = contentView.findViewById(R.id.ll_direct);
        LinearLayout agencyLayout = contentView.findViewById(R.id.ll_agency);
        LinearLayout evaluationLayout = contentView.findViewById(R.id.ll_evaluation);
        LinearLayout noEvaluationLayout = contentView.findViewById(R.id.ll_no_evalution);
        LinearLayout hehuorenLayout = contentView.findViewById(R.id.ll_hehuoren);
        View hehuoren_view = contentView.findViewById(R.id.view_hehuoren);
        View viewBg = contentView.findViewById(R.id.view_bg);

        // The hehuoren row and its view are hidden for gid "22" and shown for gid "7". For any
        // other gid they keep the visibility set in the layout.
        String gid = SPUtils.getValue(getActivity(), "gid");
        if (gid.equals("22")) {
            hehuorenLayout.setVisibility(View.GONE);
            hehuoren_view.setVisibility(View.GONE);
        }
        else if (gid.equals("7")) {
            hehuorenLayout.setVisibility(View.VISIBLE);
            hehuoren_view.setVisibility(View.VISIBLE);
        }

        viewBg.getBackground().setAlpha(100);

        // Only year, month and day are shown in the picker. Choosing a start date just stores it
        // as yyyy-MM-dd and does not reload. The popup is closed right after the picker opens, so
        // the picker outlives it.
        startTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //年月日时分秒 的显示与否，不设置则默认全部显示
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();

                popupWindow.dismiss();
            }
        });
        // The popup is rebuilt on each opening, so these labels show the dates stored by earlier
        // picks, or the hint text when a date is still empty.
        if (start_time.equals("")) {
            startTimeText.setText("选择开始时间");
        }
        else {
            startTimeText.setText(start_time);
        }

        // Choosing an end date stores it, reloads page 1 with both stored dates and marks the tab
        // as a time filter. For example, a start of 2020-01-01 picked earlier plus this end date
        // are sent together.
        endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //年月日时分秒 的显示与否，不设置则默认全部显示
                new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        end_time = DateUtils.dateToString(date, "yyyy-MM-dd");
                        httpTradeList(true, status, start_time, end_time);
                        mTvScreening.setTextColor(Color.RED);
                        mTvScreening.setText("时间筛选");
                        mImageScreen.setImageResource(R.mipmap.red_arrow);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();

                popupWindow.dismiss();
            }
        });
        if (end_time.equals("")) {
            endTimeText.setText("选择结束时间");
        }
        else {
            endTimeText.setText(end_time);
        }

        // Resets all four screen filters at once (both dates, sent_type and assess) and returns
        // the tab to gray.
        allScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // sent_type and assess are set independently and neither clears the other. For example,
        // tapping the reviewed row gives assess "1", and tapping direct afterwards adds sent_type
        // "1". Both filters are then sent, but the label shows only the last choice.
        directLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sent_type = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("直发");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();

            }
        });

        agencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sent_type = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("代理");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        evaluationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assess = "1";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("已评价");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        noEvaluationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assess = "2";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("待评价");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        // This row sets sent_type to "3", so it replaces any direct or agency choice made earlier.
        hehuorenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sent_type = "3";
                httpTradeList(true, status, start_time, end_time);
                mTvScreening.setTextColor(Color.RED);
                mTvScreening.setText("合伙人");
                mImageScreen.setImageResource(R.mipmap.red_arrow);
                popupWindow.dismiss();
            }
        });

        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Unlike the other popups, this one reads the stored dates each time it opens, so it
        // reflects the current filter state.
        popupWindow.showAsDropDown(viewPop);
    }

}
