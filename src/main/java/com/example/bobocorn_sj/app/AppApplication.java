/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * before that point, and initialises the blankj utility library with this context.
 */
package com.example.bobocorn_sj.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Application:保存全局实例(SP、网络请求在没有 Activity 时也能拿到 Context),初始化工具库
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //blankj 工具(NetworkUtils 等)
        Utils.init(this);
    }
}
