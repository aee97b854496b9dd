/*
 * Sets TextView text, showing nothing for a null reference or the literal text "null".
 */
package com.example.bobocorn_sj.utils;

import android.widget.TextView;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 设置文字,null 时显示空
     */
    public static void filtNull(TextView textView, String text) {
        textView.setText(text == null || "null".equals(text) ? "" : text);
    }
}
