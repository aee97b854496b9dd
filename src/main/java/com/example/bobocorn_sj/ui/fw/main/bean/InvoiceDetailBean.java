package com.example.bobocorn_sj.ui.fw.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开票明细
 */
public class InvoiceDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int object_type;
        private int status;
        private String status_name;
        private String recipient_name;
        private String recipient_phone;
        private String recipient_area;
        private String recipient_address;
        private String email;
        private String remark;
        private int category;
        private int type;
        private String company_name;
        private String price_sum;
        private String created_at;
        private String taxpayer_number;
        private String billing_address;
        private String billing_phone;
        private String bank_name;
        private String bank_number;
        private List<RelationBean> relation;

        public int getObject_type() {
            return object_type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public String getRecipient_phone() {
            return recipient_phone;
        }

        public String getRecipient_area() {
            return recipient_area;
        }

        public String getRecipient_address() {
            return recipient_address;
        }

        public String getEmail() {
            return email;
        }

        public String getRemark() {
            return remark;
        }

        public int getCategory() {
            return category;
        }

        public int getType() {
            return type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPrice_sum() {
            return price_sum;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTaxpayer_number() {
            return taxpayer_number;
        }

        public String getBilling_address() {
            return billing_address;
        }

        public String getBilling_phone() {
            return billing_phone;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public List<RelationBean> getRelation() {
            return relation;
        }

        public static class RelationBean implements Serializable {

            private int trade_id;
            private String trade_no;
            private String total_price;

            public int getTrade_id() {
                return trade_id;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getTotal_price() {
                return total_price;
            }
        }
    }
}
