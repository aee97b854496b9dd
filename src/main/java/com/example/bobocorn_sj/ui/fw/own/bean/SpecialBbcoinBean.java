/*
 * Gson model for the special-cooperation bbcoin list. Each entry inherits the shared BalanceBean
 * row fields and adds the amount as the string special_bbcoin. list stays null when the response
 * lacks it.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 专项合作抱抱币明细列表 SPECIAL_BBCOIN
 */
public class SpecialBbcoinBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** 同 BalanceBean 的一条, 数额在 special_bbcoin */
        public static class ListBean extends BalanceBean.ResponseBean.ListBean {
            private String special_bbcoin;

            public String getSpecial_bbcoin() {
                return special_bbcoin;
            }
        }
    }
}
