/*
 * Gson model for a list of group platforms. Each has an id, a display name in group_platform_name
 * and a picture reference in group_platform_pic, all read through getters only.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class HeXiaoChannelBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String group_platform_name;
        private String group_platform_pic;

        public int getId() {
            return id;
        }

        public String getGroup_platform_name() {
            return group_platform_name;
        }

        public String getGroup_platform_pic() {
            return group_platform_pic;
        }
    }
}
