package com.solviza.argc.farming.event;

/** Posted on the EventBus when a farming record was created, changed or deleted. */
public class FarmingEvent {
    public String farmingId;

    public FarmingEvent() {
    }

    public FarmingEvent(String farmingId) {
        this.farmingId = farmingId;
    }
}
