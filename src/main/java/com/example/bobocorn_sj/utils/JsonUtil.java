/*
 * Converts a JSON array string into a list of clazz objects with Gson, keeping the order.
 */
package com.example.bobocorn_sj.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * json 工具
 */
public class JsonUtil {

    /**
     * json 数组转成对象列表
     */
    public static <T> List<T> toList(String json, Class<T> clazz) throws JSONException {
        List<T> list = new ArrayList<>();
        // Input that is not a JSON array throws JSONException here, before any element is read.
        JSONArray array = new JSONArray(json);
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            // getString returns each element's own JSON text for Gson to map.
            list.add(gson.fromJson(array.getString(i), clazz));
        }
        return list;
    }
}
