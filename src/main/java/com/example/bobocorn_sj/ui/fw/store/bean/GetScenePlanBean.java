/*
 * Scene plans for promotional content, returned as a list of id/title pairs under response; a
 * missing id reads 0 because it is a primitive int.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 宣传内容的场景计划
 */
public class GetScenePlanBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
