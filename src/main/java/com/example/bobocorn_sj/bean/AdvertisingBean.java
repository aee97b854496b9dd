/*
 * Parses the ad list reply. Each entry holds an image, a link opened on tap and text used for
 * notices.
 */
package com.example.bobocorn_sj.bean;

import java.util.List;

/**
 * 广告(轮播图、公告)列表 AD_LIST
 */
public class AdvertisingBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * A single banner or notice entry. Fields are read through getters only, with no setters.
     */
    public static class ResponseBean {
        /**
         * cover : 图片地址
         * redirect_url : 点击跳转地址
         * ad_desc : 文字(公告)
         */
        private String cover;
        private String redirect_url;
        private String ad_desc;

        public String getCover() {
            return cover;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getAd_desc() {
            return ad_desc;
        }
    }
}
