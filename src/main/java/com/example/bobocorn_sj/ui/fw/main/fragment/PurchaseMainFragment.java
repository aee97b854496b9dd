/*
 * Runs the purchase screen: it loads goods categories for one purchase type, shows a paged goods
 * list for the chosen category, and keeps a cart in selectedList keyed by goods id. initView first
 * asks whether the server allows device and ordinary goods in one order, then loads categories.
 * The category callback posts the first category id to the main-thread handler, which starts the
 * first goods load. Quantity taps, list loads and results from GoodsDetailActivity all write into
 * purchaseList and selectedList, and update() redraws the bottom bar totals from the cart.
 * Checkout goes to CupStyleActivity or StockOrderActivity depending on what
 * ShopCarAdapter.getNext() reports.
 */
package com.example.bobocorn_sj.ui.fw.main.fragment;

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
import com.example.bobocorn_sj.ui.fw.main.activity.StockOrderActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.GoodsCatograyAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.PurchaseGoodsAdapter;
import com.example.bobocorn_sj.ui.fw.main.adapter.ShopCarAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.fw.order.bean.PurchaseAgainBean;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Bind;

/**
 * Serves as the listener for category ListView taps, pull-to-refresh and load-more gestures, and
 * goods row and child-view taps. PurchaseGoodsAdapter and ShopCarAdapter also receive a reference
 * to this fragment.
 */
