/*
 * Runs a bonus-points shop screen. It fetches the goods list once, shows the balance, and keeps a
 * cart in dataList, keyed by goods id, which the adapters edit through handlerCarNum. Every cart
 * change ends in update, which recounts items and cost from dataList, swaps the cart icon and
 * refreshes both lists. The cart popup is rebuilt on each open with a fresh cart adapter over the
 * same dataList, and clearing the cart needs a confirmation. Choosing exchange hands the cart list
 * and balance to the order screen and closes this one.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.BonusShopAdapter;
import com.example.bobocorn_sj.ui.zd.adapter.BonusShopCarAdapter;
import com.example.bobocorn_sj.ui.zd.bean.BonusShopBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BonusActivity extends BaseSwipebackActivity{

    TextView mTvTitle;

    TextView mTvOtherTitle;

    TextView mTvBonusNum;

    TextView mTvBonusOwn;

    XListView mListViewBonus;

    ImageView mImageCar;

    TextView mTvTotleBonus;

    TextView mTvTotleNum;

    /**
     * Goods shown in the main list; their number fields are kept in step with the cart entries of
     * the same id.
     */
    private List<BonusShopBean.ResponseBean.BonusGoodsListBean> bonusShopList = new ArrayList<>();

    private BonusShopAdapter bonusShopAdapter;

    private BonusShopCarAdapter bonusShopCarAdapter;

    /**
     * Cart entries keyed by goods id. An entry is removed when its number falls to 0, so size() is
     * the count of distinct goods in the cart.
     */
    private SparseArray<BonusShopBean.ResponseBean.BonusGoodsListBean> dataList = new SparseArray<>();

    private PopupWindow popupWindow;

    private OkCancelDialog okCancelDialog;

    /**
     * Bonus balance string from the last successful fetch; it stays null until then and is passed
     * to the order screen as is.
     */
    String allMoney;

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(BonusActivity.this, "", R.style.ShareDialog);
        bonusShopAdapter = new BonusShopAdapter(BonusActivity.this, bonusShopList);
        bonusShopAdapter.setListView(mListViewBonus);
        mListViewBonus.setAdapter(bonusShopAdapter);
        // This adapter is created here as well so that handlerCarNum can call setData on it before
        // the popup is ever opened; showPop replaces it.
        bonusShopCarAdapter = new BonusShopCarAdapter(BonusActivity.this,bonusShopAdapter,dataList);
        httpBonusGoods();
        mListViewBonus.setPullRefreshEnable(false);
        mListViewBonus.setPullLoadEnable(false);
        // df is static and is only set here, so update relies on initView having run first.
        df = new DecimalFormat("0");
    }

    private void initToolbar() {
        mTvTitle.setText("奖励金兑换");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("兑换记录");
    }

    public void click(View view){
        switch (view.getId()){
            case R.id.tv_bonus_detail:
                startActivity(new Intent(BonusActivity.this,BonusDetailActivity.class));
                break;
            case R.id.tv_bonus_own:
                startActivity(new Intent(BonusActivity.this,BonusGetMethodActivity.class));
                break;
            case R.id.tv_other_title:
                startActivity(new Intent(BonusActivity.this,BonusExchangeRecordActivity.class));
                break;
            case R.id.tv_exchange:
                Intent intent1 = new Intent(BonusActivity.this,CreateBonusOrderActivity.class);
                // getList comes from whichever cart adapter is current: the one made by the last
                // showPop, or the one from initView.
                intent1.putExtra("lists", bonusShopCarAdapter.getList());
                intent1.putExtra("allMoney", allMoney);
                startActivity(intent1);
                BonusActivity.this.finish();
                break;
            case R.id.ll_shopcar:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPop();
                }
                break;
        }
    }

    private void showPop(){
        View view;
        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bonus_car_layout, (ViewGroup) getWindow().getDecorView(), false);

        popupWindow = new PopupWindow(BonusActivity.this.findViewById(R.id.mainLayout),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets the focusable, outside-touchable popup close on a
        // touch outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        MyListView lv_shopcar = (MyListView) view.findViewById(R.id.lv_shopcar);
        LinearLayout ll_delete_shopcar = (LinearLayout) view.findViewById(R.id.ll_delete_shopcar);

        ll_delete_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCar();
            }
        });

        bonusShopCarAdapter = new BonusShopCarAdapter(BonusActivity.this,bonusShopAdapter,dataList);
        lv_shopcar.setAdapter(bonusShopCarAdapter);
        bonusShopCarAdapter.notifyDataSetChanged();
        // An empty cart builds the popup but never shows it, so the next tap on the cart view
        // calls showPop again.
        if (dataList.size()>0){
            // The popup is anchored to the root layout, centered horizontally at the bottom and
            // raised by a y offset of 145 pixels.
            popupWindow.showAtLocation((View) BonusActivity.this.findViewById(R.id.mainLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 145);
        }
    }

    private void httpBonusGoods(){
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(BonusActivity.this, "你的网络连接不给力,请连接后重试" );
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "0");
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_GOODS, this, httpParams,
                BonusActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            BonusShopBean bonusShopBean = new Gson().fromJson(result, BonusShopBean.class);
                            List<BonusShopBean.ResponseBean.BonusGoodsListBean> bonus_goods_list = bonusShopBean.getResponse().getBonus_goods_list();
                            // A response without a goods list leaves the balance, name and list
                            // untouched.
                            if (bonus_goods_list == null) {
                                return;
                            }
                            allMoney = bonusShopBean.getResponse().getAfter_bonus();
                            mTvBonusNum.setText(allMoney);
                            mTvBonusOwn.setText(bonusShopBean.getResponse().getRealname());
                            bonusShopList.addAll(bonus_goods_list);
                            bonusShopAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Takes a goods item whose number already holds the new count. flag 0 handles a decrease, flag
     * 1 an increase, and any other flag only recounts. The count is copied into the cart entry and
     * into list items with the same id, and at 0 the entry leaves the cart. For example, taking
     * item 7 from 1 to 0 deletes key 7, and if the cart is then empty the popup is dismissed.
     */
    public void handlerCarNum(int flag, BonusShopBean.ResponseBean.BonusGoodsListBean response, boolean up) {
        if (flag == 0){
            BonusShopBean.ResponseBean.BonusGoodsListBean reduce = dataList.get(response.getId());
            // An item that is not in the cart cannot go down, so its number is reset to 0.
            if (reduce == null){
                response.setNumber(0);
            } else{
                reduce.setNumber(response.getNumber());
                for (int i = 0; i < bonusShopList.size(); i++){
                    if (bonusShopList.get(i).getId() == reduce.getId()){
                        bonusShopList.get(i).setNumber(reduce.getNumber());
                    }
                }
            }

            if (reduce != null) {
                if (reduce.getNumber() == 0) {
                    response.setNumber(0);
                    dataList.delete(reduce.getId());
                    // When the last entry leaves, an open popup is dismissed; otherwise the main
                    // list is refreshed here, and update refreshes it again.
                    if (dataList.size()==0){
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            bonusShopAdapter.notifyDataSetChanged();
                        }
                    }
                    bonusShopCarAdapter.setData(dataList);
                } else {
                    response.setNumber(response.getNumber());
                }
            }
        } else if (flag == 1){
            BonusShopBean.ResponseBean.BonusGoodsListBean plus = dataList.get(response.getId());
            if (plus == null){
                // A first add stores the caller's own item object, so later changes to that
                // object's number show in the cart directly.
                dataList.append(response.getId(), response);
            }else {
                plus.setNumber(response.getNumber());
                for (int i = 0; i < bonusShopList.size(); i++){
                    response = bonusShopList.get(i);
                    if (bonusShopList.get(i).getId() == plus.getId()){
                        response.setNumber(plus.getNumber());
                    }
                }
                response.setNumber(response.getNumber());
            }
        }
        update(up);
    }

    private static DecimalFormat df;
    int totleMoney = 0;

    private void update(boolean up) {
        // count and totleMoney are rebuilt from every cart entry on each call. totleMoney is a
        // field, so it is reset to 0 at the end to let the next call start fresh.
        int count = 0;
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            BonusShopBean.ResponseBean.BonusGoodsListBean goodBean = dataList.valueAt(i);
            count += goodBean.getNumber();//获取购物车总数量
            // Prices must be integer strings; a price that Integer.parseInt cannot read throws
            // NumberFormatException out of update. For example, 2 × "30" plus 1 × "50" gives a
            // count of 3 and a total of 110, shown as "(共3件)" and "110奖励金".
            totleMoney += goodBean.getNumber() * Integer.parseInt(goodBean.getPrice());
        }
        mTvTotleNum.setText(String.valueOf("(共"+String.valueOf(count)+"件)"));
        mTvTotleBonus.setText(df.format(totleMoney)+"奖励金");
        if (count < 1) {
            mImageCar.setImageResource(R.mipmap.shopcar_no);
        } else {
            mImageCar.setImageResource(R.mipmap.shopcar_yes);
        }
        if (bonusShopCarAdapter != null) bonusShopCarAdapter.notifyDataSetChanged();
        if (bonusShopAdapter != null) bonusShopAdapter.notifyDataSetChanged();
        totleMoney = 0;
    }

    private void clearCar() {
        okCancelDialog = new OkCancelDialog(BonusActivity.this,"",R.style.ShareDialog,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button clears the cart. popupWindow is non-null here because
                // clearCar is reached only from the popup's delete row.
                if (v.getId() == R.id.ok){
                    dataList.clear();
                    for (int i = 0; i < bonusShopList.size(); i++){
                        // The list numbers are zeroed here because the cart map no longer holds
                        // those items and the main list must stay in step.
                        bonusShopList.get(i).setNumber(0);
                    }
                    popupWindow.dismiss();
                    update(true);
                    okCancelDialog.dismiss();
                }
            }
        },"确认要清空购物车?");
        okCancelDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus;
    }
}
