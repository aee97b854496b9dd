/*
 * Lists a store's goods with their current and pending prices, lets the user tap one to enter a
 * new price, and submits that price. initView reads store_id and loads the list. Tapping an item
 * keeps the goods and opens a fresh ChangePricePop at its current price. The activity's onClick,
 * handed to that pop along with the activity, closes it or calls httpSavePrice. A successful save
 * closes the pop and reloads the list, so the new pending price shows.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.GoodsPriceBean;
import com.example.bobocorn_sj.ui.fw.store.widget.ChangePricePop;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

/**
 * 改价 (店铺详情进入, 带 store_id): 门店的商品及价格,点选商品在 ChangePricePop 中设置新价格,提交后待大区经理审核
 */
public class ChangePriceActivity extends BaseSwipebackActivity implements OnItemClickListener, View.OnClickListener {
    TextView mTvTitle;
    RecyclerView mRvGoods;

    /**
     * Read once in initView and sent with both the list request and the save request.
     */
    private String store_id;
    private BaseQuickAdapter<GoodsPriceBean.DataBean, BaseViewHolder> goodsAdapter;
    private ChangePricePop changePricePop;
    /**
     * The last tapped item. httpSavePrice reads its goods id, so a save depends on an item having
     * been tapped first.
     */
    private GoodsPriceBean.DataBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_price;
    }

    @Override
    public void initView() {
        mTvTitle.setText("改价");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // A missing extra leaves this null, and null is then sent as store_id.
        store_id = getIntent().getStringExtra("store_id");
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new BaseQuickAdapter<GoodsPriceBean.DataBean, BaseViewHolder>(R.layout.item_change_price) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsPriceBean.DataBean item) {
                helper.setText(R.id.tv_goods_title, item.getTitle());
                // A price of 12.5 with unit "kg" shows as ￥12.5/kg.
                helper.setText(R.id.tv_goods_price, "￥" + item.getPrice() + "/" + item.getUnit());
                // An empty or null audit price shows an empty line. A value of 8 shows 待审核: ￥8.
                helper.setText(R.id.tv_goods_audit_price, TextUtils.isEmpty(item.getAudit_price()) ? "" : "待审核: ￥" + item.getAudit_price());
            }
        };
        goodsAdapter.setOnItemClickListener(this);
        mRvGoods.setAdapter(goodsAdapter);
        httpGoodsPrice();
    }

    /**
     * 门店商品价格列表
     */
    private void httpGoodsPrice() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GOODS_PRICE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                GoodsPriceBean bean = new Gson().fromJson(json, GoodsPriceBean.class);
                // setNewData replaces the whole list, so reloading after a save shows fresh rows
                // rather than appending.
                goodsAdapter.setNewData(bean.getResponse());
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        goods = goodsAdapter.getItem(position);
        // A new pop is built on every tap, and the field keeps only the latest one, which onClick
        // and httpSavePrice use.
        changePricePop = new ChangePricePop(this, this, this, goods.getPrice());
        changePricePop.show(mRvGoods);
    }

    @Override
    public void onClick(View v) {
        // These ids are not among this activity's bound views. The activity is handed to
        // ChangePricePop, where those clicks can arise.
        switch (v.getId()) {
            case R.id.layout:
                changePricePop.dismissShow();
                break;
            case R.id.tv_change_ok:
                httpSavePrice();
                break;
            default:
                break;
        }
    }

    /**
     * 提交改价,待审核
     */
    private void httpSavePrice() {
        HttpParams params = new HttpParams();
        params.put("store_id", store_id);
        // The goods id is concatenated into a string for the request.
        params.put("goods_id", "" + goods.getGoods_id());
        // The new price is whatever text the pop returns.
        params.put("price", changePricePop.getNumberStr());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.SAVE_GOODS_PRICE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(ChangePriceActivity.this, "改价已提交,等待审核");
                changePricePop.dismissShow();
                // Reloading refreshes the rows so the submitted price appears as the pending audit
                // price.
                httpGoodsPrice();
            }
        });
    }
}
