package com.example.bobocorn_sj.ui.fw.order.bean;

import java.util.List;

/**
 * 配送订单列表 TRADE_LIST_SHIPPING
 */
public class DeliveryOrderBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String total_count;
        private String total_price;
        private TradeListBean trade_list;

        public String getTotal_count() {
            return total_count;
        }

        public String getTotal_price() {
            return total_price;
        }

        public TradeListBean getTrade_list() {
            return trade_list;
        }

        public static class TradeListBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private int trade_id;
                private String no;
                private String store_title;
                private String time;
                private String price;
                private List<StatusBean> status;
                private List<OperationsBean> operations;

                public int getTrade_id() {
                    return trade_id;
                }

                public String getNo() {
                    return no;
                }

                public String getStore_title() {
                    return store_title;
                }

                public String getTime() {
                    return time;
                }

                public String getPrice() {
                    return price;
                }

                public List<StatusBean> getStatus() {
                    return status;
                }

                public List<OperationsBean> getOperations() {
                    return operations;
                }

                public static class StatusBean {
                    private String title;
                    private String style;

                    public String getTitle() {
                        return title;
                    }

                    public String getStyle() {
                        return style;
                    }
                }

                public static class OperationsBean {
                    private String title;
                    private String style;
                    private String action;

                    public String getTitle() {
                        return title;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public String getAction() {
                        return action;
                    }
                }
            }
        }
    }
}
