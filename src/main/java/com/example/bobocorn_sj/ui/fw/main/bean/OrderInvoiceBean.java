/*
 * Nests a trade_list inside a response object, and each trade entry exposes its fields through
 * getters. is_selected is the one field with a setter, so it can carry selection state that
 * changes after loading.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 可开票订单
 */
public class OrderInvoiceBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * May be null or empty; getTrade_list returns this same list reference, so edits made
         * through it change the bean.
         */
        private List<TradeListBean> trade_list;

        public List<TradeListBean> getTrade_list() {
            return trade_list;
        }

        public static class TradeListBean {

            private int trade_id;
            private String trade_no;
            private String store_title;
            private String total_price;
            private String created_at;
            /**
             * Kept as a String, not a boolean; setIs_selected overwrites it with whatever value
             * the caller passes, without checking it.
             */
            private String is_selected;

            public int getTrade_id() {
                return trade_id;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getStore_title() {
                return store_title;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
