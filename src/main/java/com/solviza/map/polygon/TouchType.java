package com.solviza.map.polygon;

/**
 * What a touch landed on, as TouchFinder classifies it. A higher priority wins when several
 * components are under the finger: an opaque pixel of an icon ("insight") beats the touch circle
 * around it, and any vertex or handle beats the polygon body.
 */
public enum TouchType {
    /** Nothing of a polygon, or an open polygon's empty area. */
    NONE(0),
    /** Inside a closed polygon. */
    POLYGON(1),
    /** Within a vertex's touch circle. */
    VERTEX(2),
    /** Within a handle's icon box. */
    HANDLE(3),
    /** On an opaque pixel of a vertex icon. */
    INSIGHT_VERTEX(4),
    /** On an opaque pixel of a handle icon. */
    INSIGHT_HANDLE(5);

    private final int priority;

    TouchType(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
