package com.example.bobocorn_sj.app;

/**
 * 公共常量
 */
public class AppConstant {
    /**
     * 选择配送人员(SelectMarketDistributionActivity)的请求码/结果码
     */
    public static final int Person = 100;
}
