/*
 * Holds one response with a numeric code, a message and a list of per-hall status records. Each
 * ResponseBean reports one auditorium: its name, online text, the current CPL with duration and
 * position text, and the projector connection. It also holds the shutter, lamp and fader, and the
 * temperature, humidity, PM, CO2, projector temperature and fan speed readings. The rest covers
 * playback mode, state, a playing flag, a stereoscopic value and a language text. Members only get
 * and set fields, with no parsing or checks.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class HallInfoBean {

    private int code;
    private String msg;
    /**
     * Holds null until set, so an empty hall list and a missing one are different states to
     * callers.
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
     * One instance per hall in response. It is nested static, so it can be built without an
     * HallInfoBean.
     */
    public static class ResponseBean {

        private String audit_name;
        /**
         * The _fmt fields are Strings, not numbers, so any arithmetic on the CPL duration or
         * position must parse them first.
         */
        private String is_online_fmt;
        private String cpl_duration_fmt;
        private String cpl_postion_fmt;
        private String cpl_fmt;
        private String projector_connected;
        private String shutter;
        private String lamp;
        /**
         * The only int in this record; every other reading here is a String, apart from the
         * playing flag.
         */
        private int fader;
        /**
         * Temperature, humidity, PM, CO2, projector temperature and fan speed are all Strings. Any
         * threshold check needs a parse and has to cope with text that is not a number.
         */
        private String temperature;
        private String humidity;
        private String PM;
        private String CO2;
        private String projector_temperature;
        private String fan_speed;
        private String playbackMode;
        private String state;
        private String cpl_name;
        /**
         * A primitive boolean, unlike the String shutter, lamp, state and stereoscopic fields, so
         * it reads false when never set.
         */
        private boolean playing;
        private String stereoscopic;
        private String lang_text;

        public String getAudit_name() {
            return audit_name;
        }

        public void setAudit_name(String audit_name) {
            this.audit_name = audit_name;
        }

        public String getIs_online_fmt() {
            return is_online_fmt;
        }

        public void setIs_online_fmt(String is_online_fmt) {
            this.is_online_fmt = is_online_fmt;
        }

        public String getCpl_duration_fmt() {
            return cpl_duration_fmt;
        }

        public void setCpl_duration_fmt(String cpl_duration_fmt) {
            this.cpl_duration_fmt = cpl_duration_fmt;
        }

        public String getCpl_postion_fmt() {
            return cpl_postion_fmt;
        }

        public void setCpl_postion_fmt(String cpl_postion_fmt) {
            this.cpl_postion_fmt = cpl_postion_fmt;
        }

        public String getCpl_fmt() {
            return cpl_fmt;
        }

        public void setCpl_fmt(String cpl_fmt) {
            this.cpl_fmt = cpl_fmt;
        }

        public String getProjector_connected() {
            return projector_connected;
        }

        public void setProjector_connected(String projector_connected) {
            this.projector_connected = projector_connected;
        }

        public String getShutter() {
            return shutter;
        }

        public void setShutter(String shutter) {
            this.shutter = shutter;
        }

        public String getLamp() {
            return lamp;
        }

        public void setLamp(String lamp) {
            this.lamp = lamp;
        }

        public int getFader() {
            return fader;
        }

        public void setFader(int fader) {
            this.fader = fader;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getPM() {
            return PM;
        }

        public void setPM(String PM) {
            this.PM = PM;
        }

        public String getCO2() {
            return CO2;
        }

        public void setCO2(String CO2) {
            this.CO2 = CO2;
        }

        public String getProjector_temperature() {
            return projector_temperature;
        }

        public void setProjector_temperature(String projector_temperature) {
            this.projector_temperature = projector_temperature;
        }

        public String getFan_speed() {
            return fan_speed;
        }

        public void setFan_speed(String fan_speed) {
            this.fan_speed = fan_speed;
        }

        public String getPlaybackMode() {
            return playbackMode;
        }

        public void setPlaybackMode(String playbackMode) {
            this.playbackMode = playbackMode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCpl_name() {
            return cpl_name;
        }

        public void setCpl_name(String cpl_name) {
            this.cpl_name = cpl_name;
        }

        /**
         * The boolean getter uses the is prefix, following the JavaBeans naming convention for
         * boolean properties.
         */
        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public String getStereoscopic() {
            return stereoscopic;
        }

        public void setStereoscopic(String stereoscopic) {
            this.stereoscopic = stereoscopic;
        }

        public String getLang_text() {
            return lang_text;
        }

        public void setLang_text(String lang_text) {
            this.lang_text = lang_text;
        }
    }
}
