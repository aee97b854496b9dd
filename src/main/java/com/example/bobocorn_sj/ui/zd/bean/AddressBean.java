/*
 * Gson model of an address-list response. Each entry inherits every field of
 * CangKuBean.ResponseBean and adds the store_title string.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;

import java.util.List;

public class AddressBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    /** 同 CangKuBean 的地址, 另带所属门店名 */
    public static class ResponseBean extends CangKuBean.ResponseBean {

        private String store_title;

        public String getStore_title() {
            return store_title;
        }
    }
}
