/*
 * Holds a JSON reply whose top-level response is a list of ResponseBean entries, each giving an
 * id, several preformatted text fields and a playing flag. The classes have no setters or
 * constructors, so values arrive through a reflective mapper such as Gson, which matches fields by
 * name; callers read them only through the getters.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class TMSCinemaCenterBean {
    /**
     * Null when the reply has no response key, so callers need to check it before iterating.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int id;
        private String audit_name;
        private String is_online_fmt;
        private boolean playing;
        private String cpl_name;
        private String lang_text;
        private String stereoscopic;
        /**
         * Field names are the JSON keys exactly as sent, spelling included, so renaming one such
         * as cpl_postion_fmt leaves that value null.
         */
        private String cpl_postion_fmt;
        private String cpl_duration_fmt;
        private String cpl_fmt;

        public int getId() {
            return id;
        }

        public String getAudit_name() {
            return audit_name;
        }

        public String getIs_online_fmt() {
            return is_online_fmt;
        }

        public boolean isPlaying() {
            return playing;
        }

        public String getCpl_name() {
            return cpl_name;
        }

        public String getLang_text() {
            return lang_text;
        }

        public String getStereoscopic() {
            return stereoscopic;
        }

        public String getCpl_postion_fmt() {
            return cpl_postion_fmt;
        }

        public String getCpl_duration_fmt() {
            return cpl_duration_fmt;
        }

        public String getCpl_fmt() {
            return cpl_fmt;
        }
    }
}
