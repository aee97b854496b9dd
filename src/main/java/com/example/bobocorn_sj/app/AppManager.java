/*
 * Tracks live activities in one static stack: BaseActivity pushes each activity in onCreate and
 * removes it in onDestroy. finishAllActivity then closes every tracked activity at once, for
 * example on logout.
 */
package com.example.bobocorn_sj.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理:BaseActivity 创建时加入、销毁时移除,退出登录等场景一次关闭全部
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity(已销毁)
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // Works on a copy and clears the stack first, so the loop never walks the live stack.
        // Later removeActivity calls from onDestroy find nothing left to remove. Null entries and
        // activities already finishing are skipped.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
