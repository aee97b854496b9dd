/*
 * Holds one response object with company, recipient, tax and bank fields, all exposed only through
 * getters, so the bean is read-only once filled.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

/**
 * 发票模板详情
 */
public class TemplateDetailBean {

    /**
     * A single object, not a list; getResponse returns null when nothing has filled it.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * All String fields default to null, so any that were never set come back from their
         * getters as null rather than empty.
         */
        private String company_name;
        /**
         * type and category are plain ints whose values are not checked here; they default to 0
         * when never set.
         */
        private int type;
        private int category;
        private String recipient_name;
        private String recipient_phone;
        private String recipient_area;
        private String recipient_address;
        private String email;
        private String taxpayer_number;
        private String billing_address;
        private String billing_phone;
        private String bank_name;
        private String bank_number;

        public String getCompany_name() {
            return company_name;
        }

        public int getType() {
            return type;
        }

        public int getCategory() {
            return category;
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
    }
}
