package com.example.bobocorn_sj.ui.fw.order.bean;

/**
 * 配送订单列表 TRADE_LIST_SHIPPING, 同 MyOrderListBean
 */
public class DeliveryOrderBean extends MyOrderListBean {
}
