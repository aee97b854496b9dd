/*
 * Formats a Date as text in the given SimpleDateFormat pattern with the Chinese locale; a null
 * date gives an empty string.
 */
package com.example.bobocorn_sj.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 日期按格式(如 yyyy-MM-dd)转字符串
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
