/*
 * Read-only model of a sub store's detail page: id, title, cover, category, agency, owning head
 * store, location, consume and purchase switches, status, remark, managers and bound devices.
 * Device entries subclass DevicesListBean's entry, so each exposes only a code and changes
 * whenever that class does. int fields read 0, and String or List fields read null, when the
 * server omits their key.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 子店详情
 */
public class SubStoreDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int store_id;
        private String title;
        private String cover;
        private int category;
        private String agency_title;
        /**
         * The owning head store arrives as both an id and a title, so its name can be shown
         * without another request.
         */
        private int main_store_id;
        private String main_store_title;
        private String zzb;
        private String area;
        private String address;
        /**
         * The switches and status are ints, not booleans or enums, and their meanings are not
         * defined in this class.
         */
        private int is_consume_enable;
        private int is_purchase_enable;
        private int status;
        private String remark;
        /**
         * Both lists are null rather than empty when absent, so loops over them need a guard.
         */
        private List<StoreManagerListBean> store_manager_list;
        private List<DeviceListBean> device_list;

        public int getStore_id() {
            return store_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getCategory() {
            return category;
        }

        public String getAgency_title() {
            return agency_title;
        }

        public int getMain_store_id() {
            return main_store_id;
        }

        public String getMain_store_title() {
            return main_store_title;
        }

        public String getZzb() {
            return zzb;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_consume_enable() {
            return is_consume_enable;
        }

        public int getIs_purchase_enable() {
            return is_purchase_enable;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public List<StoreManagerListBean> getStore_manager_list() {
            return store_manager_list;
        }

        public List<DeviceListBean> getDevice_list() {
            return device_list;
        }

        public static class StoreManagerListBean {

            private String realname;
            private String mobile;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /** 同 DevicesListBean 的设备 */
        public static class DeviceListBean extends DevicesListBean.ResponseBean {
        }
    }
}
