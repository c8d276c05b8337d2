package com.solviza.map.polygon.vo;

import android.content.Context;
import android.graphics.Color;

import androidx.core.util.ObjectsCompat;

import com.solviza.map.polygon.PlotUtils;

import java.util.LinkedList;

/**
 * 多边形样式
 * <p>
 * Fill colour, stroke colour, stroke width and dashed stroke, each set per polygon status: a value
 * applies while the polygon has all bits of its status set, and the last-added matching status
 * wins (status 1 is always set, so it is the base value). Listeners hear of every change with the
 * TYPE_* code and the previous value.
 */
public class PolygonStyle extends BaseObservableStyle {

    public static final int TYPE_FILL_COLOR = 1;
    public static final int TYPE_STROKE_COLOR = 2;
    public static final int TYPE_STROKE_WIDTH = 4;
    public static final int TYPE_DASH_LINE = 8;

    public static final int DEFAULT_FILL_COLOR = 0x66FFFFFF;
    public static final int DEFAULT_STROKE_COLOR = Color.WHITE;

    private final LinkedList<StatusValue<Integer>> mFillColor = new LinkedList<>();
    private final LinkedList<StatusValue<Integer>> mStrokeColor = new LinkedList<>();
    private final LinkedList<StatusValue<Float>> mStrokeWidth = new LinkedList<>();
    private final LinkedList<StatusValue<Boolean>> mDashLine = new LinkedList<>();

    /**
     * Translucent white fill, white 2dp solid stroke.
     */
    public static PolygonStyle createDefault(Context context) {
        PolygonStyle style = new PolygonStyle();
        style.setFillColor(1, DEFAULT_FILL_COLOR);
        style.setStrokeColor(1, DEFAULT_STROKE_COLOR);
        style.setStrokeWidth(1, PlotUtils.dp2px(2));
        style.setDashLine(1, false);
        return style;
    }

    public void setFillColor(int status, int color) {
        Integer original = getStatusValue(mFillColor, status);
        if (!ObjectsCompat.equals(original, color)) {
            PlotUtils.setStatusValue(mFillColor, status, color);
            notifyStyleChange(TYPE_FILL_COLOR, original);
        }
    }

    public int getFillColor(int status, int defColor) {
        return PlotUtils.getStatusValue(mFillColor, status, defColor);
    }

    public void setStrokeColor(int status, int color) {
        Integer original = getStatusValue(mStrokeColor, status);
        if (!ObjectsCompat.equals(original, color)) {
            PlotUtils.setStatusValue(mStrokeColor, status, color);
            notifyStyleChange(TYPE_STROKE_COLOR, original);
        }
    }

    public int getStrokeColor(int status, int defColor) {
        return PlotUtils.getStatusValue(mStrokeColor, status, defColor);
    }

    public void setStrokeWidth(int status, float width) {
        Float original = getStatusValue(mStrokeWidth, status);
        if (!ObjectsCompat.equals(original, width)) {
            PlotUtils.setStatusValue(mStrokeWidth, status, width);
            notifyStyleChange(TYPE_STROKE_WIDTH, original);
        }
    }

    public float getStrokeWidth(int status, float defWidth) {
        return PlotUtils.getStatusValue(mStrokeWidth, status, defWidth);
    }

    public void setDashLine(int status, boolean dashLine) {
        Boolean original = getStatusValue(mDashLine, status);
        if (!ObjectsCompat.equals(original, dashLine)) {
            PlotUtils.setStatusValue(mDashLine, status, dashLine);
            notifyStyleChange(TYPE_DASH_LINE, original);
        }
    }

    public boolean isDashLine(int status, boolean defDashLine) {
        return PlotUtils.getStatusValue(mDashLine, status, defDashLine);
    }

    /**
     * The value stored for exactly this status, or null.
     */
    private static <T> T getStatusValue(LinkedList<StatusValue<T>> values, int status) {
        for (StatusValue<T> value : values) {
            if (value.status == status) {
                return value.value;
            }
        }
        return null;
    }
}
