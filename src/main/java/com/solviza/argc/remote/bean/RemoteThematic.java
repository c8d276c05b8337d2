package com.solviza.argc.remote.bean;

/**
 * The remote-sensing thematic of the monitoring screens; the same item as the map's
 * com.solviza.argc.map.bean.RemoteThematic.
 */
public class RemoteThematic extends com.solviza.argc.map.bean.RemoteThematic {

    public RemoteThematic() {
    }

    public RemoteThematic(String name, String code) {
        super(name, code);
    }
}
