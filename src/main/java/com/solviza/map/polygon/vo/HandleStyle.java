/*
 * Stores handle backgrounds keyed by an integer status, reading and writing them through PlotUtils
 * helpers and notifying listeners with TYPE_BACKGROUND when a background changes.
 */
package com.solviza.map.polygon.vo;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

import com.solviza.map.polygon.MarkerBackground;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.R;

import java.util.LinkedList;

public class HandleStyle extends BaseObservableStyle {

    public static final int TYPE_BACKGROUND = 2;

    private final LinkedList<StatusValue<MarkerBackground>> mBackground = new LinkedList<>();

    public static HandleStyle createDefault(Context mContext) {
        HandleStyle handleStyle = new HandleStyle();
        handleStyle.setBackground(1, new MarkerBackground(R.drawable.ic_polygon_handle));
        return handleStyle;
    }

    public void setBackground(int status, MarkerBackground background) {
        MarkerBackground original = getBackground(status, null);
        // ObjectsCompat.equals accepts nulls, so setting an unchanged value, including null over
        // null, stores nothing and fires no notification.
        if (!ObjectsCompat.equals(original, background)) {
            PlotUtils.setStatusValue(mBackground, status, background);
            // Listeners receive the previous background, not the new one.
            notifyStyleChange(TYPE_BACKGROUND, original);
        }
    }

    public MarkerBackground getBackground(int status, MarkerBackground background) {
        return PlotUtils.getStatusValue(mBackground, status, background);
    }
}
