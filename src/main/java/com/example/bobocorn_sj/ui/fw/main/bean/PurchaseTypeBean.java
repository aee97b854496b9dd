/*
 * Read-only list of categories, each with id, title, cover_url and purchase_category, plus an
 * isClick flag that callers can toggle.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 商品分类(进货类目)
 */
public class PurchaseTypeBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int id;
        private String title;
        private String cover_url;
        private int purchase_category;
        /**
         * Starts false on each instance; setClick is the only shown way to change it, so it holds
         * state set after loading.
         */
        private boolean isClick;

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getPurchase_category() {
            return purchase_category;
        }
    }
}
