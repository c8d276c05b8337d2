/*
 * Empty event type with no fields or behavior; only its class identifies it.
 */
package com.solviza.main;

public class ReFreshMainEvent {

    public ReFreshMainEvent() {

    }

}
