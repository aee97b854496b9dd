/*
 * Marketer's store list: response.data holds entries with id, title, cover, type, parent id and
 * category. It resembles MainStoreBean's store entry but calls its type field type instead of
 * store_type and has no cinema object, so the two entry classes cannot stand in for each other.
 */
package com.example.bobocorn_sj.ui.mp.bean;

import java.util.List;

/**
 * 市场人员的门店列表
 */
public class StoreMpBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String cover;
            private int type;
            private int parent_platid;
            private int category;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getType() {
                return type;
            }

            public int getParent_platid() {
                return parent_platid;
            }

            public int getCategory() {
                return category;
            }
        }
    }
}
