/*
 * A store category or channel item: id, type name, position and title, plus a click flag that list
 * UI can toggle through its setter, which makes it the only mutable field.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

/**
 * 门店分类 / 门店渠道
 */
public class StoreGetoryBean {

    private int id;
    private String type_name;
    private int position;
    private String title;
    private boolean click;

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
