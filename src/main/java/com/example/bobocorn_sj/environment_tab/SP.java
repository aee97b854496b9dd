/*
 * Small wrapper over two private SharedPreferences files for environment settings. It reads
 * strings with "" as the default and writes them with commit.
 */
package com.example.bobocorn_sj.environment_tab;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.bobocorn_sj.app.AppApplication;

/**
 * 环境切换的本地配置(不依赖 Activity,HttpInterface 加载时即可读取):
 * getPublic() 保存所选服务器 "server"(及影城接口 "servers"),
 * getSWITCH() 记录影城接口是否已切换 "servers"
 */
public class SP {

    private final SharedPreferences sp;

    /**
     * Uses the Application context, so AppApplication.onCreate must already have run or
     * getInstance returns null here.
     */
    private SP(String name) {
        sp = AppApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SP getPublic() {
        return new SP("environment_public");
    }

    public static SP getSWITCH() {
        return new SP("environment_switch");
    }

    /**
     * 读取,没有时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // commit writes synchronously, so the value is on disk before the caller continues.
        sp.edit().putString(key, value).commit();
    }
}
