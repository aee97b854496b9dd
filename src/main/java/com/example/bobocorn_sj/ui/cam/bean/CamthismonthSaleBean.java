/*
 * Holds the parsed this-month sales reply. The response's this_month member maps to ThisMonthBean,
 * which adds nothing to CamlastmonthSaleBean's LastMonthBean, so both carry the same fields.
 */
package com.example.bobocorn_sj.ui.cam.bean;

/**
 * 本月销售额 CAM_SALES type=this_month
 */
public class CamthismonthSaleBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private ThisMonthBean this_month;

        public ThisMonthBean getThis_month() {
            return this_month;
        }

        /** 同 CamlastmonthSaleBean 的六项销售 */
        public static class ThisMonthBean extends CamlastmonthSaleBean.ResponseBean.LastMonthBean {
        }
    }
}
