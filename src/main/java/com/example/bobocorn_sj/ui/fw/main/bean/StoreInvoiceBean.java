/*
 * Nests a list of stores inside a response object; each store gives a store_id and a store_title
 * through getters.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 可开票店铺
 */
public class StoreInvoiceBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Null until written from outside; getData returns it without a null check.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int store_id;
            private String store_title;

            public int getStore_id() {
                return store_id;
            }

            public String getStore_title() {
                return store_title;
            }
        }
    }
}
