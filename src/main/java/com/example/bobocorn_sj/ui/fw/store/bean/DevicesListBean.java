/*
 * Device list bound to a store: the response array holds device entries, each exposing only its
 * code, and SubStoreDetailBean's device entries subclass this entry type.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 店铺绑定的设备列表
 */
public class DevicesListBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
