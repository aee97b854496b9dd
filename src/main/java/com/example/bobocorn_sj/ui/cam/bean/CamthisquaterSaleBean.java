/*
 * Holds the parsed this-quarter sales reply. The response's this_quarter member maps to
 * ThisQuarterBean, which adds nothing to CamlastmonthSaleBean's LastMonthBean, so both carry the
 * same fields.
 */
package com.example.bobocorn_sj.ui.cam.bean;

/**
 * 本季销售额 CAM_SALES type=this_quarter
 */
public class CamthisquaterSaleBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private ThisQuarterBean this_quarter;

        public ThisQuarterBean getThis_quarter() {
            return this_quarter;
        }

        /** 同 CamlastmonthSaleBean 的六项销售 */
        public static class ThisQuarterBean extends CamlastmonthSaleBean.ResponseBean.LastMonthBean {
        }
    }
}
