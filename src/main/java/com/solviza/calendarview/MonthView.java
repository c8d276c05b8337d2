package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Month view for picking one day: subclasses draw the selection, the mark and the number. */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    final void draw(Canvas canvas, Calendar calendar, int index, int x, int y) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = false;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (drawScheme || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.schemeColor);
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selected day's background.
     *
     * @return true to draw the day's mark over it as well
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
