/*
 * Gson model for the bbcoin record list. Each entry inherits the shared BalanceBean row fields and
 * adds the amount as the string bbcoin. list stays null when the response has no "list".
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 抱抱币明细列表 BBCOIN_RECORD_LIST
 */
public class BbcoinBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** 同 BalanceBean 的一条, 数额在 bbcoin */
        public static class ListBean extends BalanceBean.ResponseBean.ListBean {
            private String bbcoin;

            public String getBbcoin() {
                return bbcoin;
            }
        }
    }
}
