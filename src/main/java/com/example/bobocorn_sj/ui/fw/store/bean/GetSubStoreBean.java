/*
 * Read-only model of a sub store's data for its edit screen: cover, title, category, channels,
 * location, identity and company paperwork, consume and purchase switches, parent store and
 * remark. Fields have getters but no setters, so an edit screen must copy the values into its own
 * state before changing them. int fields read 0 when their key is absent, while String and List
 * fields read null, so callers should guard the latter.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 编辑子店时获取的子店信息
 */
public class GetSubStoreBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String cover;
        private String title;
        /**
         * Category is a numeric id, not a display label, and 0 is also what a missing key gives.
         */
        private int category;
        private String zzb;
        private int cinema_halls;
        /**
         * Each channel entry carries both id and title, so the selected channels can be shown
         * without a second lookup.
         */
        private List<ChannelIdsBean> channel_ids;
        private String area;
        /**
         * province, city and district sit beside the combined area string, and nothing here keeps
         * the two forms in step.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * paper_type is a numeric code, and which of the id fields that follow applies to it is
         * decided outside this class.
         */
        private int paper_type;
        private String id_card;
        private String cert_idcard_front;
        private String cert_idcard_back;
        private String company;
        private String taxpayer_number;
        private String licence;
        /**
         * Both switches are ints, not booleans, so they hold whatever number the server sends.
         */
        private int is_consume_enable;
        private int is_purchase_enable;
        /**
         * The parent store comes as an id plus a title, so the form can show the parent's name
         * directly.
         */
        private int parent_platid;
        private String parent_title;
        private String remark;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory() {
            return category;
        }

        public String getZzb() {
            return zzb;
        }

        public int getCinema_halls() {
            return cinema_halls;
        }

        public List<ChannelIdsBean> getChannel_ids() {
            return channel_ids;
        }

        public String getArea() {
            return area;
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

        public int getPaper_type() {
            return paper_type;
        }

        public String getId_card() {
            return id_card;
        }

        public String getCert_idcard_front() {
            return cert_idcard_front;
        }

        public String getCert_idcard_back() {
            return cert_idcard_back;
        }

        public String getCompany() {
            return company;
        }

        public String getTaxpayer_number() {
            return taxpayer_number;
        }

        public String getLicence() {
            return licence;
        }

        public int getIs_consume_enable() {
            return is_consume_enable;
        }

        public int getIs_purchase_enable() {
            return is_purchase_enable;
        }

        public int getParent_platid() {
            return parent_platid;
        }

        public String getParent_title() {
            return parent_title;
        }

        public String getRemark() {
            return remark;
        }

        public static class ChannelIdsBean {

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
}
