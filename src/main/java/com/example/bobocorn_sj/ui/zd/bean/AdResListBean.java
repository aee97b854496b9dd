/*
 * Holds one response carrying a numeric code, a message and a list of play records. Each
 * ResponseBean describes one piece of content at a cinema, with ids for the platform, content
 * plan, content, film and a log entry. It also holds the DCP name, a duration, source and monitor
 * types, a rank, an auditorium number and schedule dates. Every member is a plain getter or setter
 * with no checks or conversion, so values come back exactly as they were set.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class AdResListBean {

    /**
     * Status number of the response; the meaning of each value is not defined in this class.
     */
    private int code;
    private String msg;
    /**
     * Holds null until set, so callers that iterate it need to check first.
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
     * Static, so it can be created without an outer AdResListBean; one instance per record in
     * response.
     */
    public static class ResponseBean {

        private String cinemaname;
        private int cmember_platid;
        private int content_plan_id;
        private String content_subject;
        private int contentid;
        private String dcp_name;
        /**
         * A plain int with no unit stated in this class.
         */
        private int duration;
        private int filmid;
        private int from_type;
        private int monitor_type;
        /**
         * Kept as a String, so any sorting by it compares text, e.g. "10" sorts before "9" unless
         * it is parsed first.
         */
        private String rank;
        /**
         * This and start_ymd, end_ymd and ymd are all Strings stored unparsed. Comparing or
         * formatting them as dates needs parsing first.
         */
        private String schedules_date;
        private String subject;
        private int fz_log_id;
        private String start_ymd;
        private String end_ymd;
        private String ymd;
        /**
         * Also a String, so numeric ordering of halls needs a parse.
         */
        private String auditorium_num;
        private String film_name;

        public String getFilm_name() {
            return film_name;
        }

        public void setFilm_name(String film_name) {
            this.film_name = film_name;
        }

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public String getEnd_ymd() {
            return end_ymd;
        }

        public void setEnd_ymd(String end_ymd) {
            this.end_ymd = end_ymd;
        }

        public String getStart_ymd() {
            return start_ymd;
        }

        public void setStart_ymd(String start_ymd) {
            this.start_ymd = start_ymd;
        }

        public String getAuditorium_num() {
            return auditorium_num;
        }

        public void setAuditorium_num(String auditorium_num) {
            this.auditorium_num = auditorium_num;
        }

        public String getCinemaname() {
            return cinemaname;
        }

        public void setCinemaname(String cinemaname) {
            this.cinemaname = cinemaname;
        }

        public int getCmember_platid() {
            return cmember_platid;
        }

        public void setCmember_platid(int cmember_platid) {
            this.cmember_platid = cmember_platid;
        }

        public int getContent_plan_id() {
            return content_plan_id;
        }

        public void setContent_plan_id(int content_plan_id) {
            this.content_plan_id = content_plan_id;
        }

        public String getContent_subject() {
            return content_subject;
        }

        public void setContent_subject(String content_subject) {
            this.content_subject = content_subject;
        }

        public int getContentid() {
            return contentid;
        }

        public void setContentid(int contentid) {
            this.contentid = contentid;
        }

        public String getDcp_name() {
            return dcp_name;
        }

        public void setDcp_name(String dcp_name) {
            this.dcp_name = dcp_name;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFilmid() {
            return filmid;
        }

        public void setFilmid(int filmid) {
            this.filmid = filmid;
        }

        public int getFrom_type() {
            return from_type;
        }

        public void setFrom_type(int from_type) {
            this.from_type = from_type;
        }

        public int getFz_log_id() {
            return fz_log_id;
        }

        public void setFz_log_id(int fz_log_id) {
            this.fz_log_id = fz_log_id;
        }

        public int getMonitor_type() {
            return monitor_type;
        }

        public void setMonitor_type(int monitor_type) {
            this.monitor_type = monitor_type;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getSchedules_date() {
            return schedules_date;
        }

        public void setSchedules_date(String schedules_date) {
            this.schedules_date = schedules_date;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
