package com.example.bobocorn_sj.base;

/**
 * 可返回的 Activity 基类:滑动返回简化为系统返回键与标题栏返回键(image_back),
 * 其余同 BaseActivity(设置布局、绑定控件、加入 Activity 栈,再交给子类 initView())
 */
public abstract class BaseSwipebackActivity extends BaseActivity {
}
