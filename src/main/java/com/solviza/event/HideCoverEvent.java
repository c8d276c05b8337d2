/*
 * Marker type with no fields that carries no data.
 */
package com.solviza.event;

public class HideCoverEvent {

    public HideCoverEvent() {
    }
}
