/* Stand-in for the comm analytics module (com.comm.buryingpoint, private): records nothing (not served by the registry). */
package com.comm.buryingpoint;

/**
 * The analytics sink events are handed to. This stand-in sends and keeps nothing.
 */
public final class IBuryingPointSolutionImpl {

    private static final IBuryingPointSolutionImpl INSTANCE = new IBuryingPointSolutionImpl();

    private IBuryingPointSolutionImpl() {
    }

    public static IBuryingPointSolutionImpl getInstance() {
        return INSTANCE;
    }

    public void handleEvent(String eventType, String eventId) {
    }
}
