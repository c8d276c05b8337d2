/*
 * Decides whether a tapped search tip should be handled by the listener.
 */
package com.solviza.argc.common.view;

import com.amap.api.services.help.Tip;

public final class TipClickFilter {

    public static boolean shouldHandleTip(
            final ArgcPositionSearchView.OnTipItemClickListener onTipItemClickListener,
            final Tip tip) {
        // Both arguments are ignored, so every tip passes.
        return true;
    }
}
