/*
 * Maps store category codes to their display names. getStoreType returns "" for any code not among
 * the four constants, so callers can show the result without a null check.
 */
package com.example.bobocorn_sj.bean;

/**
 * 门店分类(category)对应的名称
 */
public class StoreType {

    /**
     * 电影院
     */
    public static final int CINEMA = 100;
    /**
     * 私人影吧
     */
    public static final int PRIVATE_CINEMA = 101;
    /**
     * 游乐园
     */
    public static final int AMUSEMENT_PARK = 3001;
    /**
     * 剧院
     */
    public static final int THEATER = 3002;

    public static String getStoreType(int category) {
        switch (category) {
            case CINEMA:
                return "电影院";
            case PRIVATE_CINEMA:
                return "私人影吧";
            case AMUSEMENT_PARK:
                return "游乐园";
            case THEATER:
                return "剧院";
            default:
                return "";
        }
    }
}
