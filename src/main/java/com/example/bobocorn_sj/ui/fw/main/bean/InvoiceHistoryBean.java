/*
 * Parsed invoice history: a response object wrapping a data list of invoice summaries. Each
 * summary holds the invoice id, object type, company name, total, status name and creation time,
 * all exposed through getters only.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 开票历史
 */
public class InvoiceHistoryBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Named invoice_id here, while InvoiceTemplateBean entries use a plain id.
             */
            private int invoice_id;
            private int object_type;
            private String company_name;
            private String price_sum;
            private String status_name;
            private String created_at;

            public int getInvoice_id() {
                return invoice_id;
            }

            public int getObject_type() {
                return object_type;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getPrice_sum() {
                return price_sum;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
