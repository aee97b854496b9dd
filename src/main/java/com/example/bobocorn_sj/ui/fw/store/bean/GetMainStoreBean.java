/*
 * Read-only model of a head store's data for its edit screen: a title, a remark and a list of
 * store managers, each with a real name and mobile number. Fields have getters only, so their
 * values come from name-based mapping of the response keys, and a key the server omits leaves its
 * field null.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 编辑总店时获取的总店信息
 */
public class GetMainStoreBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String title;
        private String remark;
        private List<StoreManagersListBean> store_managers_list;

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public List<StoreManagersListBean> getStore_managers_list() {
            return store_managers_list;
        }

        public static class StoreManagersListBean {

            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
