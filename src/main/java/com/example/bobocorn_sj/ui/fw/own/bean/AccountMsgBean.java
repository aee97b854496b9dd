/*
 * Gson model for a page of notice items. response holds the page size and a list of DataBean
 * entries. Each entry carries the notice text, its category and status, ids that link it to an
 * order, a store or a redirect, and a local isClick flag. Only isClick has a setter, so it is the
 * one field the app changes after parsing.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 账户消息 / 展前消息 / TMS消息列表 NOTICE_LIST (category 50 / 30 / 60);
 * 订单消息 OrderMsgBean、系统消息 SystemMsgBean 同此
 */
public class AccountMsgBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * Page size as the server reports it. It is 0 when absent.
         */
        private int per_page;
        private List<DataBean> data;

        public int getPer_page() {
            return per_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The int fields default to 0 when the JSON omits them, and the String fields default
             * to null.
             */
            private int sendno;
            private int category;
            private String title;
            private String message;
            private String order_code;
            private String cover;
            private String created_at;
            private int status;
            private String redirect_url;
            private int relation_id;
            private String store_id;
            /**
             * The initializer runs because Gson uses the implicit no-arg constructor. An entry
             * without isClick in the JSON therefore starts as "0" rather than null.
             */
            private String isClick = "0";

            public int getSendno() {
                return sendno;
            }

            public int getCategory() {
                return category;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getOrder_code() {
                return order_code;
            }

            public String getCover() {
                return cover;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getStatus() {
                return status;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public int getRelation_id() {
                return relation_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getIsClick() {
                return isClick;
            }

            /**
             * This is the only mutator. Callers flip it on the parsed entry, and the change is
             * lost when the list is parsed again.
             */
            public void setIsClick(String isClick) {
                this.isClick = isClick;
            }
        }
    }
}
