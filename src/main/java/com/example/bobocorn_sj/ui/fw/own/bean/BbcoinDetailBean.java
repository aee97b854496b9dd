/*
 * Gson model for one bbcoin record. It reuses the BalanceDetailBean detail fields and adds bbcoin
 * as a string.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 抱抱币详情 BBCOIN_DETAIL
 */
public class BbcoinDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /** 同 BalanceDetailBean 的详情, 数额在 bbcoin */
    public static class ResponseBean extends BalanceDetailBean.ResponseBean {
        private String bbcoin;

        public String getBbcoin() {
            return bbcoin;
        }
    }
}
