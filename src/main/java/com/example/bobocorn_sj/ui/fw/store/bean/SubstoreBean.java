/*
 * Sub stores under one head store, together with the head store's id and title, its bbcoin and
 * money values, the agency title and the manager list. Sub-store entries extend MainStoreBean's
 * store entry, so they carry its id, title, cover, store type, category, parent id and cinema
 * fields.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 总店下的子店列表
 */
public class SubstoreBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * main_store_id is a String here, while SubStoreDetailBean holds it as an int, so parse
         * one before comparing the two.
         */
        private String main_store_id;
        private String main_store_title;
        /**
         * bbcoin and money stay strings as received, so any arithmetic on them needs parsing.
         */
        private String bbcoin;
        private String money;
        private String agency_title;
        private List<MainManagerListBean> main_manager_list;
        private List<SubStoreListBean> sub_store_list;

        public String getMain_store_id() {
            return main_store_id;
        }

        public String getMain_store_title() {
            return main_store_title;
        }

        public String getBbcoin() {
            return bbcoin;
        }

        public String getMoney() {
            return money;
        }

        public String getAgency_title() {
            return agency_title;
        }

        public List<MainManagerListBean> getMain_manager_list() {
            return main_manager_list;
        }

        public List<SubStoreListBean> getSub_store_list() {
            return sub_store_list;
        }

        public static class MainManagerListBean {

            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /** 同 MainStoreBean 的门店 */
        public static class SubStoreListBean extends MainStoreBean.ResponseBean.TotalStoreListBean {
        }
    }
}
