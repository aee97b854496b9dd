/*
 * Maps a paged store list reply: response carries a total count and a data list of DataBean rows
 * with ids, a title, numeric type and category codes, cover text and contact strings. Fields are
 * read only by getters and filled reflectively by their snake_case names.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class ZdSelectMainStoreBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * total is read on its own from the reply, and nothing here ties it to data.size(), so
         * code that pages or counts must pick the one it means.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private int type;
            private int parent_platid;
            private int category;
            /**
             * sales is kept as text while the ids and codes are ints, so any arithmetic on it
             * needs a parse by the caller.
             */
            private String sales;
            private String cover;
            private String cm_contact;
            private String cm_name;
            private String cm_mobile;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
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

            public String getSales() {
                return sales;
            }

            public String getCover() {
                return cover;
            }

            public String getCm_contact() {
                return cm_contact;
            }

            public String getCm_name() {
                return cm_name;
            }

            public String getCm_mobile() {
                return cm_mobile;
            }
        }
    }
}
