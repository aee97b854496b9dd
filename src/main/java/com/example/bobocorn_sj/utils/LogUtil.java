/*
 * Writes error-level log lines only when BuildConfig.LOG_DEBUG is true; otherwise calls do
 * nothing.
 */
package com.example.bobocorn_sj.utils;

import android.util.Log;

import com.example.bobocorn_sj.BuildConfig;

/**
 * 日志:只在 BuildConfig.LOG_DEBUG 打开时输出
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
