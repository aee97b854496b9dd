package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class AddressBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String store_id;
        private String store_title;
        private String user_name;
        private String mobile;
        private String area;
        private String address;
        private int is_default;

        public int getId() {
            return id;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_title() {
            return store_title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
