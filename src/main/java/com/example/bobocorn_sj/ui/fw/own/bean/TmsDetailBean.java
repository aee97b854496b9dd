/*
 * Gson model for one TMS earnings record. It reuses the BalanceDetailBean fields and adds
 * special_tms. TmsDetailActivity parses that value as a double.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * TMS排期收益详情 TMS_SPECIAL_DETAIL
 */
public class TmsDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /** 同 BalanceDetailBean 的详情, 数额在 special_tms */
    public static class ResponseBean extends BalanceDetailBean.ResponseBean {
        private String special_tms;

        public String getSpecial_tms() {
            return special_tms;
        }
    }
}
