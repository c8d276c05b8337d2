package com.solviza.argc.land.creator.event;

import com.solviza.argc.land.creator.bean.Land;

/**
 * Posted on EventBus to open a land's monitoring: where it was asked from, the monitoring source
 * the list was opened for, and the land.
 */
public class MonitorEvent {

    public final String from;
    public final String source;
    public final Land land;

    public MonitorEvent(String from, String source, Land land) {
        this.from = from;
        this.source = source;
        this.land = land;
    }
}
