/*
 * Gson model for a clerk list, where each entry gives the clerk's id, realname and store_title.
 * There are no setters, so values are set only by Gson parsing.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class ClerkListBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String realname;
        private String store_title;

        public int getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getStore_title() {
            return store_title;
        }
    }
}
