/*
 * Carries one of two type codes, 0 or 1, which is fixed at construction.
 */
package com.solviza.event;

public class DrawLandEvent {
    public static final int TYPE_FINISH = 0;
    public static final int TYPE_DIALOG = 1;
    public int type;

    public DrawLandEvent(int type) {
        this.type = type;
    }
}
