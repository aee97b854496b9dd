package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 专项合作抱抱币详情 SPECIAL_BBCOIN_DETAIL
 */
public class SpecialBbcoinDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int trade_id;
        private String trade_no;
        private String type_name;
        private String created_at;
        private String special_bbcoin;
        private String remark;
        private String switch_page;

        public int getTrade_id() {
            return trade_id;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getSpecial_bbcoin() {
            return special_bbcoin;
        }

        public String getRemark() {
            return remark;
        }

        public String getSwitch_page() {
            return switch_page;
        }
    }
}
