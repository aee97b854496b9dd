package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 系统消息列表 NOTICE_LIST (category 10)
 */
public class SystemMsgBean {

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
            private String title;
            private String message;
            private String cover;
            private String created_at;
            private int status;
            private String redirect_url;
            private String isClick = "0";

            public int getSendno() {
                return sendno;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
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

            public String getIsClick() {
                return isClick;
            }

            public void setIsClick(String isClick) {
                this.isClick = isClick;
            }
        }
    }
}
