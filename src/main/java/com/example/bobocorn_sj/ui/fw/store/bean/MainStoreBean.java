/*
 * One page of the store list, covering head and sub stores: response carries the total count, the
 * last page number and this page's entries. Each entry has an id, title, cover, store type,
 * category, parent id and a nested cinema object holding zzb. SubstoreBean's sub-store entries
 * extend this entry class, so a field added here also appears there.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 门店列表(总店和子店)
 */
public class MainStoreBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int total;
        /**
         * lastPage tells a pager when to stop requesting more pages; both counts read 0 if their
         * key is missing.
         */
        private int lastPage;
        private List<TotalStoreListBean> total_store_list;

        public int getTotal() {
            return total;
        }

        public int getLastPage() {
            return lastPage;
        }

        public List<TotalStoreListBean> getTotal_store_list() {
            return total_store_list;
        }

        public static class TotalStoreListBean {

            private int id;
            private String title;
            private String cover;
            private int store_type;
            private int category;
            private int parent_platid;
            /**
             * store_cinema is a nested object, so reading zzb needs a null check on it first.
             */
            private StoreCinemaBean store_cinema;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getStore_type() {
                return store_type;
            }

            public int getCategory() {
                return category;
            }

            public int getParent_platid() {
                return parent_platid;
            }

            public StoreCinemaBean getStore_cinema() {
                return store_cinema;
            }

            public static class StoreCinemaBean {

                private String zzb;

                public String getZzb() {
                    return zzb;
                }
            }
        }
    }
}
