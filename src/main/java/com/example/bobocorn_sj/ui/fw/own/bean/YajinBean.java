package com.example.bobocorn_sj.ui.fw.own.bean;

import java.util.List;

/**
 * 押金明细列表 DEPOSIT_RECORD_LIST
 */
public class YajinBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String type_name;
            private String created_at;
            private String deposit;

            public int getId() {
                return id;
            }

            public String getType_name() {
                return type_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDeposit() {
                return deposit;
            }
        }
    }
}
