package com.example.bobocorn_sj.ui.fw.order.bean;

/**
 * 我的订单列表, 同 MyOrderListBean
 */
public class DistributionBean extends MyOrderListBean {
}
