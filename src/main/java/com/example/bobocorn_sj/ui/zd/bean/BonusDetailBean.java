/*
 * Gson model for bonus detail rows. Each row has a from_id, a numeric type with its display text
 * type_fmt, a creation time and an amount kept as a string. There are no setters, so values come
 * only from parsing.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class BonusDetailBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int from_id;
        private int type;
        private String type_fmt;
        private String created_at;
        private String amount;

        public int getFrom_id() {
            return from_id;
        }

        public int getType() {
            return type;
        }

        public String getType_fmt() {
            return type_fmt;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAmount() {
            return amount;
        }
    }
}
