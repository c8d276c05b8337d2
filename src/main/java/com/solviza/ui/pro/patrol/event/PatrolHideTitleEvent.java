/*
 * Carries no fields; only its type tells a receiver anything.
 */
package com.solviza.ui.pro.patrol.event;

public class PatrolHideTitleEvent {

    public PatrolHideTitleEvent() {
    }
}
