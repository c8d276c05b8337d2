package com.solviza.argc.farming.bean;

/** Posted on the EventBus when a farm's data changed, so the farming lists reload. */
public class FarmUpdateEvent {
    public String farmId;

    public FarmUpdateEvent() {
    }

    public FarmUpdateEvent(String farmId) {
        this.farmId = farmId;
    }
}
