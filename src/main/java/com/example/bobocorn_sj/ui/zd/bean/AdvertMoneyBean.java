/*
 * Gson model for an advertising-money response whose object holds a list of entries. Each entry
 * has an id, a type name, a creation time and an ad_cash amount, kept as the string the server
 * sends. There are no setters, so every value comes from Gson parsing.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class AdvertMoneyBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String type_name;
            private String created_at;
            private String ad_cash;

            public int getId() {
                return id;
            }

            public String getType_name() {
                return type_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getAd_cash() {
                return ad_cash;
            }
        }
    }
}
