package com.example.bobocorn_sj.utils;

/**
 * OkGoUtils 的回调:只在返回 code 为 0 时调用,参数为返回的整段 json
 */
public interface NetCallBack {
    void onSuccess(String json);
}
