/*
 * Holds one int type; TYPE_START (0) and TYPE_OVER (1) exist, but any int is accepted.
 */
package com.solviza.activity.intention;

public class IntentionEvent {

    public static final int TYPE_START = 0;

    public static final int TYPE_OVER = 1;

    public int type;

    public IntentionEvent(int type) {
        this.type = type;
    }
}
