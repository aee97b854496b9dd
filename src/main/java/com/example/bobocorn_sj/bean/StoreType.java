package com.example.bobocorn_sj.bean;

/**
 * 门店分类(category)对应的名称
 */
public class StoreType {

    /**
     * 电影院
     */
    public static final int CINEMA = 100;

    public static String getStoreType(int category) {
        switch (category) {
            case CINEMA:
                return "电影院";
            default:
                return "";
        }
    }
}
