/*
 * Gson model for monitoring records. Each entry gives an id, a content subject, a cinema name, the
 * person's realname, the monitor date and the type_fmt display text. Every field except the id is
 * a string as delivered, and with no setters, values come only from parsing.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class JianboRecordBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String content_subject;
        private String cinema_name;
        private String realname;
        private String monitor_date;
        private String type_fmt;

        public int getId() {
            return id;
        }

        public String getContent_subject() {
            return content_subject;
        }

        public String getCinema_name() {
            return cinema_name;
        }

        public String getRealname() {
            return realname;
        }

        public String getMonitor_date() {
            return monitor_date;
        }

        public String getType_fmt() {
            return type_fmt;
        }
    }
}
