/*
 * Holds one int value that is read and replaced through a getter and a setter.
 */
package com.example.bobocorn_sj.events;

public class GoodsGuideEvent {
    private int eventName;

    public GoodsGuideEvent( int eventName) {
        this.eventName = eventName;
    }

    public int getEventName() {
        return eventName;
    }

    public void setEventName(int eventName) {
        this.eventName = eventName;
    }
}
