/*
 * Draws a set of filled, optionally outlined polygons, each given as a list of screen Points with
 * its own ShapeStyle, and fits them together into the padded view. mapToPoints can produce those
 * points from map coordinates through an AMap Projection. setPolygons stores the point lists and
 * clears the path cache. The next onDraw computes one bounding box over all lists, then maps each
 * list to a Path with a single scale and centring offset, so the shapes keep their relative
 * layout. The cached paths are then filled and stroked on every draw until new polygons are set.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandShapeMultipleView extends View {

    private Paint mPaint;

    private double mLandLeft;
    private double mLandRight;
    private double mLandTop;
    private double mLandBottom;
    private double mLandWidth;
    private double mLandHeight;

    /**
     * Source polygons are keyed by their point lists, so two equal lists collapse into one entry.
     * HashMap iteration order sets the draw order of overlapping shapes.
     */
    private Map<List<Point>, ShapeStyle> posMap = new HashMap<>();


    /**
     * Paths built from posMap for the size at build time. They are rebuilt only when this map is
     * empty, which setPolygons ensures by clearing it.
     */
    private Map<Path, ShapeStyle> mPolygonsMap = new HashMap<>();

    public LandShapeMultipleView(Context context) {
        super(context);
        init();
    }

    public LandShapeMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandShapeMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Widens the shared bounds accumulated in the fields, which must be reset first. For example,
     * points (10,20) and (50,80) from reset bounds give left 10, right 50, top 20 and bottom 80,
     * so width 40 and height 60.
     */
    private void layoutAndMeasureLand(List<Point> landPos) {
        for (Point pos : landPos) {
            mLandLeft = Math.min(mLandLeft, pos.x);
            mLandRight = Math.max(mLandRight, pos.x);
            mLandTop = Math.min(mLandTop, pos.y);
            mLandBottom = Math.max(mLandBottom, pos.y);
        }
        mLandWidth = mLandRight - mLandLeft;
        mLandHeight = mLandBottom - mLandTop;
    }

    private Path mapToPath(List<Point> landPos) {

        // 待绘制宽高比
        float targetRatio = (float) (getWidth() - getPaddingLeft() - getPaddingRight())
                / (getHeight() - getPaddingTop() - getPaddingBottom());

        // 地块宽高比
        double landRatio = 1.0 * mLandWidth / mLandHeight;

        double scale;
        double dx = 0, dy = 0;
        // Compares aspect ratios to fit the whole set inside the padded area with one scale. For
        // example, with an area of 300x200 and land of 40x60, 1.5 > 0.67, so scale is 200/60 ≈
        // 3.33, the drawn width is ≈ 133, and dx ≈ 83 centres it horizontally.
        if (targetRatio > landRatio) {
            scale = (double) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLandHeight;
            dx = (getWidth() - getPaddingLeft() - getPaddingRight() - scale * mLandWidth) / 2;
        } else {
            scale = (double) (getWidth() - getPaddingLeft() - getPaddingRight()) / mLandWidth;
            dy = (getHeight() - getPaddingTop() - getPaddingBottom() - scale * mLandHeight) / 2;
        }

        Path path = new Path();
        boolean isFirst = true;
        for (Point pos : landPos) {

            // Offsets use the shared bounds of all polygons, so the shapes keep their positions
            // relative to each other.
            double offsetX = pos.x - mLandLeft;
            double offsetY = pos.y - mLandTop;

            float x = (float) (offsetX * scale + getPaddingLeft() + dx);
            float y = (float) (offsetY * scale + getPaddingTop() + dy);

            if (isFirst) {
                path.moveTo(x, y);
                isFirst = false;
            } else {
                path.lineTo(x, y);
            }
        }
        // close joins the last point back to the first; an empty list yields an empty path.
        path.close();
        return path;
    }

    /**
     * Converts map coordinates to screen pixels with the given projection, producing one Point per
     * LatLng in order; the result can be passed to setPolygon.
     */
    public static List<android.graphics.Point> mapToPoints(Projection projection, List<LatLng> landPos) {
        List<android.graphics.Point> positions = new ArrayList<>();
        for (LatLng latlng : landPos) {
            positions.add(projection.toScreenLocation(latlng));
        }
        return positions;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paths are built lazily on the first draw after setPolygons, using the size at that
        // moment; a later resize alone reuses them.
        if (!ObjectUtils.isEmpty(posMap) && ObjectUtils.isEmpty(mPolygonsMap)) {

            // Extreme sentinels, so the first point replaces each bound.
            mLandLeft = Long.MAX_VALUE;
            mLandRight = Long.MIN_VALUE;
            mLandTop = Long.MAX_VALUE;
            mLandBottom = Long.MIN_VALUE;

            for (Map.Entry<List<Point>, ShapeStyle> entry : posMap.entrySet()) {
                final List<Point> posList = entry.getKey();
                if (posList == null || posList.isEmpty()) {
                    continue;
                }
                layoutAndMeasureLand(posList);
            }

            for (Map.Entry<List<Point>, ShapeStyle> entry : posMap.entrySet()) {

                final List<Point> posList = entry.getKey();
                final ShapeStyle shapeStyle = entry.getValue();
                Path path = mapToPath(posList);
                mPolygonsMap.put(path, shapeStyle);
            }
        }

        if (!ObjectUtils.isEmpty(mPolygonsMap)) {
            for (Map.Entry<Path, ShapeStyle> entry : mPolygonsMap.entrySet()) {

                Path path = entry.getKey();
                ShapeStyle shapeStyle = entry.getValue();

                // The style is reset to FILL on each pass because the previous polygon may have
                // left it on STROKE.
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(shapeStyle.fillColor);
                canvas.drawPath(path, mPaint);

                // A zero (fully transparent) stroke colour or a zero width means the polygon is
                // only filled.
                if (shapeStyle.strokeColor == 0 || shapeStyle.strokeWidth == 0) {
                    continue;
                }

                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(shapeStyle.strokeColor);
                mPaint.setStrokeWidth(shapeStyle.strokeWidth);
                canvas.drawPath(path, mPaint);
            }
        }

    }

    public void setPolygon(List<Point> pos, ShapeStyle shapeStyle) {
        Map<List<Point>, ShapeStyle> map = new HashMap<>(1);
        map.put(pos, shapeStyle);
        setPolygons(map);
    }

    public void setPolygons(Map<List<Point>, ShapeStyle> posMap) {

        // Map equality compares contents, so passing an equal map skips the redraw and keeps the
        // cached paths. The same applies to the same map object passed again after being changed
        // in place.
        if (ObjectsCompat.equals(this.posMap, posMap)) {
            return;
        }

        // Passing null clears all shapes.
        this.posMap = posMap == null ? new HashMap<List<Point>, ShapeStyle>() : posMap;
        this.mPolygonsMap.clear();
        invalidate();
    }

    /**
     * Colours are ARGB ints and strokeWidth is in pixels. The no-arg constructor leaves all three
     * at zero, which draws a transparent fill and no stroke.
     */
    public static class ShapeStyle {
        public int fillColor;
        public int strokeColor;
        public int strokeWidth;

        public ShapeStyle(int fillColor, int strokeColor, int strokeWidth) {
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
        }

        public ShapeStyle() {
        }
    }
}
