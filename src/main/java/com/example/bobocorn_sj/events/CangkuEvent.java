/*
 * Mutable holder for a warehouse (address) change name, such as "add".
 */
package com.example.bobocorn_sj.events;

/**
 * 仓库(收货地址)改变,如 add 新增
 */
public class CangkuEvent {
    private String eventName;

    public CangkuEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
