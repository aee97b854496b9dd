/*
 * Mutable holder pairing a store type ("1" main, "2" sub) with an action (update or delete).
 */
package com.example.bobocorn_sj.events;

/**
 * 门店改变:type 1 总店 / 2 子店,action update / delete
 */
public class StoreEvent {
    private String type;
    private String action;

    public StoreEvent(String type, String action) {
        this.type = type;
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
