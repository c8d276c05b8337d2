package com.solviza.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Week row for picking a range; the days inside the range are drawn joined. */
public abstract class RangeWeekView extends BaseWeekView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    final void draw(Canvas canvas, Calendar calendar, int index, int x) {
        boolean isSelected = isSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        boolean isPreSelected = isSelected && isSelected(CalendarUtil.addDays(calendar, -1));
        boolean isNextSelected = isSelected && isSelected(CalendarUtil.addDays(calendar, 1));
        if (hasScheme) {
            boolean drawScheme = false;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, true, isPreSelected, isNextSelected);
            }
            if (drawScheme || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.schemeColor);
                onDrawScheme(canvas, calendar, x, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, false, isPreSelected, isNextSelected);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    /**
     * @param isSelectedPre  the day before is in the range too
     * @param isSelectedNext the day after is in the range too
     * @return true to draw the day's mark over the selection as well
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
