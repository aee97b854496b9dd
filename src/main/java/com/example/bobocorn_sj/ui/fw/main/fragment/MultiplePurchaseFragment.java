/*
 * Runs the multi-category purchase screen inside PurchaseActivity: a side list of product
 * categories, a paged product list, and a cart kept in a SparseArray keyed by product id. onAttach
 * reads the store id, entry source, starting category and an optional JSON goods list from the
 * activity; initView fetches the trade-limit flag and the categories. The category response picks
 * a category id and posts it to the main-thread handler, which loads page one of that category's
 * goods. Quantity changes go through handlerCarNum, which keeps cart entries and list rows in
 * step, and update then recomputes the totals. Checkout in click() branches on what ProductAdapter
 * reports, and the goods detail screen hands back an edited cart through onActivityResult.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.CupStyleActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.GoodsDetailActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.StockOrderActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.GoodsCatograyAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.ProductAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.PurchaseGoodsAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.fw.order.bean.PurchaseAgainBean;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Bind;

/**
 * Acts as its own listener for category list taps, pull-to-refresh and load-more, and row and
 * row-child taps from the quick adapter.
 */
public class MultiplePurchaseFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    @Bind(R.id.tv_purchase)
    TextView mTvPurchase;
    @Bind(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @Bind(R.id.ll_shopcar)
    LinearLayout mLlShopcar;
    @Bind(R.id.tv_total_num)
    TextView mTvTotalNum;
    @Bind(R.id.tv_emptyView)
    TextView mTvEmptyView;
    @Bind(R.id.tv_totleMoney)
    TextView mTvTotleMoney;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    @Bind(R.id.lv_catogary)
    ListView mLvCatogary;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.tv_car)
    ImageView mTvCar;
    /**
     * Null until the cart is first opened; showPopuWindow builds a new window each time, so every
     * dismiss call checks for null first.
     */
    private PopupWindow popupWindow;
    private GoodsCatograyAdapter goodsCatograyAdapter;
    private PurchaseGoodsAdapter goodsAdapter;
    /**
     * showPopuWindow replaces this instance each time the cart opens, so click() asks whichever
     * adapter was created last. Every instance is built on the same selectedList object.
     */
    private ProductAdapter productAdapter;
    private OkCancelDialog okCancelDialog;
    /**
     * update() formats the money total with this, so initAdapter must assign it before the first
     * update runs.
     */
    private static DecimalFormat df;
    /**
     * httpCatogray compares this with "0" and "1" to decide whether the activity's category id is
     * kept or the first category is used.
     */
    private String location;//0是购物车点进来消息
    /**
     * Purchase category parsed from the "type" argument; it goes with every category and goods
     * request and is passed on to the checkout and detail screens.
     */
    private int type;
    private int number;
    /**
     * Current category id. It starts from the activity and is overwritten by the category
     * response, by the handler message, and by the clicked category inside httpGoodsList.
     */
    String id;
    /**
     * This field and imgLess hold views of the row whose child was tapped most recently;
     * onItemChildClick looks them up.
     */
    private EditText editGoodsNum;
    private ImageView imgLess;
    /**
     * 商户id
     */
    private String subStoreId;
    /**
     * 是否可以混装
     */
    boolean mix_device_trade;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PurchaseActivity activity = (PurchaseActivity) context;
        subStoreId = activity.getSubStoreId();
        location=activity.getLocation();
        id = activity.getCatogray_id();
        goods_list=activity.getGoods_list();
        // Each element of goods_list adds its "num" to numList and its "id" to array at the same
        // index. For example, [{"id":"5","num":"20"},{"id":"8","num":"10"}] gives array ["5","8"]
        // and numList [20,10]. httpH5Purchase pairs the quantities with the returned products by
        // position.
        if (goods_list!=null){
            try {
                JSONArray j_purchase=new JSONArray(goods_list);
                for (int i = 0; i < j_purchase.length(); i++) {
                    JSONObject j= j_purchase.getJSONObject(i);
                    numList.add(Integer.valueOf(j.getString("num")));
                    array.put(j.getString("id"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent only when goods_list exists. If parsing stops partway, only the
            // ids read before the failure are sent.
            httpH5Purchase();
        }
    }
    /**
     * Passed as the request code when opening goods detail. onActivityResult accepts a result code
     * equal to this value or to 4.
     */
    private final int GOODS_DETAIL_TLAG = 110;
    /**
     * Runs on the main looper. A message with arg1 == 1 carries a category id in obj and reloads
     * page one of that category.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                id = (String) msg.obj;
                httpGoodsList(type, true);
            }

        }
    };
    /**
     * Built up inside update() and reset to zero after display, so each update sums the cart from
     * scratch.
     */
    Double totleMoney = 0.0;//总计price
    /**
     * Reset to 1 on refresh or category change, and incremented before each load-more request.
     */
    private int page_no = 1;
    private int pages = 1;
    /**
     * 从h5传来的数据
     */
    private String goods_list;
    List<PurchaseTypeBean.ResponseBean> purchaseTypeList = new ArrayList<>();
    /**
     * The rows currently shown. goodsAdapter is constructed with this same list, and
     * onActivityResult replaces it with the copy returned from the detail screen.
     */
    List<PurchaseListBean.ResponseBean.DataBean> purchaseList = new ArrayList<>();
    /**
     * Cart keyed by product id. ProductAdapter instances share this object, and in mode 1 of
     * handlerCarNum an entry can be the very object that is also a list row.
     */
    private SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList = new SparseArray<>();
    private List<PurchaseAgainBean.ResponseBean.GoodsListBean> purchaseAgainList = new ArrayList<>();
    /**
     * Products fetched for the H5 goods ids; httpH5Purchase turns each one into a cart entry.
     */
    private List<PurchaseListBean.ResponseBean.DataBean> purchaseHtmlList = new ArrayList<>();
    List<Integer> numList=new ArrayList<>();
    JSONArray array = new JSONArray();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main_purchase2;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(),"",R.style.ShareDialog);
        goodsCatograyAdapter = new GoodsCatograyAdapter(getActivity(), purchaseTypeList);
        mLvCatogary.setAdapter(goodsCatograyAdapter);
        // The fragment must be created with a numeric "type" argument; a missing or empty value
        // makes parseInt throw.
        type = Integer.parseInt(getArguments().getString("type", ""));
        LogUtil.e("type======",type+"");
        httpGetLimit();
        httpCatogray(type);
        // The RecyclerView setup must come before initAdapter, because ProductAdapter is
        // constructed with goodsAdapter.
        initRecyclerview();
        initAdapter();
    }
    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        goodsAdapter = new PurchaseGoodsAdapter(getActivity(), purchaseList,type);
        // Gives the goods adapter a reference back to this fragment.
        goodsAdapter.setMultiplePurchaseFragment(this);
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(goodsAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }
    private void initAdapter() {
        // First cart adapter, sharing selectedList with the fragment. Until the cart popup is
        // opened, click() queries this instance.
        productAdapter = new ProductAdapter(this, goodsAdapter, selectedList);
        mLvCatogary.setOnItemClickListener(this);
        df = new DecimalFormat("0.00");
    }

    //给fragment方法提供数据
    public SparseArray<PurchaseListBean.ResponseBean.DataBean> getSelectedList() {
        return selectedList;
    }

    public ProductAdapter getShopCarAdapter() {
        return productAdapter;
    }

    /**
     * 获取类目
     */
    private void httpCatogray(int purchaseCategory) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("is_index", "0");//是否首页, 0为商品
        if (SPUtils.getValue(getActivity(),"gid").equals("19")&&SPUtils.getValue(getActivity(),"type").equals("1")){
            params.put("store_id", subStoreId);
        }
        params.put("purchase_category", purchaseCategory);
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CATE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    PurchaseTypeBean purchaseTypeBean = gson.fromJson(response, PurchaseTypeBean.class);
                    List<PurchaseTypeBean.ResponseBean> data = purchaseTypeBean.getResponse();
                    // A null category list leaves the previous categories and the current id
                    // unchanged, and no goods load is posted.
                    if (data == null) {
                        return;
                    }
                    purchaseTypeList.clear();
                    purchaseTypeList.addAll(data);
                    // From the cart (location "0"), a non-empty id highlights the matching
                    // category and an empty id falls back to the first category. From the home
                    // page ("1"), the first category is always used. An empty category list makes
                    // get(0) throw; the catch below swallows it, so no goods load.
                    if (location.equals("0")) {
                        //购物车点击进来
                        if (!"" .equals(id)) {
                            for (int i = 0; i < purchaseTypeList.size(); i++) {
                                String cid = purchaseTypeList.get(i).getId() + "";
                                if (id.equals(cid)) {
                                    goodsCatograyAdapter.setSelection(i);
                                }
                            }
                        } else {
                            id = String.valueOf(purchaseTypeList.get(0).getId());
                        }
                    } else if (location.equals("1")) {
                        //首页点击进来
                        id = String.valueOf(purchaseTypeList.get(0).getId());
                    }
                    // The goods load is routed through the handler rather than called directly, so
                    // it runs as a separate main-thread message after this callback.
                    Message msg = handler.obtainMessage();
                    msg.arg1 = 1;
                    msg.obj = id;
                    handler.sendMessage(msg);
                    goodsCatograyAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 采购列表
     */
    private void httpGoodsList(int purchaseCategory, boolean flag) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if (flag) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        } else {
            if (flag) {
                page_no = 1;
            } else {
                page_no++;
            }
            HttpParams params = new HttpParams();
            // If a category is marked clicked, the last such one overrides id. Otherwise the id
            // set by the handler or the activity is used.
            for (int i = 0; i < purchaseTypeList.size(); i++) {
                if (purchaseTypeList.get(i).isClick()) {
                    id = String.valueOf(purchaseTypeList.get(i).getId());
                }
            }
            params.put("category_id", id);
            params.put("purchase_category", purchaseCategory);
            params.put("page", page_no + "");
            // store_id is added under the same saved-preference condition as in the category
            // request.
            if (SPUtils.getValue(getActivity(),"gid").equals("19")&&SPUtils.getValue(getActivity(),"type").equals("1")){
                params.put("store_id", subStoreId);
            }
            loadingDialog.show();
            OkGoUtils.OkGoPost(HttpInterface.GOODS_LIST, this, params, getActivity(), loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {

                        Gson gson = new Gson();
                        PurchaseListBean purchaseCateBean = gson.fromJson(response, PurchaseListBean.class);
                        PurchaseListBean.ResponseBean rd = purchaseCateBean.getResponse();
                        List<PurchaseListBean.ResponseBean.DataBean> list = rd.getData();
                        if (flag) {
                            mRefreshLayout.finishRefresh(true);
                            purchaseList.clear();
                            purchaseList.addAll(list);
                            goodsAdapter.setNewData(list);
                        } else {
                            // An empty page marks the list as having no more data, which stops
                            // further load-more calls.
                            if (list.size() == 0) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore(500);
                                //刷新完成
                            }
                            purchaseList.addAll(list);
                            goodsAdapter.addData(list);
                        }

                        // Fresh rows arrive with their own counts, so cart quantities are copied
                        // onto rows with the same id. For example, with cart id 12 at 30 and a
                        // returned row 12 at 0, the row shows 30.
                        if (selectedList.size() != 0) {
                            //selectedList跟list做匹配
                            for (int j = 0; j < selectedList.size(); j++) {
                                //获取o购物车的id
                                String idj = String.valueOf(selectedList.valueAt(j).getId());
                                //获取购物车的数量
                                int number = selectedList.valueAt(j).getNumber();
                                for (int i = 0; i < purchaseList.size(); i++) {
                                    //获取goodslist的id
                                    String idk = String.valueOf(purchaseList.get(i).getId());
                                    if (idj.equals(idk)) {
                                        purchaseList.get(i).setNumber(number);//设置数量
                                    }
                                }
                            }
                        }
                        goodsAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A response that fails to parse still closes the refresh or load-more, so
                        // the spinner does not hang.
                        if (flag) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        }

    }

    /**
     * 注意事项：处理点击item时间。
     * 修改总价格
     *
     * @param number 0 从头传过来的数据
     *               1main fragment add
     *               2 待办
     * @param data   点击的item
     *               当item<0 item=0顶层布局消失 当数量为0，selectedList 移除该item
     */
    public void handlerCarNum(int number, PurchaseListBean.ResponseBean.DataBean data, boolean flag) {
        if (number == 0) {
            //从头部传到底下的数量，设置底下的数量
            PurchaseListBean.ResponseBean.DataBean total = selectedList.get(data.getId());
            // The item is not in the cart, so its own count is cleared to zero.
            if (total == null) {
                data.setNumber(0);
            } else {
                total.setNumber(data.getNumber());
                for (int i = 0; i < purchaseList.size(); i++) {
                    if (purchaseList.get(i).getId() == total.getId()) {
                        purchaseList.get(i).setNumber(total.getNumber());
                    }
                }
            }
            if (total != null) {
                if (total.getNumber() == 0) {
                    data.setNumber(0);
                    selectedList.delete(total.getId());
                    // When the last item leaves the cart, an open popup is closed; otherwise the
                    // goods list is redrawn.
                    if (selectedList.size() == 0) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                    // Hands the shrunken cart to the popup's adapter.
                    productAdapter.setData(selectedList);
                } else {
                    data.setNumber(data.getNumber());
                }
            }
        } else if (number == 1) {
            //main fragment add
            PurchaseListBean.ResponseBean.DataBean total = selectedList.get(data.getId());//底部的
            if (total == null) {
                // The same object is stored, so when the caller passes a list row, later count
                // changes on that row show in the cart without copying.
                selectedList.append(data.getId(), data);//pop底部工作
            } else {
                total.setNumber(data.getNumber());
                // The loop reuses data as the row cursor, so every row whose id matches the cart
                // entry receives the cart's count.
                for (int i = 0; i < purchaseList.size(); i++) {
                    data = purchaseList.get(i);
                    if (purchaseList.get(i).getId() == total.getId()) {
                        data.setNumber(total.getNumber());
                    }
                }
                data.setNumber(data.getNumber());
            }
        } else if (number == 2) {
            //从头部传到底下的数量,
            for (int j = 0; j < purchaseAgainList.size(); j++) {
                data.setTitle(purchaseAgainList.get(j).getTitle());
                data.setNumber(Integer.parseInt(purchaseAgainList.get(j).getGoods_num()));
                data.setPrice(purchaseAgainList.get(j).getPrice());
                selectedList.append(purchaseAgainList.get(j).getId(), data);
                productAdapter.notifyDataSetChanged();
            }
        }

        update(flag);
    }

    //共用方法
    private void update(boolean flag) {
        int size = selectedList.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            PurchaseListBean.ResponseBean.DataBean data = selectedList.valueAt(i);
            total += data.getNumber();
            totleMoney += data.getNumber() * Double.parseDouble(data.getPrice());
        }
        mTvTotalNum.setText(String.valueOf("(共" + String.valueOf(total) + "件)"));
        mTvTotleMoney.setText("￥" + df.format(totleMoney));
        totleMoney = 0.0;
        if (total < 1) {
            mTvCar.setImageResource(R.mipmap.shopcar_no);
        } else {
            mTvCar.setImageResource(R.mipmap.shopcar_yes);
        }
        //pop更新
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        //更新list
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The cart area toggles the popup. The purchase button logs an analytics event and then
     * branches on productAdapter.getNext(): 1 opens cup style selection with the cart's category,
     * 3 opens the order page with an empty cup list and category 0, and 2 and 4 show messages.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_shopcar://购物车
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopuWindow();
                }
                break;
            case R.id.tv_purchase://去采购（去结算）
                MobclickAgent.onEvent(getActivity(),"ImmediatePurchaseClick");
                // When mixing is not allowed, a cart whose deposit flags include both "1" and "0"
                // is stopped here before any routing.
                if (!mix_device_trade){
                    if (productAdapter.getIsDeposit().contains("1") && productAdapter.getIsDeposit().contains("0")) {
                        ToastUtils.showShortToast(getActivity(), "设备商品只可以单独进货");
                    } else if (!mTvTotalNum.getText().toString().equals("0")) {
                        if (productAdapter.getNext() == 1) {
                            Intent intent = new Intent(getActivity(), CupStyleActivity.class);//杯桶样子选择
                            intent.putExtra("category", productAdapter.getCategory());
                            intent.putExtra("lists", productAdapter.getList());
                            intent.putExtra("purchase_category", type);
                            intent.putExtra("sub_store_id", subStoreId);
                            startActivity(intent);
                        } else if (productAdapter.getNext() == 2) {
                            ToastUtils.showShortToast(getActivity(), "散装最少起订为2箱，谢谢！");
                        } else if (productAdapter.getNext() == 3) {
                            Intent intent = new Intent(getActivity(), StockOrderActivity.class);//购货订单页面
                            intent.putExtra("lists", productAdapter.getList());
                            intent.putExtra("cup_list", "");
                            intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                            intent.putExtra("category", 0);
                            intent.putExtra("purchase_category", type);
                            intent.putExtra("sub_store_id", subStoreId);
                            startActivity(intent);
                        } else if (productAdapter.getNext() == 4) {
                            ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                        }
                    } else if (mTvTotalNum.getText().toString().equals("0")) {
                        ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                    }
                }else{
                    //可以混装
                    if ( !mTvTotalNum.getText().toString().equals("0")){
                        if (productAdapter.getNext() == 1) {
                            Intent intent = new Intent(getActivity(), CupStyleActivity.class);//杯桶样子选择
                            intent.putExtra("category", productAdapter.getCategory());
                            intent.putExtra("lists", productAdapter.getList());
                            intent.putExtra("purchase_category", type);
                            intent.putExtra("sub_store_id", subStoreId);
                            startActivity(intent);
                        } else if (productAdapter.getNext() == 2) {
                            ToastUtils.showShortToast(getActivity(), "散装最少起订为2箱，谢谢！");
                        } else if (productAdapter.getNext() == 3) {
                            Intent intent = new Intent(getActivity(), StockOrderActivity.class);//购货订单页面
                            intent.putExtra("lists", productAdapter.getList());
                            intent.putExtra("cup_list", "");
                            intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                            intent.putExtra("category", 0);
                            intent.putExtra("purchase_category", type);
                            intent.putExtra("sub_store_id", subStoreId);
                            startActivity(intent);
                        } else if (productAdapter.getNext() == 4) {
                            ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                        }
                    }else if (mTvTotalNum.getText().toString().equals("0")) {
                        ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                    }

                }
                break;
        }
    }

    /**
     * 清空购物车
     */
    private void clearShopCar() {
        selectedList.clear();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        for (int i = 0; i < purchaseList.size(); i++) {
            purchaseList.get(i).setNumber(0);
        }
        update(true);
    }

    /**
     * Asks for confirmation only when the cart has items; the negative button just closes the
     * dialog.
     */
    public void clearCar() {
        if (selectedList != null && selectedList.size() > 0) {
            new AlertIosDialog(getActivity()).builder(R.layout.view_alertios_dialog)
                    .setTitle(getActivity().getResources().getString(R.string.dialog_tip))
                    .setMsg("确认要清空购物车?")
                    .setCancelable(false)
                    .setPositiveButton(getActivity().getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clearShopCar();
                        }
                    }).setNegativeButton(getActivity().getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }
    }

    //购物车
    private void showPopuWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_car, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//允许点击外部消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        MyListView shopCarList = (MyListView) contentView.findViewById(R.id.lv_shopcar);
        LinearLayout mLl = (LinearLayout) contentView.findViewById(R.id.ll_delete_shopcar);
        mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCar();
            }
        });
        // A fresh adapter is bound to the popup's list and stored in the field, so later calls
        // such as getNext() and setData() go to this instance.
        productAdapter = new ProductAdapter(this, goodsAdapter, selectedList);
        shopCarList.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
        // The popup appears only when the cart has items, anchored to the bottom of mainLayout and
        // raised 150 px.
        if (selectedList.size() > 0) {
            popupWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150);
        }
    }

    //类目选择
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        for (int j = 0; j < purchaseTypeList.size(); j++) {
            purchaseTypeList.get(j).setClick(false);
        }
        purchaseTypeList.get(i).setClick(true);
        page_no = 1;
        httpGoodsList(type, true);
        goodsCatograyAdapter.setSelection(i);
        goodsCatograyAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();

    }

    /***
     * 获取交易
     */
    private void httpGetLimit() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        } else {
            OkGoUtils.OkGoPost(HttpInterface.GET_TRADE_LIMIT, this, null, getActivity(), new NetCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("code");
                        if (status.equals("0")) {
                            JSONObject json = jsonObject.getJSONObject("response");
                            mix_device_trade = json.getBoolean("mix_device_trade");
                        } else {
                            ToastUtils.showText(getActivity(), jsonObject.getString("msg"));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
    /**
     * H5购物车商品id获取商品信息
     *
     */
    private void httpH5Purchase() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("goods_ids", array.toString());
            if (SPUtils.getValue(getActivity(),"gid").equals("19")&&SPUtils.getValue(getActivity(),"type").equals("1")){
                httpParams.put("store_id", subStoreId);
            }
            OkGoUtils.OkGoPost(HttpInterface.GOODS_LIST,this, httpParams,getActivity(),loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Gson gson = new Gson();
                        PurchaseListBean purchaseCateBean = gson.fromJson(response, PurchaseListBean.class);
                        PurchaseListBean.ResponseBean rd = purchaseCateBean.getResponse();
                        List<PurchaseListBean.ResponseBean.DataBean> list = rd.getData();
                        // A null list leaves the cart untouched.
                        if (list == null) {
                            return;
                        }
                        purchaseHtmlList.clear();
                        purchaseHtmlList.addAll(list);
                        for (int i = 0; i < purchaseHtmlList.size(); i++) {
                            int ida=purchaseHtmlList.get(i).getId();
                            String titlea=purchaseHtmlList.get(i).getTitle();
                            String intro=purchaseHtmlList.get(i).getIntro();
                            String price= purchaseHtmlList.get(i).getPrice();
                            String uint=purchaseHtmlList.get(i).getUnit();
                            String cover_url=purchaseHtmlList.get(i).getCover_url();
                            int category_id=purchaseHtmlList.get(i).getCategory_id();
                            String category_title=purchaseHtmlList.get(i).getCategory_title();
                            // If the server returns more products than ids were sent,
                            // numList.get(i) throws; the catch below ends the loop, keeping only
                            // the entries already added.
                            PurchaseListBean.ResponseBean.DataBean detailB=new PurchaseListBean.ResponseBean.DataBean(ida,titlea,intro,price,uint,cover_url,category_id,category_title,numList.get(i));
                            detailB.setTitle(titlea);
                            detailB.setNumber(numList.get(i));
                            detailB.setPrice(price);
                            /*将产品存起来*/
                            selectedList.append(purchaseHtmlList.get(i).getId(), detailB);
                            //处理 加底下和pop
                            handlerCarNum(1,detailB,true);
                            productAdapter.notifyDataSetChanged();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== GOODS_DETAIL_TLAG||resultCode==4){
            if (data != null) {
                selectedList = data.getExtras().getSparseParcelableArray("selectedList");
                // Called because productAdapter still holds the previous SparseArray object, and
                // needs the replacement.
                productAdapter.setData(selectedList);
                purchaseList = data.getExtras().getParcelableArrayList("purchaseList");
                goodsAdapter.setNewData(purchaseList);
                update(true);
            }
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        httpGoodsList(type, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpGoodsList(type, false);
    }

    //商品详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("goods_detail",purchaseList.get(position).toString());
        Bundle bundle=new Bundle();
        bundle.putParcelable("purchaseBean",purchaseList.get(position));
        bundle.putParcelableArrayList("purchaseList", (ArrayList<? extends Parcelable>) purchaseList);
        bundle.putSparseParcelableArray("selectedList",selectedList);
        bundle.putBoolean("mix_device_trade",mix_device_trade);
        bundle.putInt("purchase_category", type);
        bundle.putString("sub_store_id",subStoreId );
        intent.putExtras(bundle);
        startActivityForResult(intent,GOODS_DETAIL_TLAG);
    }
    /**
     * Leaves exactly one row marked as focused, the one at position.
     */
    private void check(int position) {
        for (PurchaseListBean.ResponseBean.DataBean data : purchaseList) {
            data.setFocus(false);
        }
        purchaseList.get(position).setFocus(true);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PurchaseListBean.ResponseBean.DataBean data= (PurchaseListBean.ResponseBean.DataBean) adapter.getItem(position);
       LogUtil. e("onItemChildClick======",position+"");
        if(mRecyclerView.getChildAt(position)!=null){
            imgLess = (ImageView)mRecyclerView.getChildAt(position).findViewById(R.id.image_less);
            editGoodsNum = (EditText) mRecyclerView.getChildAt(position).findViewById(R.id.edit_goods_num);
            editGoodsNum.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        boolean f = purchaseList.get(position).isFocus();
                        check(position);
                        // EditText 焦点获取
                        if (!f&&!editGoodsNum.isFocused()) {
                            editGoodsNum.requestFocus();
                            editGoodsNum.onWindowFocusChanged(true);
                        }

                    }
                    return false;
                }
            });
        }
        switch (view.getId()){
            // Plus raises the count by 10 (for example 25 to 35), then mode 1 adds the row to the
            // cart or updates its entry.
            case  R.id.image_add:
                // 每次加10件
                int num = purchaseList.get(position).getNumber();
                num += 10;
                purchaseList.get(position).setNumber(num);
                handlerCarNum(1, purchaseList.get(position), true);
                goodsAdapter.notifyDataSetChanged();
                break;
            // Minus lowers the count by 10, or to 0 if fewer than 10 remain (25 gives 15, 7 gives
            // 0), and disables the minus button at zero.
            case  R.id.image_less:
                // 每次减10件，不足10件时清零
                int numl = purchaseList.get(position).getNumber();
                if (numl == 0) {
                    if (imgLess != null) {
                        imgLess.setClickable(false);
                    }
                } else {
                    if (numl >= 10) {
                        numl -= 10;
                    } else {
                        numl = 0;
                        if (imgLess != null) {
                            imgLess.setClickable(false);
                        }
                    }
                    purchaseList.get(position).setNumber(numl);
                }
                // A row not yet in the cart that sits at 0 is first appended by mode 1, then
                // removed by the zero check below, so the cart ends unchanged.
                handlerCarNum(1, purchaseList.get(position), true);
                if (purchaseList.get(position).getNumber() == 0) {
                    // A row that reaches zero is dropped from the cart, and the popup adapter gets
                    // the updated cart.
                    selectedList.delete(purchaseList.get(position).getId());
                    productAdapter.setData(selectedList);
                }
                goodsAdapter.notifyDataSetChanged();
                LogUtil.e("点击---", selectedList + "");
                break;


        }
    }
}
