/*
 * Spoke axis of the radar: the library x axis plus a setter that takes the radar package's
 * formatter.
 */
package com.solviza.monitoring.widget.radar_pkg.compoments;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solviza.monitoring.widget.radar_pkg.formatter.IAxisValueFormatter;

/** The radar's spokes: one label per entry index, drawn outside the web. */
public class XAxis extends com.github.mikephil.charting.components.XAxis {

    public void setValueFormatter(final IAxisValueFormatter formatter) {
        // Wraps the formatter in a library ValueFormatter whose getAxisLabel delegates to it; null
        // clears the formatter instead.
        if (formatter == null) {
            setValueFormatter((ValueFormatter) null);
            return;
        }
        setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return formatter.getFormattedValue(value, axis);
            }
        });
    }
}
