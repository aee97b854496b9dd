/*
 * One cup type allocation built in the app through the constructor, with all four values as
 * strings; only the box number and cup type have getters.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

/**
 * 杯型分配
 */
public class CupBean {

    private String true_cup2box_num;
    private String cup_type;
    private String name;
    private String cup_num;

    public CupBean(String true_cup2box_num, String cup_type, String name, String cup_num) {
        this.true_cup2box_num = true_cup2box_num;
        this.cup_type = cup_type;
        this.name = name;
        this.cup_num = cup_num;
    }

    public String getTrue_cup2box_num() {
        return true_cup2box_num;
    }

    public String getCup_type() {
        return cup_type;
    }
}
