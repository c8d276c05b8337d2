/* Stand-in for MPAndroidChart (com.github.mikephil.charting): ILineDataSet (not served by the registry). */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/** Line chart data set. */
public interface ILineDataSet extends ILineRadarDataSet<Entry> {

    /**
     * Unlike the library's ILineDataSet, this stub lacks getCircleColorCount and
     * isDashedLineEnabled.
     */
    LineDataSet.Mode getMode();

    float getCubicIntensity();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    boolean isDrawCirclesEnabled();

    int getCircleHoleColor();

    boolean isDrawCircleHoleEnabled();

    DashPathEffect getDashPathEffect();

    IFillFormatter getFillFormatter();
}
