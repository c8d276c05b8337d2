package com.solviza.map.polygon.vo;

import android.content.Context;

import androidx.core.util.ObjectsCompat;

import com.solviza.map.polygon.MarkerBackground;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.R;
import com.solviza.map.polygon.core.IVertex;

import java.util.LinkedList;

/**
 * 顶点样式
 * <p>
 * Icon (MarkerBackground) and touch size of a vertex, set per vertex type (IVertex.TYPE_NORMAL /
 * TYPE_MIDDLE) and status. A value applies while the vertex has all bits of its status set; the
 * last-added match wins.
 */
public class VertexStyle extends BaseObservableStyle {

    public static final int TYPE_BACKGROUND = 2;
    public static final int TYPE_TOUCH_AREA = 4;

    private final LinkedList<StatusValue<MarkerBackground>> mNormalBackground = new LinkedList<>();
    private final LinkedList<StatusValue<MarkerBackground>> mMiddleBackground = new LinkedList<>();
    private final LinkedList<StatusValue<Integer>> mNormalTouchSize = new LinkedList<>();
    private final LinkedList<StatusValue<Integer>> mMiddleTouchSize = new LinkedList<>();

    /**
     * Normal vertices use the vertex icon, middle vertices the small one; both can be touched within
     * a 30dp circle.
     */
    public static VertexStyle createDefault(Context context) {
        VertexStyle style = new VertexStyle();
        style.setBackground(IVertex.TYPE_NORMAL, 1, new MarkerBackground(R.drawable.ic_polygon_vertex));
        style.setBackground(IVertex.TYPE_MIDDLE, 1, new MarkerBackground(R.drawable.ic_polygon_vertex_small));
        style.setTouchSize(IVertex.TYPE_NORMAL, 1, PlotUtils.dp2px(30f));
        style.setTouchSize(IVertex.TYPE_MIDDLE, 1, PlotUtils.dp2px(30f));
        return style;
    }

    public void setBackground(int type, int status, MarkerBackground background) {
        MarkerBackground original = getBackground(type, status, null);
        if (!ObjectsCompat.equals(original, background)) {
            PlotUtils.setStatusValue(backgrounds(type), status, background);
            notifyStyleChange(TYPE_BACKGROUND, original);
        }
    }

    public MarkerBackground getBackground(int type, int status, MarkerBackground defBackground) {
        return PlotUtils.getStatusValue(backgrounds(type), status, defBackground);
    }

    /**
     * @param size diameter in pixels of the circle around the vertex that counts as a touch
     */
    public void setTouchSize(int type, int status, int size) {
        Integer original = PlotUtils.getStatusValue(touchSizes(type), status, null);
        if (!ObjectsCompat.equals(original, size)) {
            PlotUtils.setStatusValue(touchSizes(type), status, size);
            notifyStyleChange(TYPE_TOUCH_AREA, original);
        }
    }

    public int getTouchSize(int type, int status, int defSize) {
        return PlotUtils.getStatusValue(touchSizes(type), status, defSize);
    }

    private LinkedList<StatusValue<MarkerBackground>> backgrounds(int type) {
        return type == IVertex.TYPE_MIDDLE ? mMiddleBackground : mNormalBackground;
    }

    private LinkedList<StatusValue<Integer>> touchSizes(int type) {
        return type == IVertex.TYPE_MIDDLE ? mMiddleTouchSize : mNormalTouchSize;
    }
}
