/*
 * Parsed list of warehouse receiving addresses. The response is a list directly, not a wrapping
 * object, and each entry holds contact name, phone, area and address, split province, city and
 * district, a default flag and a store id. Only is_default has a setter, so the default flag can
 * be changed in the app without parsing again.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 仓库(收货地址)列表
 */
public class CangKuBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int id;
        private String user_name;
        private String mobile;
        private String area;
        private String address;
        /**
         * An int flag and the only mutable field of the entry.
         */
        private int is_default;
        private String province;
        private String city;
        private String district;
        private String store_id;

        public int getId() {
            return id;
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

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStore_id() {
            return store_id;
        }
    }
}
