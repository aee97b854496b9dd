/*
 * Parsed list of saved invoice templates. The response is a list directly, and each entry holds an
 * id, a company name and two int codes, type and category, which are read through getters only and
 * not interpreted here.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 发票模板列表
 */
public class InvoiceTemplateBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int id;
        private String company_name;
        private int type;
        private int category;

        public int getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getType() {
            return type;
        }

        public int getCategory() {
            return category;
        }
    }
}
