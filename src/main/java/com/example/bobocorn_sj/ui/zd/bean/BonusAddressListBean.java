/*
 * Gson model for the bonus delivery address list. Each entry holds the recipient, a phone number,
 * the province, city and district names with their numeric ids, the street address and an
 * is_default flag. Each place name and its id are separate fields, both filled from the server,
 * and nothing in this class checks that they match. is_default is an int rather than a boolean and
 * is taken as sent.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class BonusAddressListBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private int is_default;
        private int province_id;
        private int city_id;
        private int district_id;

        public int getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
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

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getProvince_id() {
            return province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }
    }
}
