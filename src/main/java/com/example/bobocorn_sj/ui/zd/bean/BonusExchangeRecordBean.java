/*
 * Gson model for bonus exchange records. Each record carries an id, a numeric status with its
 * display text status_fmt, the bonus cost as a string, a creation time, the quantity num and cate.
 * There are no setters, so every value comes from the parsed JSON, and int fields absent from it
 * read as 0.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class BonusExchangeRecordBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private int status;
        private String status_fmt;
        private String cost_bonus;
        private String created_at;
        private int num;
        private int cate;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_fmt() {
            return status_fmt;
        }

        public String getCost_bonus() {
            return cost_bonus;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getNum() {
            return num;
        }

        public int getCate() {
            return cate;
        }
    }
}
