package com.example.bobocorn_sj.ui.fw.order.bean;

import java.util.List;

/**
 * 我的订单列表
 */
public class DistributionBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private TradeListBean trade_list;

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
            }
        }
    }
}
