package com.solviza.argc.land.creator.ui;

import com.solviza.argc.land.creator.bean.Land;

/**
 * All three arguments, null included, are ignored, so calling this never has an effect.
 */
public final class PlotListenerHelper {
    // Does nothing: no plot listener is notified here.
    public static void notifyPlotChanged(final ArgcPlotLandView.OnPlotListener plotListener,
                                         final Land land, final boolean hasAiLand) {
    }
}
