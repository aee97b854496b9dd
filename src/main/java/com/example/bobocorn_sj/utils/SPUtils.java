/*
 * Stores strings in one private SharedPreferences file, always opened through the application
 * context so every caller reads and writes the same file.
 */
package com.example.bobocorn_sj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息等(SharedPreferences)
 */
public class SPUtils {

    private static final String FILE_NAME = "bobocorn_sj";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存
     */
    public static void putValue(Context context, String key, String value) {
        // commit writes synchronously on the calling thread, so the value is saved when this
        // returns.
        getSp(context).edit().putString(key, value).commit();
    }

    /**
     * 读取,没有时返回 ""
     */
    public static String getValue(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * 删除
     */
    public static void RemoveValue(Context context, String key) {
        // Also committed synchronously.
        getSp(context).edit().remove(key).commit();
    }
}
