package com.solviza.calendarview;

import android.content.Context;

/**
 * Month view for picking a range: the first tap sets its start, the second its end (a tap before
 * the start begins a new range). The days inside are drawn joined, like joined days of the
 * multi-day view.
 */
public abstract class RangeMonthView extends MultiMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }
}