public class PurchaseMainFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    private static final String TAG = "PurchaseMainFragment";
    /**
     * Two-decimal money format assigned in initAdapter and used by update. Because it is static,
     * every instance uses whichever format was created last.
     */
    private static DecimalFormat df;
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.ll_shopcar)
    LinearLayout mLlShopcar;
    @Bind(R.id.lv_goods_catogray)
    ListView mLvCatogary;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView mRecyclerView;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @Bind(R.id.tv_purchase)
    TextView mTvPurchase;
    @Bind(R.id.tv_total_num)
    TextView mTvTotalNum;
    @Bind(R.id.tv_totle_money)
    TextView mTvTotleMoney;
    @Bind(R.id.tv_car)
    ImageView mTvCar;

    @Bind(R.id.cv_empty)
    TextView mTvEmptyView;
    /**
     * Category id sent as category_id. It is first taken from the first category, then from the
     * handler message, and httpGoodsList overwrites it with the clicked category when one is
     * marked.
     */
    String id;
    /**
     * Purchase category parsed from the "type" argument. It is sent with every goods request and
     * passed to the goods adapter and to the next activities.
     */
    private int type;
    private PurchaseGoodsAdapter goodsAdapter;
    private GoodsCatograyAdapter goodsCatograyAdapter;
    private ShopCarAdapter shopCarAdapter;
    private OkCancelDialog okCancelDialog;
    private PopupWindow popupWindow;
    private ImageView imgLess;
    private String trade_id;
    private int number;
    /**
     * Bound to the main looper. A message with arg1 1 carries the first category id and starts a
     * refreshing goods load, so the goods request follows the category callback through the
     * message queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                id = (String) msg.obj;
                httpGoodsList(type, true);

            }
        }
    };

    /**
     * Scratch sum used only inside update. It is reset to 0.0 right after each display so the next
     * call starts from zero.
     */
    Double totleMoney = 0.0;
    /**
     * Page to request next: set to 1 on refresh and increased by one on each load more.
     */
    private int page_no = 1;
    private int pages = 1;
    List<PurchaseTypeBean.ResponseBean> purchaseTypeList = new ArrayList<>();
    /**
     * Goods rows on screen. The same bean objects are also stored in the cart when a row is first
     * added, so a number changed on one is seen through the other.
     */
    List<PurchaseListBean.ResponseBean.DataBean> purchaseList = new ArrayList<>();
    /**
     * Cart keyed by goods id. Both ShopCarAdapter instances are handed this array, and
     * onActivityResult replaces it with the array returned from the detail screen.
     */
    private SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList = new SparseArray<>();
    /**
     * Reorder items read by handlerCarNum state 2.
     */
    private List<PurchaseAgainBean.ResponseBean.GoodsListBean> purchaseAgainList = new ArrayList<>();
    /**
     * Request code for GoodsDetailActivity. onActivityResult accepts it as a result code,
     * alongside 4.
     */
    private final int GOODS_DETAIL_TLAG = 110;
    /**
     * Stays false until httpGetLimit reads the server flag. While it is false, checkout rejects
     * carts that mix deposit and non-deposit goods.
     */
    boolean mix_device_trade;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main_purchase2;
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Order matters: the loading dialog must exist before httpCatogray uses it, and
     * initRecyclerview must run before initAdapter because ShopCarAdapter receives goodsAdapter.
     * The category reply arrives asynchronously, after the goods adapter has been built.
     */
    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        goodsCatograyAdapter = new GoodsCatograyAdapter(getActivity(), purchaseTypeList);
        mLvCatogary.setAdapter(goodsCatograyAdapter);
        // The "type" argument must be an integer string. A missing argument falls back to "",
        // which makes parseInt throw NumberFormatException.
        type = Integer.parseInt(getArguments().getString("type", ""));
        LogUtil.e(TAG, "======" + type);
        httpGetLimit();
        httpCatogray(type);
        initRecyclerview();
        initAdapter();

    }

    /**
     * Binds the goods list to purchaseList and registers this fragment for refresh, load-more and
     * row clicks. The empty view is shown while the adapter holds no rows.
     */
    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        goodsAdapter = new PurchaseGoodsAdapter(getActivity(), purchaseList, type);
        // Gives the goods adapter a reference back to this fragment.
        goodsAdapter.setPurchaseMainFragment(this);
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(goodsAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
    }

    /**
     * Builds the first cart adapter over selectedList. showPopuWindow later replaces it with a new
     * one over the same array.
     */
    private void initAdapter() {
        shopCarAdapter = new ShopCarAdapter(this, goodsAdapter, selectedList);
        mLvCatogary.setOnItemClickListener(this);
        df = new DecimalFormat("0.00");
    }

    /**
     * Returns the live cart array itself, so callers change the same entries this fragment reads.
     */
    public SparseArray<PurchaseListBean.ResponseBean.DataBean> getSelectedList() {
        return this.selectedList;
    }

    public ShopCarAdapter getShopCarAdapter() {
        return shopCarAdapter;
    }

    /**
     * Posts is_index 0 with the purchase type. On success it replaces the category list, takes the
     * first category's id and hands it to the handler to load goods. When offline it shows a toast
     * and loads nothing. A null response keeps the old categories and skips the goods load. An
     * empty list makes get(0) throw, and the catch only prints the trace.
     */
    private void httpCatogray(int type) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("is_index", "0");
        httpParams.put("purchase_category", type);
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CATE, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    PurchaseTypeBean purchaseTypeBean = gson.fromJson(json, PurchaseTypeBean.class);
                    List<PurchaseTypeBean.ResponseBean> responseBeans = purchaseTypeBean.getResponse();
                    if (responseBeans == null) {
                        return;
                    }
                    purchaseTypeList.clear();
                    purchaseTypeList.addAll(responseBeans);
                    // At this point no category is marked clicked, so this first id is what the
                    // first goods load uses.
                    id = String.valueOf(purchaseTypeList.get(0).getId());
                    Message message = handler.obtainMessage();
                    message.arg1 = 1;
                    message.obj = id;
                    handler.sendMessage(message);
                    goodsCatograyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Loads one page of goods for the selected category. A refresh replaces the list, while a load
     * more appends to it. Afterwards, quantities already in the cart are copied onto the freshly
     * parsed beans so the steppers keep showing them.
     */
    private void httpGoodsList(int type, boolean isRefersh) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            // When offline, the refresh or load-more gesture is finished with a failure flag so
            // the spinner stops.
            if (isRefersh) {
                mRefreshLayout.finishRefresh(false);
            } else {
                mRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: a refresh requests page 1, and two load mores after it request pages 2 and 3.
        if (isRefersh) {
            page_no = 1;
        } else {
            page_no += 1;
        }

        HttpParams httpParams = new HttpParams();
        // The last category marked clicked wins. If none is marked, id keeps the value set by
        // httpCatogray or the handler.
        for (int i = 0; i < purchaseTypeList.size(); i++) {
            if (purchaseTypeList.get(i).isClick()) {
                id = String.valueOf(purchaseTypeList.get(i).getId());
            }
        }
        httpParams.put("category_id", id);
        httpParams.put("purchase_category", type);
        httpParams.put("page", "" + page_no);
        // The same dialog is passed to OkGoUtils together with the request.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GOODS_LIST, this, httpParams, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    List<PurchaseListBean.ResponseBean.DataBean> dataList = gson.fromJson(json, PurchaseListBean.class).getResponse().getData();
                    // An empty load-more page shows the no-more-data footer. A non-empty page
                    // finishes the load-more gesture after 500 ms.
                    if (isRefersh) {
                        mRefreshLayout.finishRefresh(true);
                        purchaseList.clear();
                        purchaseList.addAll(dataList);
                        // From here the adapter holds dataList, while purchaseList holds the same
                        // beans, so the load-more branch appends to both lists to keep them in
                        // step.
                        goodsAdapter.setNewData(dataList);
                    } else {
                        if (dataList.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                        purchaseList.addAll(dataList);
                        goodsAdapter.addData(dataList);
                    }
                    // 总表更新：把购物车中的数量同步到商品列表
                    if (selectedList.size() != 0) {
                        // Matching is by id string. For example, if the cart holds id 7 with
                        // number 20, the newly parsed bean with id 7 gets 20 instead of the
                        // server's value.
                        for (int j = 0; j < selectedList.size(); j++) {
                            String id = String.valueOf(selectedList.valueAt(j).getId());
                            int number = selectedList.valueAt(j).getNumber();

                            for (int n = 0; n < purchaseList.size(); n++) {
                                if (id.equals(String.valueOf(purchaseList.get(n).getId()))) {
                                    purchaseList.get(n).setNumber(number);
                                }
                            }
                        }
                    }
                    goodsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isRefersh) {
                        mRefreshLayout.finishRefresh(false);
                    } else {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });

    }

    /**
     * Syncs one bean with the cart, where state 0 means a typed quantity, 1 means a stepper change
     * and 2 means reorder items. update runs afterwards for every state, including unknown ones.
     */
    public void handlerCarNum(int state, PurchaseListBean.ResponseBean.DataBean bean, boolean isUpdate) {
        if (state == 0) {
            // State 0 with a bean not in the cart resets the bean's number to 0. With an entry
            // present, the number is copied to that entry and to every list row with the same id.
            PurchaseListBean.ResponseBean.DataBean dataBean = selectedList.get(bean.getId());
            if (dataBean == null) {
                bean.setNumber(0);
            } else {
                dataBean.setNumber(bean.getNumber());
                for (int i = 0; i < purchaseList.size(); i++) {
                    if (purchaseList.get(i).getId() == dataBean.getId()) {
                        purchaseList.get(i).setNumber(dataBean.getNumber());
                    }
                }

            }
            if (dataBean != null) {
                // When the entry reaches zero it leaves the cart. If the cart is now empty, an
                // open popup is dismissed, or the list is redrawn when no popup is showing. The
                // cart is then handed back to shopCarAdapter.
                if (dataBean.getNumber() == 0) {
                    bean.setNumber(0);
                    selectedList.delete(dataBean.getId());
                    if (selectedList.size() == 0) {

                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    shopCarAdapter.setData(selectedList);
                } else {
                    bean.setNumber(bean.getNumber());
                }
            }

        } else if (state == 1) {
            // The first add stores the bean object itself, so later edits to that list row also
            // change the cart. An existing entry instead takes the bean's number and passes it on
            // to every list row with the same id.
            PurchaseListBean.ResponseBean.DataBean dataBean = selectedList.get(bean.getId());
            if (dataBean == null) {
                selectedList.append(bean.getId(), bean);
            } else {
                dataBean.setNumber(bean.getNumber());
                for (int i = 0; i < purchaseList.size(); i++) {
                    bean = purchaseList.get(i);
                    if (purchaseList.get(i).getId() == dataBean.getId()) {
                        bean.setNumber(dataBean.getNumber());
                    }
                }
                bean.setNumber(bean.getNumber());
            }

        } else if (state == 2) {
            // Copies each reorder item's title, goods_num and price into bean and stores bean
            // under that item's id. goods_num must be an integer string, or parseInt throws.
            for (int i = 0; i < purchaseAgainList.size(); i++) {
                bean.setTitle(purchaseAgainList.get(i).getTitle());
                bean.setNumber(Integer.parseInt(purchaseAgainList.get(i).getGoods_num()));
                bean.setPrice(purchaseAgainList.get(i).getPrice());
                selectedList.append(purchaseAgainList.get(i).getId(), bean);
                shopCarAdapter.notifyDataSetChanged();
            }
        }
        update(isUpdate);
    }

    /**
     * Sums quantity and money over every cart entry, writes the label and the yen amount, switches
     * the cart icon and redraws both lists. Example: entries 10 × "3.50" and 20 × "1.25" give 30
     * items and 35 + 25 = 60, shown as "￥60.00". Each price must parse as a double, and df must
     * already be set by initAdapter.
     */
    private void update(boolean isUpdate) {
        int cattleTotalNum = 0;
        int sheepTotalNum = 0;
        int i;
        int size;
        PurchaseListBean.ResponseBean.DataBean dataBean;
        // Both branches compute and display the same way; only the counter variable differs.
        if (type == 0) {
            for (i = 0, size = selectedList.size(); i < size; i++) {
                dataBean = selectedList.valueAt(i);
                cattleTotalNum += dataBean.getNumber();
                totleMoney += dataBean.getNumber() * Double.parseDouble(dataBean.getPrice());
            }
            mTvTotalNum.setText(String.valueOf("(共" + String.valueOf(cattleTotalNum) + "件)"));
            mTvTotleMoney.setText("￥" + df.format(totleMoney));
            totleMoney = 0.0;
            // An empty cart shows the shopcar_no icon; one or more items show shopcar_yes.
            if (cattleTotalNum < 1) {
                mTvCar.setImageResource(R.mipmap.shopcar_no);
            } else {
                mTvCar.setImageResource(R.mipmap.shopcar_yes);
            }
            if (shopCarAdapter != null) {
                shopCarAdapter.notifyDataSetChanged();
            }
            if (goodsAdapter != null) {
                goodsAdapter.notifyDataSetChanged();
            }

        } else {
            for (i = 0, size = selectedList.size(); i < size; i++) {
                dataBean = selectedList.valueAt(i);
                sheepTotalNum += dataBean.getNumber();
                totleMoney += dataBean.getNumber() * Double.parseDouble(dataBean.getPrice());
            }
            mTvTotalNum.setText(String.valueOf("(共" + String.valueOf(sheepTotalNum) + "件)"));
            mTvTotleMoney.setText("￥" + df.format(totleMoney));
            totleMoney = 0.0;
            if (sheepTotalNum < 1) {
                mTvCar.setImageResource(R.mipmap.shopcar_no);
            } else {
                mTvCar.setImageResource(R.mipmap.shopcar_yes);
            }
            if (shopCarAdapter != null) {
                shopCarAdapter.notifyDataSetChanged();
            }
            if (goodsAdapter != null) {
                goodsAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Handles taps on the purchase button and the cart bar. For a purchase, it logs an analytics
     * event and applies the mixed-goods check only when the server forbids mixing. It then routes
     * by shopCarAdapter.getNext(): 1 opens cup style selection, 2 shows the minimum-order toast, 3
     * opens the stock order with no cup list and category 0, and 4 asks the user to choose goods.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase:
                MobclickAgent.onEvent(getActivity(), "ImmediatePurchaseClick");
                LogUtil.e(TAG, "mTvTotalNum===" + mTvTotalNum.getText().toString());

                if (mix_device_trade == false) {
                    // getIsDeposit containing both "1" and "0" means the cart mixes device and
                    // ordinary goods, which is blocked here.
                    if (shopCarAdapter.getIsDeposit().contains("1") && shopCarAdapter.getIsDeposit().contains("0")) {
                        ToastUtils.showShortToast(getActivity(), "设备商品只可以单独进货");
                        return;
                    }
                    if (!(mTvTotalNum.getText().toString().equals("0"))) {
                        if (shopCarAdapter.getNext() == 1) {
                            Intent intent = new Intent(getActivity(), CupStyleActivity.class);
                            intent.putExtra("category", shopCarAdapter.getCategory());
                            intent.putExtra("lists", shopCarAdapter.getList());
                            intent.putExtra("purchase_category", type);
                            startActivity(intent);
                        } else if (shopCarAdapter.getNext() == 2) {
                            ToastUtils.showShortToast(getActivity(), "散装最少起订为2箱，谢谢！");
                        } else if (shopCarAdapter.getNext() == 3) {
                            Intent intent = new Intent(getActivity(), StockOrderActivity.class);
                            intent.putExtra("lists", shopCarAdapter.getList());
                            intent.putExtra("cup_list", "");
                            intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                            intent.putExtra("category", 0);
                            intent.putExtra("purchase_category", type);
                            startActivity(intent);
                        } else if (shopCarAdapter.getNext() == 4) {
                            ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                        }

                    } else if (mTvTotalNum.getText().toString().equals("0")) {
                        ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                    }
                } else {

                    if (!(mTvTotalNum.getText().toString().equals("0"))) {
                        if (shopCarAdapter.getNext() == 1) {
                            Intent intent = new Intent(getActivity(), CupStyleActivity.class);
                            intent.putExtra("category", shopCarAdapter.getCategory());
                            intent.putExtra("lists", shopCarAdapter.getList());
                            intent.putExtra("purchase_category", type);
                            startActivity(intent);
                        } else if (shopCarAdapter.getNext() == 2) {
                            ToastUtils.showShortToast(getActivity(), "散装最少起订为2箱，谢谢！");
                        } else if (shopCarAdapter.getNext() == 3) {
                            Intent intent = new Intent(getActivity(), StockOrderActivity.class);
                            intent.putExtra("lists", shopCarAdapter.getList());
                            intent.putExtra("cup_list", "");
                            intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                            intent.putExtra("category", 0);
                            intent.putExtra("purchase_category", type);
                            startActivity(intent);
                        } else if (shopCarAdapter.getNext() == 4) {
                            ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                        }

                    } else if (mTvTotalNum.getText().toString().equals("0")) {
                        ToastUtils.showShortToast(getActivity(), "请先选择进货商品，谢谢。");
                    }
                }

                break;
            // The cart bar toggles the popup: it closes an open popup and otherwise builds and
            // shows a new one.
            case R.id.ll_shopcar:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopuWindow();
                }
                break;
        }
    }

    /**
     * Empties the cart, closes the popup and zeroes every row so the steppers match. update then
     * shows 0 items and "￥0.00".
     */
    protected void clearShopCar() {
        selectedList.clear();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        for (int i = 0; i < purchaseList.size(); i++) {
            PurchaseListBean.ResponseBean.DataBean dataBean = purchaseList.get(i);
            dataBean.setNumber(0);
        }
        update(true);
    }

    /**
     * Asks for confirmation only when the cart has entries. The positive button clears the cart;
     * the negative button only closes the dialog.
     */
    public void clearCar() {
        if (selectedList != null && selectedList.size() > 0) {
            new AlertIosDialog(getActivity()).builder(R.layout.view_alertios_dialog).setTitle(getActivity().getResources().getString(R.string.dialog_tip))
                    .setMsg("确认要清空购物车?").setCancelable(false)
                    .setPositiveButton(getActivity().getResources().getString(R.string.dialog_confim), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearShopCar();
                        }
                    }).setNegativeButton(getActivity().getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    /**
     * Builds a new popup over the cart layout each time it is called. It is focusable and
     * outside-touchable with a background, so a tap outside closes it. The delete row asks before
     * clearing the cart.
     */
    private void showPopuWindow() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_car, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        popupWindow = new PopupWindow(getActivity().findViewById(R.id.mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final MyListView listView = popupView.findViewById(R.id.lv_shopcar);
        LinearLayout llDeleteShopcar = popupView.findViewById(R.id.ll_delete_shopcar);
        llDeleteShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCar();
            }
        });
        // Replaces the fragment's cart adapter with one bound to this popup's list. From here on,
        // getShopCarAdapter and checkout read the new adapter, which is built over the same
        // selectedList.
        shopCarAdapter = new ShopCarAdapter(this, goodsAdapter, selectedList);
        listView.setAdapter(shopCarAdapter);
        shopCarAdapter.notifyDataSetChanged();

        // An empty cart builds the popup but never shows it. Otherwise it appears at the bottom
        // centre, moved up 280 px.
        if (selectedList.size() > 0) {
            popupWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 280);
        }


    }

    /**
     * Marks only the tapped category, because httpGoodsList picks the category id from that mark.
     * It then reloads page 1 and highlights the row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < purchaseTypeList.size(); i++) {
            purchaseTypeList.get(i).setClick(false);
        }
        purchaseTypeList.get(position).setClick(true);
        page_no = 1;
        httpGoodsList(type, true);
        goodsCatograyAdapter.setSelection(position);
        goodsCatograyAdapter.notifyDataSetChanged();
        goodsAdapter.notifyDataSetChanged();

    }

    /**
     * Matches on resultCode rather than requestCode, accepting 110 or 4. The fields are swapped
     * for the cart and list returned by the detail screen, and the new objects are handed to both
     * adapters before the totals are redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == GOODS_DETAIL_TLAG) || (resultCode == 4)) {
            if (data != null) {
                selectedList = data.getExtras().getSparseParcelableArray("selectedList");
                shopCarAdapter.setData(selectedList);
                purchaseList = data.getExtras().getParcelableArrayList("purchaseList");
                goodsAdapter.setNewData(purchaseList);
                update(true);
            }
        }

    }

    /**
     * Posts with no parameters and no loading dialog. Code "0" stores mix_device_trade; any other
     * code shows the server's msg. When offline or when parsing fails, the flag stays false.
     */
    private void httpGetLimit() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        OkGoUtils.OkGoPost(HttpInterface.GET_TRADE_LIMIT, this, null, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getString("code").equals("0")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                        mix_device_trade = jsonObject1.getBoolean("mix_device_trade");
                    } else {
                        ToastUtils.showText(getActivity(), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A pull-down always reloads page 1 for the current category.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGoodsList(type, true);
    }

    /**
     * A pull-up requests the page after page_no.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGoodsList(type, false);
    }

    /**
     * Opens goods detail with the tapped bean, the whole list, the cart, the mix flag and the
     * type. The detail screen's result comes back through onActivityResult.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("goods_detail", purchaseList.get(position).toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("purchaseBean", purchaseList.get(position));
        // The cast holds because purchaseList is created as an ArrayList and
        // getParcelableArrayList also returns one.
        bundle.putParcelableArrayList("purchaseList", (ArrayList<? extends Parcelable>) purchaseList);
        bundle.putSparseParcelableArray("selectedList", selectedList);
        bundle.putBoolean("mix_device_trade", mix_device_trade);
        bundle.putInt("purchase_category", type);
        intent.putExtras(bundle);
        startActivityForResult(intent, GOODS_DETAIL_TLAG);
    }

    /**
     * The minus and plus controls step the quantity by 10, and handlerCarNum then updates the
     * cart. getChildAt counts attached child views rather than adapter positions, and a null child
     * skips the edit-box touch setup.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final PurchaseListBean.ResponseBean.DataBean bean = (PurchaseListBean.ResponseBean.DataBean) adapter.getItem(position);
        if (mRecyclerView.getChildAt(position) != null) {
            imgLess = mRecyclerView.getChildAt(position).findViewById(R.id.image_less);
            final EditText editGoodsNum = mRecyclerView.getChildAt(position).findViewById(R.id.edit_goods_num);
            // On finger up this row becomes the only focused bean, and the box requests focus if
            // it did not already have it. Returning false lets the EditText still handle the touch
            // itself.
            editGoodsNum.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        boolean flag = purchaseList.get(position).isFocus();
                        check(position);
                        if (!flag && !editGoodsNum.isFocused()) {
                            editGoodsNum.requestFocus();
                            editGoodsNum.onWindowFocusChanged(true);
                        }

                    }
                    return false;
                }
            });
        }

        switch (view.getId()) {
            case R.id.image_less:
                // Minus: at 0 it disables the button and leaves the number unchanged. At 10 or
                // more it subtracts 10 (25 becomes 15). From 1 to 9 it sets the number to 0,
                // because number keeps its initial 0, and disables the button.
                int number = 0;
                if (purchaseList.get(position).getNumber() == 0) {
                    imgLess.setClickable(false);

                } else {
                    if (purchaseList.get(position).getNumber() >= 10) {
                        number = purchaseList.get(position).getNumber() - 10;
                    } else {
                        if (null != imgLess) {
                            imgLess.setClickable(false);
                        }

                    }
                    purchaseList.get(position).setNumber(number);
                }

                handlerCarNum(1, purchaseList.get(position), true);


                // A row that reaches zero is removed from the cart here, after handlerCarNum has
                // already updated the totals.
                if (purchaseList.get(position).getNumber() == 0) {
                    selectedList.delete(purchaseList.get(position).getId());
                    shopCarAdapter.setData(selectedList);
                }

                goodsAdapter.notifyDataSetChanged();
                break;
            case R.id.image_add:
                // Plus: adds 10, so 0 becomes 10, and the first add stores this bean in the cart
                // through handlerCarNum state 1.
                int number1 = purchaseList.get(position).getNumber() + 10;
                purchaseList.get(position).setNumber(number1);

                handlerCarNum(1, purchaseList.get(position), true);


                goodsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /*点一个商品获取焦点，其余取消焦点*/
    private void check(int position) {
        for (PurchaseListBean.ResponseBean.DataBean dataBean : purchaseList) {
            dataBean.setFocus(false);
        }
        purchaseList.get(position).setFocus(true);
    }
}
