/*
 * Rebuilds a past order's goods for ordering again. A post with the trade id fetches the order's
 * goods, their quantities and the store id. A second post with those goods ids then fetches the
 * current goods records. Quantities from the first response are kept by goods id in a
 * SparseIntArray and copied onto the matching records from the second response. The callback fires
 * only after both requests succeed; if the first response lacks its response body or goods list,
 * nothing further happens and the callback is never called.
 */
package com.example.bobocorn_sj.utils;

import android.content.Context;
import android.util.SparseIntArray;

import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.order.bean.PurchaseAgainBean;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;

import java.util.List;

/**
 * 再次进货:取原订单的商品和门店(TRADE_GOODS_LIST),再按商品id取现在的商品信息(GOODS_LIST),数量用原订单的
 */
public class PurchaseAgainUtil {

    public interface Callback {
        /**
         * @param platId 原订单的门店id
         * @param list   原订单的商品,带数量
         */
        void onGoods(int platId, List<PurchaseListBean.ResponseBean.DataBean> list);
    }

    public static void httpOrderGoods(final Context context, String tradeId, final LoadingDialog loadingDialog,
                                      final Callback callback) {
        HttpParams params = new HttpParams();
        params.put("trade_id", tradeId);
        OkGoUtils.OkGoPost(HttpInterface.TRADE_GOODS_LIST, context, params, context, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                final PurchaseAgainBean bean = new Gson().fromJson(s, PurchaseAgainBean.class);
                if (bean.getResponse() == null || bean.getResponse().getGoods_list() == null) {
                    return;
                }
                // Keyed by goods id; if an id appears twice, the later quantity overwrites the
                // earlier one.
                final SparseIntArray numbers = new SparseIntArray();
                JSONArray ids = new JSONArray();
                for (PurchaseAgainBean.ResponseBean.GoodsListBean goods : bean.getResponse().getGoods_list()) {
                    numbers.put(goods.getId(), Integer.parseInt(goods.getGoods_num()));
                    // Ids are sent as strings in a JSON array, e.g. ids 12 and 15 give the
                    // parameter value ["12","15"].
                    ids.put(String.valueOf(goods.getId()));
                }
                HttpParams goodsParams = new HttpParams();
                goodsParams.put("goods_ids", ids.toString());
                OkGoUtils.OkGoPost(HttpInterface.GOODS_LIST, context, goodsParams, context, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        List<PurchaseListBean.ResponseBean.DataBean> list = new Gson().fromJson(s, PurchaseListBean.class).getResponse().getData();
                        for (PurchaseListBean.ResponseBean.DataBean goods : list) {
                            // A record whose id was not in the original order gets 0, the
                            // SparseIntArray default.
                            goods.setNumber(numbers.get(goods.getId()));
                        }
                        // The store id comes from the first response, not the goods lookup.
                        callback.onGoods(bean.getResponse().getPlat_id(), list);
                    }
                });
            }
        });
    }
}
