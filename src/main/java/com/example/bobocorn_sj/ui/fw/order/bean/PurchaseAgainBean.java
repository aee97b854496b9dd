/*
 * Holds a parsed repurchase goods list: the outer object wraps a response, and the response
 * carries a plat_id and a list of goods, each with an id, title, quantity and price. The fields
 * are private and have only getters, with no setters or constructors, so only reflection-based
 * deserialization can fill them.
 */
package com.example.bobocorn_sj.ui.fw.order.bean;

import java.util.List;

/**
 * 再次采购的订单商品 TRADE_GOODS_LIST
 */
public class PurchaseAgainBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int plat_id;
        private List<GoodsListBean> goods_list;

        public int getPlat_id() {
            return plat_id;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private int id;
            private String title;
            /**
             * Quantity and price stay as strings, so a caller that needs to do arithmetic on them
             * must parse them first.
             */
            private String goods_num;
            private String price;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
