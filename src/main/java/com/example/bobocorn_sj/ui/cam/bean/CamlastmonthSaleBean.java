/*
 * Gson target for last month's sales. response.last_month holds six category entries: finish,
 * direct, agency, popcorn, chips and drink. Each is a SalesBean with a title, a sales volume and a
 * ratio, all kept as strings.
 */
package com.example.bobocorn_sj.ui.cam.bean;

/**
 * 上月销售额 CAM_SALES type=last_month
 */
public class CamlastmonthSaleBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Gson maps the JSON key last_month by field name, so this field name must match it.
         */
        private LastMonthBean last_month;

        public LastMonthBean getLast_month() {
            return last_month;
        }

        public static class LastMonthBean {
            private SalesBean finish;//成品
            private SalesBean direct;//直发
            private SalesBean agency;//代理
            private SalesBean popcorn;//米花
            private SalesBean chips;//薯条
            private SalesBean drink;//饮品

            public SalesBean getFinish() {
                return finish;
            }

            public SalesBean getDirect() {
                return direct;
            }

            public SalesBean getAgency() {
                return agency;
            }

            public SalesBean getPopcorn() {
                return popcorn;
            }

            public SalesBean getChips() {
                return chips;
            }

            public SalesBean getDrink() {
                return drink;
            }

            public static class SalesBean {
                private String title;
                /**
                 * sales_volume and ratio are strings. Any arithmetic on them needs parsing by the
                 * caller, which fails on non-numeric text.
                 */
                private String sales_volume;
                private String ratio;

                public String getTitle() {
                    return title;
                }

                public String getSales_volume() {
                    return sales_volume;
                }

                public String getRatio() {
                    return ratio;
                }
            }
        }
    }
}
