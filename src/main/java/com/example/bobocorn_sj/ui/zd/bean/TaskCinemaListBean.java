/*
 * Holds a top-level not_completed_task_num count plus a list of entries. Each entry has an int
 * platid, a cinema name and its own not_completed_task_num, all exposed through plain getters and
 * setters.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;

public class TaskCinemaListBean {

    /**
     * The top-level count is stored as given. Nothing in this class sums or checks it against the
     * per-entry counts in list.
     */
    private int not_completed_task_num;
    private List<ListBean> list;

    public int getNot_completed_task_num() {
        return not_completed_task_num;
    }

    public void setNot_completed_task_num(int not_completed_task_num) {
        this.not_completed_task_num = not_completed_task_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * An int field, so it reads 0 when never set rather than null.
         */
        private int platid;
        private String cinemaname;
        private int not_completed_task_num;

        public int getPlatid() {
            return platid;
        }

        public void setPlatid(int platid) {
            this.platid = platid;
        }

        public String getCinemaname() {
            return cinemaname;
        }

        public void setCinemaname(String cinemaname) {
            this.cinemaname = cinemaname;
        }

        public int getNot_completed_task_num() {
            return not_completed_task_num;
        }

        public void setNot_completed_task_num(int not_completed_task_num) {
            this.not_completed_task_num = not_completed_task_num;
        }
    }
}
