/*
 * Gson model for the special-cooperation balance list. Alongside the entries it carries
 * switch_record and four summary amounts. All four amounts are kept as strings, so callers show
 * them as sent and parse them only if they need arithmetic. Each entry reuses the BalanceBean row
 * fields and adds special_money.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 专项合作余额明细列表 SPECIAL_MONEY
 */
public class SpecialBalanceBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * Kept as a String. Any value the server sends is passed through unchanged.
         */
        private String switch_record;
        private String special_cooperation_total_amount;
        private String not_special_cooperation_amount;
        private String already_special_cooperation_amount;
        private String already_not_used_amount;
        /**
         * This is null when the response has no "list" key, so callers must check before
         * iterating.
         */
        private List<ListBean> list;

        public String getSwitch_record() {
            return switch_record;
        }

        public String getSpecial_cooperation_total_amount() {
            return special_cooperation_total_amount;
        }

        public String getNot_special_cooperation_amount() {
            return not_special_cooperation_amount;
        }

        public String getAlready_special_cooperation_amount() {
            return already_special_cooperation_amount;
        }

        public String getAlready_not_used_amount() {
            return already_not_used_amount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** 同 BalanceBean 的一条, 数额在 special_money */
        public static class ListBean extends BalanceBean.ResponseBean.ListBean {
            private String special_money;

            public String getSpecial_money() {
                return special_money;
            }
        }
    }
}
