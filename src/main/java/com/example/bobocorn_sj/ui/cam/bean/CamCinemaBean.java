/*
 * Gson target for the CAM cinema list response. response holds a total and a list of DataBean
 * entries, each with an id, title and address, read through getters only.
 */
package com.example.bobocorn_sj.ui.cam.bean;

import java.util.List;

/**
 * CAM影城列表 CAM_STORE_LIST
 */
public class CamCinemaBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * total is read from the response separately from data, so it need not equal data's size.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String address;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
