/*
 * Result of an image upload: code and msg at the top level, and under response the attachment id
 * and URL of the stored file. code is a primitive int, so it reads 0 if missing, while response
 * reads null, so check it before reading the URL.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

/**
 * 上传图片
 */
public class UploadFileBean {

    private int code;
    private String msg;
    private ResponseBean response;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String attachment_id;
        private String url;

        public String getAttachment_id() {
            return attachment_id;
        }

        public String getUrl() {
            return url;
        }
    }
}
