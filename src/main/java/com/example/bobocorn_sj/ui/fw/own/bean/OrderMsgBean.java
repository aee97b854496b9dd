package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 订单消息列表 NOTICE_LIST (category 40)
 */
public class OrderMsgBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int sendno;
            private int category;
            private String title;
            private String message;
            private String order_code;
            private String cover;
            private String created_at;
            private int status;
            private int relation_id;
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

            public int getRelation_id() {
                return relation_id;
            }

            public String getIsClick() {
                return isClick;
            }

            public void setIsClick(String isClick) {
                this.isClick = isClick;
            }
        }
    }
}
