/* Stand-in for NCalendar (com.necer): the MIUI-style calendar with a month page above its content (not served by the registry). */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * A vertical layout whose first child is the month page; children given in the layout file follow
 * below it. When a listener is set, the initial selection (today) is reported once the view is
 * attached.
 */
public class Miui10Calendar extends LinearLayout {

    private final BaseCalendar monthCalendar;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
        if (listener != null) {
            post(() -> monthCalendar.changeDate(monthCalendar.getSelectedDate(), DateChangeBehavior.INITIALIZE));
        }
    }

    public void toToday() {
        monthCalendar.changeDate(new LocalDate(), DateChangeBehavior.API);
    }

    /** Selects the day written as yyyy-MM-dd; other text is ignored. */
    public void jumpDate(String formatDate) {
        LocalDate date;
        try {
            date = LocalDate.parse(formatDate);
        } catch (RuntimeException e) {
            return;
        }
        monthCalendar.changeDate(date, DateChangeBehavior.API);
    }
}
