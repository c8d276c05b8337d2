/* Stand-in for the comm analytics module (com.comm.buryingpoint, private): records nothing (not served by the registry). */
package com.comm.buryingpoint;

/**
 * Page and click events of the screens. It tracks which page is current, and records and sends
 * nothing.
 */
public final class IBuryingPointSolutionCaller {

    private static String currEventId;

    private IBuryingPointSolutionCaller() {
    }

    public static synchronized void setCurrEventId(String eventId) {
        currEventId = eventId;
    }

    /** Clears the current page when it is the one given. */
    public static synchronized void tryRemoveEventId(String eventId) {
        if (eventId != null && eventId.equals(currEventId)) {
            currEventId = null;
        }
    }

    public static void handlePageViewEvent(String eventId) {
    }

    public static void handlePageDurationEvent(String eventId) {
    }

    public static void handleButtonClickEvent(String eventId) {
    }
}
