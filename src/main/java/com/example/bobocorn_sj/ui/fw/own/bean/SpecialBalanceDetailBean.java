/*
 * Gson model for one special-cooperation balance record. It reuses the BalanceDetailBean detail
 * fields and adds special_money as a string.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 专项合作余额详情 SPECIAL_MONEY_DETAIL
 */
public class SpecialBalanceDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /** 同 BalanceDetailBean 的详情, 数额在 special_money */
    public static class ResponseBean extends BalanceDetailBean.ResponseBean {
        private String special_money;

        public String getSpecial_money() {
            return special_money;
        }
    }
}
