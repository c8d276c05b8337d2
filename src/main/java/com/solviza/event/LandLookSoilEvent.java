/*
 * Marker type with no fields; its class is the whole message.
 */
package com.solviza.event;

public class LandLookSoilEvent {
    public LandLookSoilEvent() {
    }
}
