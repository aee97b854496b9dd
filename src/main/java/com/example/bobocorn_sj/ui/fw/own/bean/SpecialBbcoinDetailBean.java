/*
 * Gson model for one special-cooperation bbcoin record. It reuses the BalanceDetailBean detail
 * fields and adds special_bbcoin as a string.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 专项合作抱抱币详情 SPECIAL_BBCOIN_DETAIL
 */
public class SpecialBbcoinDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /** 同 BalanceDetailBean 的详情, 数额在 special_bbcoin */
    public static class ResponseBean extends BalanceDetailBean.ResponseBean {
        private String special_bbcoin;

        public String getSpecial_bbcoin() {
            return special_bbcoin;
        }
    }
}
