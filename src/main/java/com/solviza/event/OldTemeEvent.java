/*
 * Marker type with no fields; only its class matters.
 */
package com.solviza.event;

public class OldTemeEvent {
    public OldTemeEvent() {
    }
}
