/*
 * Holds one parsed order detail response: order number, type and progress codes, notes, store,
 * submitter, payment and reward amounts, receiver, status and operation lists, goods lines,
 * carrier contact and timestamps. The classes here expose only getters and nothing in them assigns
 * the fields, so a value absent from the input stays null, or 0 for the int fields. Field names,
 * odd spellings such as deliveried_at included, mirror the input keys. If the bean is filled by a
 * reflection-based parser that matches by field name, renaming a field loses that value.
 */
package com.example.bobocorn_sj.ui.fw.order.bean;

import java.util.List;

/**
 * 订单详情 TRADE_DETAIL_SHIPPING / TRADE_DETAIL_PURCHASE
 */
public class DistributionOrderDetailBean {

    /**
     * This is null when the input has no response object, so callers must check before reading it.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String no;
        /**
         * type and progress are kept as raw ints, and this class gives them no meaning.
         */
        private int type;
        private int progress;
        private String note;
        private String canceled_note;
        /**
         * The count is held as text, not as a number.
         */
        private String reviews_num;
        private StoreBean store;
        private SubmitterBean submitter;
        /**
         * Every payment amount is a string, so any arithmetic needs parsing by the caller.
         */
        private PaymentBean payment;
        private ReceiveBean receive;
        private RewardBean reward;
        /**
         * Status and operation entries reuse the list bean's types, so code written for list
         * entries can read these too.
         */
        private List<StatusBean> status;
        private List<OperationsBean> operations;
        /**
         * DistriOrderDetailAdapter reads this list to build the goods rows.
         */
        private List<GoodsBean> goods;
        private ExpressBean express;
        private TimesBean times;

        public String getNo() {
            return no;
        }

        public int getType() {
            return type;
        }

        public int getProgress() {
            return progress;
        }

        public String getNote() {
            return note;
        }

        public String getCanceled_note() {
            return canceled_note;
        }

        public String getReviews_num() {
            return reviews_num;
        }

        public StoreBean getStore() {
            return store;
        }

        public SubmitterBean getSubmitter() {
            return submitter;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public ReceiveBean getReceive() {
            return receive;
        }

        public RewardBean getReward() {
            return reward;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public List<OperationsBean> getOperations() {
            return operations;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public TimesBean getTimes() {
            return times;
        }

        public static class StoreBean {
            private String title;
            private String cover;
            private String address;
            private String customer_phone;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getAddress() {
                return address;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }
        }

        public static class SubmitterBean {
            private String name;
            private String mobile;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class PaymentBean {
            private String price;
            private String cash;
            private String bbcoin;
            private String remaining;
            private String special_money;
            private String special_bbcoin;
            private String special_tms;
            private String offset_fee;
            private String play_change;

            public String getPrice() {
                return price;
            }

            public String getCash() {
                return cash;
            }

            public String getBbcoin() {
                return bbcoin;
            }

            public String getRemaining() {
                return remaining;
            }

            public String getSpecial_money() {
                return special_money;
            }

            public String getSpecial_bbcoin() {
                return special_bbcoin;
            }

            public String getSpecial_tms() {
                return special_tms;
            }

            public String getOffset_fee() {
                return offset_fee;
            }

            public String getPlay_change() {
                return play_change;
            }
        }

        /**
         * Receiver name, phone, area and street address are kept as separate strings.
         */
        public static class ReceiveBean {
            private String receiver;
            private String receiver_tel;
            private String area;
            private String receiver_address;

            public String getReceiver() {
                return receiver;
            }

            public String getReceiver_tel() {
                return receiver_tel;
            }

            public String getArea() {
                return area;
            }

            public String getReceiver_address() {
                return receiver_address;
            }
        }

        /**
         * Holds the same kinds of amounts as PaymentBean, minus price, remaining, offset_fee and
         * play_change, also as strings.
         */
        public static class RewardBean {
            private String cash;
            private String bbcoin;
            private String special_money;
            private String special_bbcoin;
            private String special_tms;

            public String getCash() {
                return cash;
            }

            public String getBbcoin() {
                return bbcoin;
            }

            public String getSpecial_money() {
                return special_money;
            }

            public String getSpecial_bbcoin() {
                return special_bbcoin;
            }

            public String getSpecial_tms() {
                return special_tms;
            }
        }

        /** 同订单列表 MyOrderListBean 的状态 */
        public static class StatusBean extends MyOrderListBean.ResponseBean.TradeListBean.DataBean.StatusBean {
        }

        /** 同订单列表 MyOrderListBean 的操作 */
        public static class OperationsBean extends MyOrderListBean.ResponseBean.TradeListBean.DataBean.OperationsBean {
        }

        /**
         * price and goods_num are strings. The goods adapter shows price unchanged and prefixes
         * goods_num with "x".
         */
        public static class GoodsBean {
            private String title;
            private String cover;
            private String price;
            private String goods_num;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }

        public static class ExpressBean {
            private String express_name;
            private String express_tel;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_tel() {
                return express_tel;
            }
        }

        /**
         * Timestamps are kept as text in whatever format the input uses, and nothing here parses
         * them.
         */
        public static class TimesBean {
            private String created_at;
            private String deliveried_at;
            private String received_at;

            public String getCreated_at() {
                return created_at;
            }

            public String getDeliveried_at() {
                return deliveried_at;
            }

            public String getReceived_at() {
                return received_at;
            }
        }
    }
}
