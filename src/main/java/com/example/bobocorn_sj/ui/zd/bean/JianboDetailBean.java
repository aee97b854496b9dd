/*
 * Holds one parsed server reply: an int code, a message string, and a list of entries in the
 * nested ResponseBean. Each entry carries a cinema name, subject, auditorium number, monitor date,
 * a status with a separate status_fmt string, two remark strings, and lists of picture and video
 * file strings. All fields are plain mutable values behind getters and setters, with no checks or
 * defaults. Field names keep their snake_case spelling, which is the key a reflection-based JSON
 * mapper such as Gson matches. Renaming a field would therefore stop it from being filled.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class JianboDetailBean {

    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no response key, so a caller must check it before
     * iterating.
     */
    private List<ResponseBean> response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Entries hold only strings and string lists, so numbers such as the auditorium number and the
     * date arrive as text and are not parsed here.
     */
    public static class ResponseBean {

        private String cinemaname;
        private String status_fmt;
        private String subject;
        private String auditorium_num;
        private String monitor_date;
        /**
         * status and status_fmt are independent strings. Setting one never updates the other.
         */
        private String status;
        private String last_remark;
        private String audit_nopass_remark;
        /**
         * These file lists are stored by reference through the setters and are null when absent,
         * not empty.
         */
        private List<String> pic_file_arr;
        private List<String> video_file_arr;

        public String getAudit_nopass_remark() {
            return audit_nopass_remark;
        }

        public void setAudit_nopass_remark(String audit_nopass_remark) {
            this.audit_nopass_remark = audit_nopass_remark;
        }

        public String getCinemaname() {
            return cinemaname;
        }

        public void setCinemaname(String cinemaname) {
            this.cinemaname = cinemaname;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getAuditorium_num() {
            return auditorium_num;
        }

        public void setAuditorium_num(String auditorium_num) {
            this.auditorium_num = auditorium_num;
        }

        public String getMonitor_date() {
            return monitor_date;
        }

        public void setMonitor_date(String monitor_date) {
            this.monitor_date = monitor_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLast_remark() {
            return last_remark;
        }

        public void setLast_remark(String last_remark) {
            this.last_remark = last_remark;
        }

        public List<String> getPic_file_arr() {
            return pic_file_arr;
        }

        public void setPic_file_arr(List<String> pic_file_arr) {
            this.pic_file_arr = pic_file_arr;
        }

        public List<String> getVideo_file_arr() {
            return video_file_arr;
        }

        public void setVideo_file_arr(List<String> video_file_arr) {
            this.video_file_arr = video_file_arr;
        }

        public String getStatus_fmt() {
            return status_fmt;
        }

        public void setStatus_fmt(String status_fmt) {
            this.status_fmt = status_fmt;
        }
    }
}
