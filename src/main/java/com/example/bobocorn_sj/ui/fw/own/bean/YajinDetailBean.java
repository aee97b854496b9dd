package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 押金详情 DEPOSIT_DETAIL
 */
public class YajinDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int trade_id;
        private String trade_no;
        private String type_name;
        private String created_at;
        private String deposit;
        private String remark;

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

        public String getDeposit() {
            return deposit;
        }

        public String getRemark() {
            return remark;
        }
    }
}
