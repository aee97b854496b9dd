/*
 * Holds one response with a numeric code, a message and a single card record. The record carries a
 * coin amount, card start and end dates, a String code, goods and platform names, a boolean
 * status, a use condition and a use time. All of these are stored as given, through plain getters
 * and setters.
 */
package com.example.bobocorn_sj.ui.zd.bean;

public class HeXiaoCardBean {

    private int code;
    private String msg;
    /**
     * A single object rather than a list; null until set.
     */
    private ResponseBean response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int bbcoin;
        private String card_edate;
        private String card_sdate;
        /**
         * Separate from the outer int code. This one is a String on the card record, so the two
         * getCode methods return different types.
         */
        private String code;
        private String good_name;
        private String platform_name;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean status;
        private String use_condition;
        private String use_time;

        public int getBbcoin() {
            return bbcoin;
        }

        public void setBbcoin(int bbcoin) {
            this.bbcoin = bbcoin;
        }

        public String getCard_edate() {
            return card_edate;
        }

        public void setCard_edate(String card_edate) {
            this.card_edate = card_edate;
        }

        public String getCard_sdate() {
            return card_sdate;
        }

        public void setCard_sdate(String card_sdate) {
            this.card_sdate = card_sdate;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public void setPlatform_name(String platform_name) {
            this.platform_name = platform_name;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public void setUse_condition(String use_condition) {
            this.use_condition = use_condition;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }
    }
}
