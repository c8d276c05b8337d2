/*
 * Marker type with only a no-argument constructor and no fields, so it carries no data.
 */
package com.solviza.event;

public class ArgcMapScreenPopEvent {
    public ArgcMapScreenPopEvent(){}
}
