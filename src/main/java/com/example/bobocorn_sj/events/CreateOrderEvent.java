/*
 * Mutable holder carrying an event name, used to report a successful order so the main screens can
 * switch to orders.
 */
package com.example.bobocorn_sj.events;

/**
 * 下单成功,主页面(main / zdMain / marketerMain)切到订单页
 */
public class CreateOrderEvent {
    private String eventName;

    public CreateOrderEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
