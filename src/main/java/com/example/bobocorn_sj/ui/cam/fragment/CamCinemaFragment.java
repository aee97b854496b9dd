/*
 * Shows a paged list of store records from the server, narrowed by four filters: region,
 * cooperation mode, credit and last purchase. initView loads the filter options once and then the
 * first page. Each filter choice writes a string field that httpCinemaList sends with every
 * request, then reloads from page one. Pull-to-refresh reloads page one, and load-more increments
 * page_no and appends the next page. Every filter popup is held in the one popupWindow field, so
 * tapping any tab while a popup is open only closes it.
 */
package com.example.bobocorn_sj.ui.cam.fragment;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.cam.activity.CamSearchActivity;
import com.example.bobocorn_sj.ui.cam.activity.CamStoreDetailActivity;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaCooperateAdapter;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaCreditAdapter;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaLastPurchaseAdapter;
import com.example.bobocorn_sj.ui.cam.adapter.CamCinemaListAdapter;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaBean;
import com.example.bobocorn_sj.ui.cam.bean.CamCinemaFilterBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <CAM系统影城界面Fragment><br>
 */

public class CamCinemaFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    TextView mTvHead;
    TextView mTvSearch;
    TextView mTvCinemaTotal;
    TextView mTvByRegion;
    SmartRefreshLayout mRefreshCinemaLayout;
    EmptyRecyclerView mRvCinema;
    TextView mTvEmptyView;
    TextView mTvMethodCoopera;
    TextView mTvCreditArrears;
    TextView mTvLastPurchase;
    ImageView mImageByRegion;
    ImageView mImageMethodCopera;
    ImageView mImageCreditArrears;
    ImageView mImageLastPurchase;
    /**
     * Anchor view; both kinds of filter popup drop down directly beneath it.
     */
    View viewPop;
    /**
     * One-based page counter. It is reset to 1 for an initial load and incremented before each
     * load-more request is sent.
     */
    private int page_no = 1;
    /**
     * Copy of the rows shown by cinemaListAdapter, kept in the same order as the adapter's rows so
     * that onItemClick can map a clicked position to a record id.
     */
    private List<CamCinemaBean.ResponseBean.DataBean> camCinemaList = new ArrayList<>();

    /**
     * Replaced by a new window each time a filter popup opens. click only checks whether the
     * latest one is showing.
     */
    private PopupWindow popupWindow;
    private CamCinemaListAdapter cinemaListAdapter;
    private CamCinemaCooperateAdapter camCinemaCooperateAdapter;
    private CamCinemaCreditAdapter camCinemaCreditAdapter;
    private CamCinemaLastPurchaseAdapter camCinemaLastPurchaseAdapter;
    private List<CamCinemaFilterBean.ResponseBean.RegionBean> regionList = new ArrayList<>();
    /**
     * Parallel to regionList: entry k holds the area names of region k's cities, in the same
     * order. This gives the second column of the region picker.
     */
    private List<List<String>> cityList = new ArrayList<>();
    private List<CamCinemaFilterBean.ResponseBean.CooperateModeBean> cooperateModeList = new ArrayList<>();
    private List<CamCinemaFilterBean.ResponseBean.CreditBean> creditList = new ArrayList<>();
    private List<CamCinemaFilterBean.ResponseBean.LastBoughtBean> lastBoughtList = new ArrayList<>();
    /**
     * Filter values sent unchanged with every list request. Choosing "all regions" restores
     * area_code to its initial value; the other three start at "0" and take the chosen item's
     * value as a string.
     */
    private String area_code = "";
    private String cooperate_mode = "0";
    private String credit = "0";
    private String last_bought = "0";
    /**
     * Display name of the chosen city, shown on the region tab after a pick.
     */
    private String area;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cam_cinema;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // When the stored "gid" is "7", the search hint and the header get different wording.
        if (SPUtils.getValue(getActivity(), "gid").equals("7")) {
            mTvSearch.setText("搜索客户");
            mTvHead.setText("客户");
        }
        // The adapter and refresh listeners must exist before the two requests start, because
        // their callbacks fill the adapter and finish the refresh animation.
        initRecyclerview();
        httpCinemaFilter();
        httpCinemaList(true);

    }

    private void initRecyclerview() {
        // The fragment handles refresh, load-more and row clicks itself. The empty view is shown
        // whenever the adapter has no rows.
        mRvCinema.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshCinemaLayout.setOnRefreshListener(this);
        mRefreshCinemaLayout.setOnLoadMoreListener(this);
        cinemaListAdapter = new CamCinemaListAdapter(getActivity());
        cinemaListAdapter.setOnItemClickListener(this);
        mRvCinema.setAdapter(cinemaListAdapter);
        mRvCinema.setEmptyView(mTvEmptyView);
    }

    /**
     * describe:获取CAM影城筛选信息接口
     */
    private void httpCinemaFilter() {
        // With no connection the method returns with no retry, so the filter lists stay empty and
        // the filter popups show no options until the fragment is created again.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        OkGoUtils.OkGoPost(HttpInterface.CAM_CINEMA_FILTER, CamCinemaFragment.this, null, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    CamCinemaFilterBean camCinemaFilterBean = new Gson().fromJson(response, CamCinemaFilterBean.class);
                    List<CamCinemaFilterBean.ResponseBean.RegionBean> region = camCinemaFilterBean.getResponse().getRegion();
                    // Each section is checked for null in turn. A null section returns early, so
                    // that section and every later one keep their previous contents.
                    if (region == null) {
                        return;
                    }
                    regionList = region;
                    // cityList is built in the same order as regionList, so a picker selection
                    // (options1, option2) indexes both regionList and that region's cities.
                    for (int k = 0; k < region.size(); k++) {
                        List<String> list = new ArrayList<>();
                        List<CamCinemaFilterBean.ResponseBean.RegionBean.CitiesBean> cities = region.get(k).getCities();
                        for (int i = 0; i < cities.size(); i++) {
                            list.add(region.get(k).getCities().get(i).getArea());
                        }
                        cityList.add(list);
                    }

                    List<CamCinemaFilterBean.ResponseBean.CooperateModeBean> cooperateMode = camCinemaFilterBean.getResponse().getCooperate_mode();
                    if (cooperateMode == null) {
                        return;
                    }
                    // The list is cleared and refilled rather than replaced, so the list object
                    // itself stays the same.
                    cooperateModeList.clear();
                    cooperateModeList.addAll(cooperateMode);
                    List<CamCinemaFilterBean.ResponseBean.CreditBean> credit = camCinemaFilterBean.getResponse().getCredit();
                    if (credit == null) {
                        return;
                    }
                    creditList.clear();
                    creditList.addAll(credit);
                    List<CamCinemaFilterBean.ResponseBean.LastBoughtBean> lastBought = camCinemaFilterBean.getResponse().getLast_bought();
                    if (lastBought == null) {
                        return;
                    }
                    lastBoughtList.clear();
                    lastBoughtList.addAll(lastBought);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * describe:获取CAM影城列表信息接口
     *
     * @param isInit boolean
     */
    private void httpCinemaList(final boolean isInit) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            // Offline, the method ends whichever animation the caller started (refresh for an
            // initial load, load-more otherwise) as failed, and page_no is left unchanged.
            if (isInit) {
                mRefreshCinemaLayout.finishRefresh(false);
            } else {
                mRefreshCinemaLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: after two load-mores page_no is 3, and a refresh or any filter change sets it
        // back to 1.
        if (isInit) {
            page_no = 1;
        } else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("area_code", area_code);
        params.put("cooperate_mode", cooperate_mode);
        params.put("credit", credit);
        params.put("last_bought", last_bought);
        params.put("page", "" + page_no);
        // The dialog is shown before the request and is passed to OkGoPost together with the
        // callback.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CAM_STORE_LIST, CamCinemaFragment.this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    CamCinemaBean camCinemaBean = new Gson().fromJson(response, CamCinemaBean.class);
                    List<CamCinemaBean.ResponseBean.DataBean> data = camCinemaBean.getResponse().getData();
                    // The total count shown comes from the server's total field, not from the
                    // number of rows loaded.
                    mTvCinemaTotal.setText("" + camCinemaBean.getResponse().getTotal());
                    // An initial load replaces both the adapter rows and camCinemaList. A
                    // load-more appends the same page to both, which keeps positions aligned.
                    if (isInit) {
                        mRefreshCinemaLayout.finishRefresh(true);
                        camCinemaList.clear();
                        camCinemaList.addAll(data);
                        cinemaListAdapter.setNewData(data);

                    } else {
                        camCinemaList.addAll(data);
                        cinemaListAdapter.addData(data);
                        // An empty page marks the list as having no more data, so load-more stops
                        // firing. Otherwise the footer closes after a 500 ms delay.
                        if (data.size() == 0) {
                            mRefreshCinemaLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshCinemaLayout.finishLoadMore(500);
                        }
                    }
                    cinemaListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isInit) {
                        mRefreshCinemaLayout.finishRefresh(false);
                    } else {
                        mRefreshCinemaLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * describe:显示按地区筛选的POP
     */
    private void showPopRrgion() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_region, null);
        // A fresh window is created on every call and stored in the shared field that click
        // checks.
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.cinema_main_layout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // Focusable, outside-touchable and with a background drawable, the window closes when the
        // user touches outside it or presses back.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout ll_all_region = (LinearLayout) contentView.findViewById(R.id.ll_all_region);
        LinearLayout ll_select_region = (LinearLayout) contentView.findViewById(R.id.ll_select_region);


        View view_bg = contentView.findViewById(R.id.view_bg);
        // An alpha of 100 out of 255 makes the backdrop under the popup a translucent dim layer.
        view_bg.getBackground().setAlpha(100);


        // "All regions" clears the region filter, reloads page one, and returns the tab to its
        // gray default label and icon.
        ll_all_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_code = "";
                httpCinemaList(true);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvByRegion.setText("按地区");
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                popupWindow.dismiss();
            }
        });
        // The picker opens first and the popup closes after it. The picker shows on its own,
        // independent of the popup.
        ll_select_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRrgionPicker();
                popupWindow.dismiss();
            }
        });

        // Tapping the dimmed area under the list closes the popup without changing any filter.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewPop);

    }

    /**
     * describe:按地区筛选POP点击"选择地区"弹出的选择地区控件
     */
    private void showRrgionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 picks the region and option2 picks the city within it. For example, (1,
                // 0) takes area_code and area from the first city of the second region.
                area_code = String.valueOf(regionList.get(options1).getCities().get(option2).getArea_code());
                area = regionList.get(options1).getCities().get(option2).getArea();
                httpCinemaList(true);
                mTvByRegion.setTextColor(Color.RED);
                mTvByRegion.setText(area);
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
            }
        })
                .build();
        // Two linked columns: regionList gives the first, and the cityList entry at the same index
        // gives the second.
        pvOptions.setPicker(regionList, cityList);//二级选择器
        pvOptions.show();
    }

    /**
     * describe:按合作方式、按欠款、按最后购片筛选弹出的POP
     *
     * @param type int
     */
    private void showPopCooperate(int type) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cam_lvcinema, null);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.cinema_main_layout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView lv_cinema_conditions = (ListView) contentView.findViewById(R.id.lv_cinema_conditions);
        View view_bg = contentView.findViewById(R.id.view_bg);
        view_bg.getBackground().setAlpha(100);

        // type 1 shows cooperation modes, 2 shows credit options and 3 shows last-purchase
        // options. Any other value leaves the list without an adapter, so only the dim backdrop
        // appears.
        if (type == 1) {
            camCinemaCooperateAdapter = new CamCinemaCooperateAdapter(getActivity(), cooperateModeList);

            lv_cinema_conditions.setAdapter(camCinemaCooperateAdapter);
            camCinemaCooperateAdapter.notifyDataSetChanged();
            lv_cinema_conditions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The chosen item's value becomes the filter, for example value 2 gives
                    // cooperate_mode "2". The list reloads from page one and the tab shows the
                    // item's title in red.
                    cooperate_mode = String.valueOf(cooperateModeList.get(i).getValue());
                    httpCinemaList(true);
                    mTvMethodCoopera.setTextColor(Color.RED);
                    mTvMethodCoopera.setText(cooperateModeList.get(i).getTitle());
                    mImageMethodCopera.setImageResource(R.mipmap.red_arrow);
                    popupWindow.dismiss();
                }
            });
        } else if (type == 2) {
            camCinemaCreditAdapter = new CamCinemaCreditAdapter(getActivity(), creditList);
            lv_cinema_conditions.setAdapter(camCinemaCreditAdapter);
            camCinemaCreditAdapter.notifyDataSetChanged();
            lv_cinema_conditions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same flow as the cooperation list, applied to the credit filter and its tab.
                    credit = String.valueOf(creditList.get(i).getValue());
                    httpCinemaList(true);
                    mTvCreditArrears.setTextColor(Color.RED);
                    mTvCreditArrears.setText(creditList.get(i).getTitle());
                    mImageCreditArrears.setImageResource(R.mipmap.red_arrow);
                    popupWindow.dismiss();
                }
            });
        } else if (type == 3) {
            camCinemaLastPurchaseAdapter = new CamCinemaLastPurchaseAdapter(getActivity(), lastBoughtList);
            lv_cinema_conditions.setAdapter(camCinemaLastPurchaseAdapter);
            camCinemaLastPurchaseAdapter.notifyDataSetChanged();
            lv_cinema_conditions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same flow again, applied to the last-purchase filter and its tab.
                    last_bought = String.valueOf(lastBoughtList.get(i).getValue());
                    httpCinemaList(true);
                    mTvLastPurchase.setTextColor(Color.RED);
                    mTvLastPurchase.setText(lastBoughtList.get(i).getTitle());
                    mImageLastPurchase.setImageResource(R.mipmap.red_arrow);
                    popupWindow.dismiss();
                }
            });
        }
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(viewPop);
    }

    /**
     * Click handler for the filter tabs and the search row. Each filter tab first turns itself red
     * and the other three gray. It then either closes an open popup or opens its own. The red
     * highlight remains even if the popup is closed without a choice.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_by_region:
                mTvByRegion.setTextColor(Color.RED);
                mTvMethodCoopera.setTextColor(Color.parseColor("#808080"));
                mTvCreditArrears.setTextColor(Color.parseColor("#808080"));
                mTvLastPurchase.setTextColor(Color.parseColor("#808080"));
                mImageByRegion.setImageResource(R.mipmap.red_arrow);
                mImageMethodCopera.setImageResource(R.mipmap.gray_down_icon);
                mImageCreditArrears.setImageResource(R.mipmap.gray_down_icon);
                mImageLastPurchase.setImageResource(R.mipmap.gray_down_icon);
                // The check covers whatever popup was opened last, so tapping a second tab while
                // one is open closes it instead of switching to the other.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopRrgion();
                }
                break;
            case R.id.ll_method_cooperation:
                mTvMethodCoopera.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvCreditArrears.setTextColor(Color.parseColor("#808080"));
                mTvLastPurchase.setTextColor(Color.parseColor("#808080"));
                mImageMethodCopera.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageCreditArrears.setImageResource(R.mipmap.gray_down_icon);
                mImageLastPurchase.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopCooperate(1);
                }
                break;
            case R.id.ll_credit_arrears:
                mTvCreditArrears.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvMethodCoopera.setTextColor(Color.parseColor("#808080"));
                mTvLastPurchase.setTextColor(Color.parseColor("#808080"));
                mImageCreditArrears.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageMethodCopera.setImageResource(R.mipmap.gray_down_icon);
                mImageLastPurchase.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopCooperate(2);
                }
                break;
            case R.id.ll_last_purchase:
                mTvLastPurchase.setTextColor(Color.RED);
                mTvByRegion.setTextColor(Color.parseColor("#808080"));
                mTvMethodCoopera.setTextColor(Color.parseColor("#808080"));
                mTvCreditArrears.setTextColor(Color.parseColor("#808080"));
                mImageLastPurchase.setImageResource(R.mipmap.red_arrow);
                mImageByRegion.setImageResource(R.mipmap.gray_down_icon);
                mImageMethodCopera.setImageResource(R.mipmap.gray_down_icon);
                mImageCreditArrears.setImageResource(R.mipmap.gray_down_icon);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopCooperate(3);
                }
                break;
            case R.id.rl_search_cinema:
                Intent intent = new Intent(getActivity(), CamSearchActivity.class);
                // The titleIndex extra depends on the stored gid: "7" sends "4", "22" sends "2",
                // and any other gid sends no titleIndex. The router extra is always "2".
                if (SPUtils.getValue(getActivity(), "gid").equals("7")) {
                    intent.putExtra("titleIndex", "4");
                } else if (SPUtils.getValue(getActivity(), "gid").equals("22")) {
                    intent.putExtra("titleIndex", "2");
                }

                intent.putExtra("router", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page one with the current filters.
        httpCinemaList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page. httpCinemaList increments page_no before sending.
        httpCinemaList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes camCinemaList, which holds the same rows in the same order as the
        // adapter. The record id is passed as a string extra.
        Intent intent = new Intent(getActivity(), CamStoreDetailActivity.class);
        intent.putExtra("sub_store_id", "" + camCinemaList.get(position).getId());
        startActivity(intent);
    }
}
