/*
 * Parsed detail of one invoice. Its response extends TemplateDetailBean.ResponseBean, so it
 * inherits that type's fields.
 */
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

    /** 发票抬头、收件信息同 TemplateDetailBean, 另有状态、金额和所含订单 */
    public static class ResponseBean extends TemplateDetailBean.ResponseBean {

        /**
         * object_type and status are int codes, while status_name carries the text to display for
         * the status.
         */
        private int object_type;
        private int status;
        private String status_name;
        private String remark;
        private String price_sum;
        private String created_at;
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

        public String getRemark() {
            return remark;
        }

        public String getPrice_sum() {
            return price_sum;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<RelationBean> getRelation() {
            return relation;
        }

        /**
         * Serializable, so relation entries can be put into an Intent or Bundle. trade_id is an
         * int, while trade_no and total_price are strings.
         */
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
