/*
 * Read-only holder for a list of entries, each giving a uid, realname and mobile.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 市场人员列表
 */
public class MarketPersonnelBean {

    /**
     * Null until filled from outside; getResponse returns it as is, so callers must check for
     * null.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int uid;
        private String realname;
        private String mobile;

        public int getUid() {
            return uid;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
