package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * TMS排期收益详情 TMS_SPECIAL_DETAIL
 */
public class TmsDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int trade_id;
        private String trade_no;
        private String type_name;
        private String created_at;
        private String special_tms;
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

        public String getSpecial_tms() {
            return special_tms;
        }

        public String getRemark() {
            return remark;
        }

        public String getSwitch_page() {
            return switch_page;
        }
    }
}
