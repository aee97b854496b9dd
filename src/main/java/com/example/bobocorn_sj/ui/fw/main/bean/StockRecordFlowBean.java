/*
 * Nests a list of records inside a response object; each record is a title, a num and a
 * created_at, all read-only Strings.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 影院库存流水
 */
public class StockRecordFlowBean {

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

            private String title;
            /**
             * num is a String, so it must be parsed before any numeric use such as totals or
             * comparisons.
             */
            private String num;
            private String created_at;

            public String getTitle() {
                return title;
            }

            public String getNum() {
                return num;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
