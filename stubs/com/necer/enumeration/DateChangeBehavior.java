/* Stand-in for NCalendar (com.necer): what made the selected date change (not served by the registry). */
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** First selection when the calendar is set up. */
    INITIALIZE,
    /** A day was tapped. */
    CLICK,
    /** The month was turned by swiping. */
    PAGE,
    /** The date was set by code (toToday, jumpDate). */
    API,
    /** A tapped day lay in another month, which was turned to. */
    CLICK_PAGE
}
