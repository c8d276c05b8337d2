/*
 * Value axis of the radar: the library y axis, a setter for the radar package's formatter, and
 * computeRadarEntries. That method fills mEntries and mEntryCount with the ring values once the
 * library has set the axis minimum and maximum.
 */
package com.solviza.monitoring.widget.radar_pkg.compoments;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solviza.monitoring.widget.radar_pkg.formatter.IAxisValueFormatter;

/** The radar's value axis: its label values are the web's rings. */
public class YAxis extends com.github.mikephil.charting.components.YAxis {

    public YAxis() {
        super(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        super(position);
    }

    /**
     * Adapts the formatter as XAxis does; null clears it.
     */
    public void setValueFormatter(final IAxisValueFormatter formatter) {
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

    /**
     * The ring values from the axis minimum to maximum: with forced labels exactly labelCount evenly
     * spaced values, otherwise round steps (1, 2 or 5 times a power of ten).
     */
    public void computeRadarEntries() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        int labelCount = getLabelCount();
        double range = Math.abs(max - min);
        // No labels, or an empty, infinite or NaN range, leave no rings, and the axis bounds are
        // kept as they are.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[]{};
            mEntryCount = 0;
            return;
        }
        if (isForceLabelsEnabled()) {
            // Forced labels put the ends exactly at min and max: 0 to 100 with 5 labels gives 0,
            // 25, 50, 75, 100.
            double interval = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = (float) (min + i * interval);
            }
            mEntryCount = labelCount;
        } else {
            double raw = range / labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = magnitude;
            // Takes the first of 1, 2, 5 or 10 times the magnitude that reaches raw: min 0, max 87
            // and 5 labels give raw 17.4, magnitude 10 and step 20.
            for (double factor : new double[]{1, 2, 5, 10}) {
                step = factor * magnitude;
                if (step >= raw) {
                    break;
                }
            }
            if (isGranularityEnabled() && step < getGranularity()) {
                step = getGranularity();
            }
            double first = Math.ceil(min / step) * step;
            int count = 0;
            // The small tolerance keeps a ring at max despite rounding in the repeated additions.
            for (double f = first; f <= max + step * 1e-6; f += step) {
                count++;
            }
            mEntries = new float[count];
            double f = first;
            for (int i = 0; i < count; i++, f += step) {
                mEntries[i] = (float) f;
            }
            mEntryCount = count;
            // The bounds snap to the first and last rings. In the example above the rings are 0,
            // 20, 40, 60, 80, giving a maximum of 80 and a range of 80, so a value of 87 lies
            // outside the outer ring.
            mAxisMinimum = count > 0 ? mEntries[0] : min;
            mAxisMaximum = count > 0 ? mEntries[count - 1] : max;
            mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        }
    }
}
