/*
 * Gson model for a cinema list, each entry a pair of strings: a cinema name and a cinema code.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class CinemaListBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String cinemaname;
        private String cinemacode;

        public String getCinemaname() {
            return cinemaname;
        }

        public String getCinemacode() {
            return cinemacode;
        }
    }
}
