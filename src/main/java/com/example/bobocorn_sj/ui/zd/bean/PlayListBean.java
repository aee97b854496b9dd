/*
 * Gson model of a play list, where each entry has a playing flag, a play date, a title, a kind and
 * a duration. The date and duration stay as strings rather than parsed dates or numbers. playing
 * reads false when the JSON omits it.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class PlayListBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private boolean playing;
        private String play_date;
        private String title;
        private String kind;
        private String duration;

        public boolean isPlaying() {
            return playing;
        }

        public String getPlay_date() {
            return play_date;
        }

        public String getTitle() {
            return title;
        }

        public String getKind() {
            return kind;
        }

        public String getDuration() {
            return duration;
        }
    }
}
