/*
 * Gson target for a page of product introductions. response carries last_page and a list of
 * entries, each a title plus an attachment URL.
 */
package com.example.bobocorn_sj.ui.cam.bean;

import java.util.List;

/**
 * 产品介绍 CAM_PRODUCT_LIST
 */
public class ProductDescripBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * last_page is read as sent, independently of how many entries data holds.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            /**
             * Gson fills this field by matching the JSON key, so attachment_url keeps its
             * underscore.
             */
            private String attachment_url;

            public String getTitle() {
                return title;
            }

            public String getAttachment_url() {
                return attachment_url;
            }
        }
    }
}
