/*
 * Mutable holder for an order action string such as create, process or done.
 */
package com.example.bobocorn_sj.events;

/**
 * 订单状态改变(create 下单 / process 配单 / done 确认到货),订单列表与详情刷新
 */
public class OrderOperationEvent {
    private String action;

    public OrderOperationEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
