/*
 * One page of all sub stores as id/title entries, with lastPage for paging.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 所有子店列表
 */
public class SubStoreListBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Only the last page number is given here, with no total count, unlike MainStoreBean.
         */
        private int lastPage;
        private List<TotalStoreListBean> total_store_list;

        public int getLastPage() {
            return lastPage;
        }

        public List<TotalStoreListBean> getTotal_store_list() {
            return total_store_list;
        }

        public static class TotalStoreListBean {

            private int id;
            private String title;
            /**
             * checked has a setter so a multi-select list can record its choice on the entry
             * itself; it stays false until set, unless the response carries a checked key.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
