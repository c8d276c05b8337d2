package com.solviza.map.polygon.callback;

import androidx.annotation.NonNull;

import com.solviza.map.polygon.core.IPolygonComponent;

/**
 * Reads an OnStatusChangeListener callback as effects. A component reports the status it had
 * before the change and already holds the new one, so the status bits the change set or cleared
 * are the two XOR-ed.
 */
public final class StatusChangeEffects {

    private StatusChangeEffects() {
    }

    /**
     * @param oldStatus the status passed to onStatusChanged
     * @return the bits that differ between oldStatus and the component's current status
     */
    public static int resolve(@NonNull IPolygonComponent component, int oldStatus) {
        return oldStatus ^ component.getStatus();
    }
}
