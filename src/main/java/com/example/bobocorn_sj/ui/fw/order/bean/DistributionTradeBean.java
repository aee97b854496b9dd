package com.example.bobocorn_sj.ui.fw.order.bean;

/**
 * 配送订单列表, 同 MyOrderBean
 */
public class DistributionTradeBean extends MyOrderBean {
}
