/*
 * Holds one area's code and name plus its child areas. It has getters only, no setters.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import java.util.List;

/**
 * 省市区(assets/areas.txt): 省 -> list 市 -> list 区
 */
public class Area {

    private String area_code;
    private String area;
    private List<Area> list;

    public String getArea_code() {
        return area_code;
    }

    public String getArea() {
        return area;
    }

    public List<Area> getList() {
        return list;
    }
}
