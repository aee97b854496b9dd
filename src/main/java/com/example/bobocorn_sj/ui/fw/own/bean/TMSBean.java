/*
 * Gson model for the TMS earnings list. Each entry inherits the shared BalanceBean row fields and
 * adds the amount as the string special_tms. list is null when the response omits it.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * TMS排期收益明细列表 TMS_RECORD_LIST
 */
public class TMSBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** 同 BalanceBean 的一条, 数额在 special_tms */
        public static class ListBean extends BalanceBean.ResponseBean.ListBean {
            private String special_tms;

            public String getSpecial_tms() {
                return special_tms;
            }
        }
    }
}
