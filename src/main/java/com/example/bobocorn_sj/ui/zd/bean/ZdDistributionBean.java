/*
 * Maps a reply shaped as response.data, a list of DataBean rows with ids, counts, a progress
 * number, and text price and date fields. The wrapper levels only give access to the list, and
 * every value is filled reflectively by field name and read through getters.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class ZdDistributionBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * Null if the reply omits data; an empty JSON array gives an empty list instead.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int trade_id;
            private String no;
            private int progress;
            private int is_reviews;
            /**
             * price and created_at stay as the server's strings, so any number or date formatting
             * is left to the caller.
             */
            private String price;
            private String created_at;
            private int goods_num;
            private int cash_num;

            public int getTrade_id() {
                return trade_id;
            }

            public String getNo() {
                return no;
            }

            public int getProgress() {
                return progress;
            }

            public int getIs_reviews() {
                return is_reviews;
            }

            public String getPrice() {
                return price;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public int getCash_num() {
                return cash_num;
            }
        }
    }
}
