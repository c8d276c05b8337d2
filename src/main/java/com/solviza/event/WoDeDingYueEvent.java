/*
 * Marker type with no fields; receivers react to its class alone.
 */
package com.solviza.event;

public class WoDeDingYueEvent {
    public WoDeDingYueEvent() {
    }
}
