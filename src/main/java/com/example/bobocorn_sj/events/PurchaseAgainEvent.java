/*
 * Mutable holder carrying the trade_id of the order to buy again.
 */
package com.example.bobocorn_sj.events;

/**
 * 再次购买:按订单 trade_id 重新进货
 */
public class PurchaseAgainEvent {
    private String trade_id;

    public PurchaseAgainEvent(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }
}
