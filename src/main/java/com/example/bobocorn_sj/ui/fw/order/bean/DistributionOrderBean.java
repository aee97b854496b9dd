package com.example.bobocorn_sj.ui.fw.order.bean;

/**
 * 配送订单列表 TRADE_SHOPKEEPER_LS, 同 MyOrderListBean
 */
public class DistributionOrderBean extends MyOrderListBean {
}
