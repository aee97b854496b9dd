/*
 * Nests a list of trade entries inside a response object; each entry exposes trade_id, trade_no,
 * total_price and created_at through getters only.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 应付金额(未还款订单)
 */
public class RepaymentBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * May be null when not filled; getList returns this reference directly, without a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int trade_id;
            private String trade_no;
            /**
             * Amounts and dates are Strings, so summing total_price across the list requires
             * parsing each value first.
             */
            private String total_price;
            private String created_at;

            public int getTrade_id() {
                return trade_id;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
