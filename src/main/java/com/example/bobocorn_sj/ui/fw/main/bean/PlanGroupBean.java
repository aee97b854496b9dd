/*
 * Read-only list of groups, each pairing an integer content_plan_gid with a group_name; fields
 * keep their defaults (null, 0) unless written directly.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 广告组
 */
public class PlanGroupBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int content_plan_gid;
        private String group_name;

        public int getContent_plan_gid() {
            return content_plan_gid;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
