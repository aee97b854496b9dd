/*
 * Gson model for one deposit record. It reuses the BalanceDetailBean detail fields and adds
 * deposit as a string.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 押金详情 DEPOSIT_DETAIL
 */
public class YajinDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /** 同 BalanceDetailBean 的详情, 数额在 deposit */
    public static class ResponseBean extends BalanceDetailBean.ResponseBean {
        private String deposit;

        public String getDeposit() {
            return deposit;
        }
    }
}
