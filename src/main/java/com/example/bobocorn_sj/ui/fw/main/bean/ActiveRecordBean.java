/*
 * Read-only holder of a parsed publicity record response: a response object that wraps a list of
 * entries, each with id, cinema name, name and creation time. It has only getters, so its values
 * come from whatever deserializes it.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 宣传记录
 */
public class ActiveRecordBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Stays null unless the parsed data sets it, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String cinemaname;
            private String name;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getCinemaname() {
                return cinemaname;
            }

            public String getName() {
                return name;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
