/*
 * Shows one purchasable product and a small cart built from the product, selection and list passed
 * in by the launching screen. initView reads those extras, fills the labels and computes totals.
 * Taps on the cart icon and the add button then change `selectedList` and `purchaseList`, which
 * are shared with a popup list adapter, and re-run update(). The purchase path is chosen from
 * adapter flags and opens either the cup style screen or the order screen. Leaving the screen, by
 * the back key or the back button, sends the possibly changed bean, selection and list back as the
 * activity result.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.MainActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.GoodsDetailShopCarAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.AlertIosDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {
    TextView mTvTitle;
    ImageView imageGoods;
    TextView tvGoodsPrice;
    TextView tvGoodsName;
    TextView tvGoodsLogistics;
    TextView tvGoodsUnit;
    TextView sellDate;
    TextView tvGoodsSellDate;
    TextView goodsIntro;
    TextView tvGoodsIntro;

    ImageView mTvCar;
    LinearLayout llShopcar;
    TextView tvTotleMoney;
    TextView tvTotleNum;
    TextView tvAddShopcar;

    private PopupWindow popupWindow;
    /**
     * The cart, keyed by product id, so adding a product that is already present replaces its
     * entry rather than duplicating it.
     */
    private SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList;
    private List<PurchaseListBean.ResponseBean.DataBean> purchaseList;
    private GoodsDetailShopCarAdapter shopCarAdapter;
    private PurchaseListBean.ResponseBean.DataBean purchaseBean;
    private static DecimalFormat df = null;
    private Intent intent;
    /**
     * Scratch sum used only inside update(); it is reset to 0.0 after each display so totals do
     * not carry over between calls.
     */
    Double totleMoney = 0.0;
    /**
     * Result code sent by the on-screen back button; the hardware back key sends its own key code
     * instead, so the caller sees two different codes for the same data.
     */
    private final int GOODS_DETAIL_TLAG = 110;
    private String sub_store_id;
    private int type;
    private boolean mix_device_trade;

    @Override
    public void initView() {
        mTvTitle.setText("商品详情");
        String goodsDetail = getIntent().getStringExtra("goods_detail");
        purchaseBean = getIntent().getParcelableExtra("purchaseBean");
        // The selection and the list are the caller's data as unparcelled into this activity;
        // edits here reach the caller only through the result bundle built on exit.
        selectedList = getIntent().getExtras().getSparseParcelableArray("selectedList");
        purchaseList = getIntent().getExtras().getParcelableArrayList("purchaseList");
        mix_device_trade = getIntent().getExtras().getBoolean("mix_device_trade");
        type = getIntent().getExtras().getInt("purchase_category");
        sub_store_id = getIntent().getExtras().getString("sub_store_id");
        initData(goodsDetail);
    }


    private void initData(String detail) {
        // Two fixed decimals, used by update() for the total, e.g. 45.0 becomes "45.00".
        df = new DecimalFormat("0.00");

        // Without a bean nothing is filled and no adapter is created, so later handlers that use
        // purchaseBean or shopCarAdapter depend on it being present.
        if (purchaseBean != null) {
            // An empty cover URL shows the placeholder directly; any other value goes through
            // Glide, which shows the same placeholder while loading.
            if (!"".equals(purchaseBean.getCover_url())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.item_imagebackground);
                Glide.with(this)
                        .asBitmap()
                        .load(purchaseBean.getCover_url())
                        .apply(options)
                        .into(imageGoods);
            } else {
                imageGoods.setImageResource(R.mipmap.item_imagebackground);
            }
            tvGoodsPrice.setText("￥" + purchaseBean.getPrice());
            tvGoodsName.setText(purchaseBean.getTitle());
            // Category 0 gets fixed texts; category 2 treats a value of "0" as unknown. Any other
            // category leaves both labels as the layout set them.
            if (type == 0) {
                tvGoodsLogistics.setText("下单后3天内发货,订单确认前可随时取消订单");
                tvGoodsSellDate.setText("暂无信息");
            } else if (type == 2) {
                tvGoodsLogistics.setText(
                        purchaseBean.getDelivery_date().equals("0") ? "暂无信息" :
                                "下单后3天内发货,发货前可随时取消订单");
                tvGoodsSellDate.setText(
                        purchaseBean.getShelf_life().equals("0") ? "暂无信息" :
                                purchaseBean.getShelf_life() + "天 有效期不低于保质期1/3");
            }
            tvGoodsUnit.setText(purchaseBean.getUnit());
            tvGoodsIntro.setText(purchaseBean.getIntro());
            // Created here so goPruchase can query it even before the popup is opened;
            // showPopuWindow replaces it with a new adapter each time.
            shopCarAdapter = new GoodsDetailShopCarAdapter(this, selectedList);
            shopCarAdapter.setData(selectedList);
            // Initial totals and button text reflect whatever selection came in with the intent.
            update(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // The data is returned with the key code as the result code, then the screen closes. The
        // method returns true for every key, so no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("purchaseBean", purchaseBean);
            bundle.putSparseParcelableArray("selectedList", selectedList);
            bundle.putParcelableArrayList("purchaseList", (ArrayList<? extends Parcelable>) purchaseList);
            intent.putExtras(bundle);
            setResult(keyCode, intent);
            finish();
        }
        return true;
    }

    /**
     * 进货商品逻辑
     */
    private void goPruchase() {
        // When mixed device trade is off, a cart holding both deposit flag "1" and flag "0" items
        // is refused before any routing. When it is on, that check is skipped and the routing
        // below is the same.
        if (!mix_device_trade) {
            if (shopCarAdapter.getIsDeposit().contains("1") &&
                    shopCarAdapter.getIsDeposit().contains("0")) {
                ToastUtils.showShortToast(this, "设备商品只可以单独进货");
            } else if (!tvTotleNum.getText().toString().equals("0")) {
                // The adapter's next code picks the route: 1 opens cup style selection for bulk
                // goods, 2 shows the minimum of two boxes, 3 goes straight to the order screen,
                // and 4 means nothing is selected.
                if (shopCarAdapter.getNext() == 1) {//进行散装进货
                    Intent intent = new Intent(this, CupStyleActivity.class);
                    intent.putExtra("category", shopCarAdapter.getCategory());
                    intent.putExtra("lists", shopCarAdapter.getList());
                    intent.putExtra("purchase_category", type);
                    // The sub store id is forwarded only when it is non-empty, so the next screen
                    // can tell that no id was given.
                    if (sub_store_id != null && !sub_store_id.equals("")) {
                        intent.putExtra("sub_store_id", sub_store_id);
                    }
                    startActivity(intent);
                } else if (shopCarAdapter.getNext() == 2) {
                    ToastUtils.showShortToast(this, "散装最少起订为2箱，谢谢！");
                } else if (shopCarAdapter.getNext() == 3) {//直接下单
                    Intent intent = new Intent(this, StockOrderActivity.class);
                    intent.putExtra("lists", shopCarAdapter.getList());
                    // Direct orders carry an empty cup list and category 0, because this path has
                    // no bulk cup step.
                    intent.putExtra("cup_list", "");
                    intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                    intent.putExtra("category", 0);
                    intent.putExtra("purchase_category", type);
                    if (sub_store_id != null && !sub_store_id.equals("")) {
                        intent.putExtra("sub_store_id", sub_store_id);
                    }
                    startActivity(intent);
                } else if (shopCarAdapter.getNext() == 4) {//没有选择进货商品
                    ToastUtils.showShortToast(this, "请先选择进货商品，谢谢。");
                }
            } else if (tvTotleNum.getText().toString().equals("0")) {
                ToastUtils.showShortToast(this, "请先选择进货商品，谢谢。");
            }
        } else {
            if (!tvTotleNum.getText().toString().equals("0")) {
                if (shopCarAdapter.getNext() == 1) {//进行散装进货
                    Intent intent = new Intent(this, CupStyleActivity.class);
                    intent.putExtra("category", shopCarAdapter.getCategory());
                    intent.putExtra("lists", shopCarAdapter.getList());
                    intent.putExtra("purchase_category", type);
                    if (sub_store_id != null && !sub_store_id.equals("")) {
                        intent.putExtra("sub_store_id", sub_store_id);
                    }
                    startActivity(intent);
                } else if (shopCarAdapter.getNext() == 2) {
                    ToastUtils.showShortToast(this, "散装最少起订为2箱，谢谢！");
                } else if (shopCarAdapter.getNext() == 3) {//直接下单
                    Intent intent = new Intent(this, StockOrderActivity.class);
                    intent.putExtra("lists", shopCarAdapter.getList());
                    intent.putExtra("cup_list", "");
                    intent.putExtra("cupnumber", "本次进货不含散装无杯桶");
                    intent.putExtra("category", 0);
                    intent.putExtra("purchase_category", type);
                    if (sub_store_id != null && !sub_store_id.equals("")) {
                        intent.putExtra("sub_store_id", sub_store_id);
                    }
                    startActivity(intent);
                } else if (shopCarAdapter.getNext() == 4) {//没有选择进货商品
                    ToastUtils.showShortToast(this, "请先选择进货商品，谢谢。");
                }
            } else if (tvTotleNum.getText().toString().equals("0")) {
                ToastUtils.showShortToast(this, "请先选择进货商品，谢谢。");
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back_goods:
                intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("purchaseBean", purchaseBean);
                bundle.putSparseParcelableArray("selectedList", selectedList);
                bundle.putParcelableArrayList("purchaseList", (ArrayList<? extends Parcelable>) purchaseList);
                intent.putExtras(bundle);
                setResult(GOODS_DETAIL_TLAG, intent);
                LogUtil.e("GoodsDetailActivity","----back-------"+purchaseList);
                finish();
                break;
            // Toggles the cart popup. When opening it, calling handlerCarNum with type 0 re-syncs
            // the current product's quantity from the cart before the totals are redrawn.
            case R.id.ll_shopcar:          //购物车图标
                //判断购物车弹框是否在显示
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    showPopuWindow();
                    handlerCarNum(0, purchaseBean, true);
                }
                break;
            //点击进货
            case R.id.tv_add_shopcar:
                // The button text set by update() decides the action. "Buy now" means the current
                // product is already in the cart, so purchasing starts.
                if (tvAddShopcar.getText().equals("立即进货")) {
                    //操作进货订单,进货按钮
                    goPruchase();
                    return;
                } else if (tvAddShopcar.getText().equals("加入购物车")) {
                    // Each tap adds 10 units, e.g. 0 → 10 → 20. The bean is also written into the
                    // cart under its id, which replaces any earlier entry for that id.
                    int num = purchaseBean.getNumber() + 10;
                    purchaseBean.setNumber(num);
                    selectedList.append(purchaseBean.getId(), purchaseBean);
                    handlerCarNum(1, purchaseBean, true);
                }
                // After an add, the popup toggles as well, closing if it was open and otherwise
                // opening with refreshed totals.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    showPopuWindow();
                    update(true);
                }
                break;
        }
    }

    /**
     * 清空购物车
     */
    public void clearCar() {
        // The confirmation dialog appears only when the cart has items; confirming clears it, and
        // cancelling does nothing.
        if (selectedList != null && selectedList.size() > 0) {
            new AlertIosDialog(this).builder(R.layout.view_alertios_dialog).setTitle(getResources().getString(R.string.dialog_tip)).setMsg("确认要清空购物车?").setCancelable(false).setPositiveButton(getResources().getString(R.string.dialog_confim),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearShopCar();
                        }
                    }).setNegativeButton(getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    /**
     * 清空进货车
     */
    public void clearShopCar() {
        // Besides emptying the cart, every product in the list is reset to 0 so the caller's list
        // shows no quantities after returning.
        selectedList.clear();
        if (popupWindow != null) popupWindow.dismiss();
        //更新进货列表显示
        for (int i = 0; i < purchaseList.size(); i++) {
            purchaseList.get(i).setNumber(0);
        }
        update(true);
    }

    /**
     * 更新购物车内商品的数量和价格
     */
    public void handlerCarNum(int type, PurchaseListBean.ResponseBean.DataBean goods, boolean ischangePriceAndNum) {
        //0:从购物车中修改数量 1:从购物车外部加入购物车
        switch (type) {
            // Type 0 copies the given bean's number into the cart entry and into the list entries
            // with the same id. If the product is not in the cart, the bean is reset to 0.
            case 0:
                //从购物车中修改数量
                PurchaseListBean.ResponseBean.DataBean findGoods = selectedList.get(goods.getId());
                if (findGoods == null) {
                    goods.setNumber(0);
                } else {
                    findGoods.setNumber(goods.getNumber());
                    for (int i = 0; i < purchaseList.size(); i++) {
                        if (purchaseList.get(i).getId() == findGoods.getId()) {
                            purchaseList.get(i).setNumber(findGoods.getNumber());
                        }
                    }
                }
                if (findGoods != null) {
                    // A quantity of 0 removes the product from the cart. The popup closes once the
                    // cart becomes empty, and the adapter gets the reduced cart.
                    if (findGoods.getNumber() == 0) {
                        goods.setNumber(0);
                        selectedList.delete(findGoods.getId());
                        if (selectedList.size() == 0) {
                            //当前集合里面没有选中的商品，弹框不显示
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        shopCarAdapter.setData(selectedList);
                    } else {
                        goods.setNumber(goods.getNumber());
                    }
                }
                break;
            // Type 1 inserts a product not yet in the cart. For a product already present, it
            // copies the new number into the cart entry and into the matching entries of the list.
            case 1:
                //从购物车外部加入购物车
                PurchaseListBean.ResponseBean.DataBean findGoods2 = selectedList.get(goods.getId());
                if (findGoods2 == null) {
                    selectedList.append(goods.getId(), goods);
                } else {
                    findGoods2.setNumber(goods.getNumber());
                    for (int i = 0; i < purchaseList.size(); i++) {
                        goods = purchaseList.get(i);
                        if (purchaseList.get(i).getId() == findGoods2.getId()) {
                            goods.setNumber(findGoods2.getNumber());
                        }
                    }
                    goods.setNumber(goods.getNumber());
                }
                break;
        }
        //更新操作
        update(ischangePriceAndNum);
    }

    /**
     * Sums the quantities and the quantity × price over the cart. For example, 10 at "2.5" plus 20
     * at "1" gives "(共30件)" and "￥45.00". Prices must parse as doubles, or parseDouble throws.
     */
    public void update(boolean changePriceAndNum) {
        int num = selectedList.size();
        int totalNum = 0;
        for (int i = 0; i < num; i++) {
            PurchaseListBean.ResponseBean.DataBean bean = selectedList.valueAt(i);
            totalNum += bean.getNumber();
            totleMoney += bean.getNumber() * Double.parseDouble(bean.getPrice());
        }
        tvTotleNum.setText(String.valueOf("(共" + String.valueOf(totalNum) + "件)"));
        tvTotleMoney.setText("￥" + df.format(totleMoney));
        totleMoney = 0.0;
        // An empty cart shows the empty icon and "add to cart". Otherwise the button reads "buy
        // now" only if this screen's product is among the selected items.
        if (totalNum < 1) {//设置背景
            mTvCar.setImageResource(R.mipmap.shopcar_no);
            tvAddShopcar.setText("加入购物车");
        } else {
            mTvCar.setImageResource(R.mipmap.shopcar_yes);
            PurchaseListBean.ResponseBean.DataBean findGoods = selectedList.get(purchaseBean.getId());//找到选中集合中的商品
            if (findGoods == null) tvAddShopcar.setText("加入购物车");
            else tvAddShopcar.setText("立即进货");
        }
        if (shopCarAdapter != null) shopCarAdapter.notifyDataSetChanged();
    }

    /**
     * 弹框
     */
    public void showPopuWindow() {
        // Each call inflates a fresh popup and adapter over the shared cart, so the list always
        // reflects the current selection.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_shop_car, (ViewGroup) getWindow().getDecorView(), false);//创建view
        popupWindow = new PopupWindow(findViewById(R.id.cl_mainLayout), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建弹窗----设置弹窗大小
        popupWindow.setContentView(view);//给弹窗添加view(layout_shop_car.xml)
        popupWindow.setFocusable(true);//获取popuWindow焦点
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets the popup be dismissed by touching outside it, together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//点击空白处时候，隐藏掉自定义弹框
        MyListView listView = (MyListView) view.findViewById(R.id.lv_shopcar);
        LinearLayout llDeleteShopcar = (LinearLayout) view.findViewById(R.id.ll_delete_shopcar);  //清空购物车---listview底部布局
        //清空购物车----listview底部布局----点击
        llDeleteShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCar();
            }
        });
        shopCarAdapter = new GoodsDetailShopCarAdapter(this, selectedList);
        listView.setAdapter(shopCarAdapter);
        shopCarAdapter.notifyDataSetChanged();
        // The popup is shown only when the cart has items, anchored at the bottom centre and
        // raised by 150 pixels. With an empty cart it is built but not displayed.
        if (selectedList.size() > 0) {
            popupWindow.showAtLocation((View) findViewById(R.id.cl_mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150);//设置弹窗位置
        }
    }
}
