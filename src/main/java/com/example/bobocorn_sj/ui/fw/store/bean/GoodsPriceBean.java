/*
 * A store's goods and their prices for the price-change screen: each entry holds a goods id,
 * title, unit, the current price and the pending new price.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 门店的商品及价格(改价)
 */
public class GoodsPriceBean {

    private List<DataBean> response;

    public List<DataBean> getResponse() {
        return response;
    }

    public static class DataBean {

        private int goods_id;
        private String title;
        private String unit;
        /**
         * Both prices stay strings as received, so comparing or summing them needs parsing first.
         */
        private String price;
        private String audit_price;//待审核的新价格

        public int getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getAudit_price() {
            return audit_price;
        }
    }
}
