/* Stand-in for MPAndroidChart (com.github.mikephil.charting): ILineRadarDataSet (not served by the registry). */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/** Data set drawn as a line that may be filled below. */
public interface ILineRadarDataSet<T extends Entry> extends ILineScatterCandleRadarDataSet<T> {

    int getFillColor();

    Drawable getFillDrawable();

    int getFillAlpha();

    float getLineWidth();

    void setDrawFilled(boolean enabled);

    boolean isDrawFilledEnabled();
}
