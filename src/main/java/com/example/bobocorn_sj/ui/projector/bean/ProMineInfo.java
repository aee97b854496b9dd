/*
 * Response model for the projectionist's mine page, in three parts: head with real name, user type
 * and mobile; list with type, title, area and address; and message with order, system, account and
 * ad counts.
 */
package com.example.bobocorn_sj.ui.projector.bean;

public class ProMineInfo {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * Each part is null when its key is absent, so chained reads such as
         * getHead().getReal_name() need a guard.
         */
        private HeadBean head;
        private ListBean list;
        private MessageBean message;

        public HeadBean getHead() {
            return head;
        }

        public ListBean getList() {
            return list;
        }

        public MessageBean getMessage() {
            return message;
        }

        public static class HeadBean {
            private String real_name;
            /**
             * user_type is text, not a numeric code, so it can be shown as received.
             */
            private String user_type;
            private String user_mobile;

            public String getReal_name() {
                return real_name;
            }

            public String getUser_type() {
                return user_type;
            }

            public String getUser_mobile() {
                return user_mobile;
            }
        }

        public static class ListBean {
            /**
             * type here is a String, unlike the int type fields in the store beans.
             */
            private String type;
            private String title;
            private String area;
            private String address;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class MessageBean {
            /**
             * The counts are ints, so a missing key reads 0 rather than null.
             */
            private int order_num;
            private int sys_num;
            private int account_num;
            private int ad_num;

            public int getOrder_num() {
                return order_num;
            }

            public int getSys_num() {
                return sys_num;
            }

            public int getAccount_num() {
                return account_num;
            }

            public int getAd_num() {
                return ad_num;
            }
        }
    }
}
