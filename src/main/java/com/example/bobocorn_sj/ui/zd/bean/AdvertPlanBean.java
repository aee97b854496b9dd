/*
 * Gson model for a list of advertising plans, each reduced to its subject text. A subject missing
 * from the JSON stays null.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class AdvertPlanBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String subject;

        public String getSubject() {
            return subject;
        }
    }
}
