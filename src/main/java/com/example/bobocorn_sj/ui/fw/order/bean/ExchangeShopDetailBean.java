/*
 * Holds one parsed bonus exchange detail: a numeric status with its display text, bonus paid and
 * remaining, shipping contact and address, remark, carrier name and tracking number, the exchanged
 * goods, and a list of tracking entries. Only getters are provided, so fields missing from the
 * input stay null, or 0 for status.
 */
package com.example.bobocorn_sj.ui.fw.order.bean;

import java.util.List;

/**
 * 奖励金兑换详情 BONUS_EXCHANGE_DETAIL
 */
public class ExchangeShopDetailBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * The numeric code sits alongside status_fmt, the text to display, and this class does not
         * map one to the other.
         */
        private int status;
        private String status_fmt;
        /**
         * Spelled bouns_pay, unlike bonus_remain, and the getter keeps that spelling as
         * getBouns_pay.
         */
        private String bouns_pay;
        private String bonus_remain;
        private String address;
        private String remark;
        private String consignee;
        private String mobile;
        private String logistics_company;
        private String logistics_number;
        private List<GoodsBean> goods;
        private List<ExpressDataBean> express_data;

        public int getStatus() {
            return status;
        }

        public String getStatus_fmt() {
            return status_fmt;
        }

        public String getBouns_pay() {
            return bouns_pay;
        }

        public String getBonus_remain() {
            return bonus_remain;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogistics_company() {
            return logistics_company;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<ExpressDataBean> getExpress_data() {
            return express_data;
        }

        public static class GoodsBean {
            private String title;
            private String pic_file;
            private String describe;
            /**
             * Quantity and price are strings, not numbers.
             */
            private String num;
            private String price;

            public String getTitle() {
                return title;
            }

            public String getPic_file() {
                return pic_file;
            }

            public String getDescribe() {
                return describe;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * One tracking entry: ftime is its time as text and context is its description text.
         */
        public static class ExpressDataBean {
            private String ftime;
            private String context;

            public String getFtime() {
                return ftime;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
