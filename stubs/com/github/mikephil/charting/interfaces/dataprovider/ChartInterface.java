/* Stand-in for MPAndroidChart (com.github.mikephil.charting): ChartInterface (not served by the registry). */
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

/** What a chart exposes to formatters and listeners. */
public interface ChartInterface {

    RectF getContentRect();
}
