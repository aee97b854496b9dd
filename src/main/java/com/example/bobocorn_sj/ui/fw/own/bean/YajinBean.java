/*
 * Gson model for the deposit record list. Each entry inherits the shared BalanceBean row fields
 * and adds the amount as the string deposit. list is null when absent.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 押金明细列表 DEPOSIT_RECORD_LIST
 */
public class YajinBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** 同 BalanceBean 的一条, 数额在 deposit */
        public static class ListBean extends BalanceBean.ResponseBean.ListBean {
            private String deposit;

            public String getDeposit() {
                return deposit;
            }
        }
    }
}
