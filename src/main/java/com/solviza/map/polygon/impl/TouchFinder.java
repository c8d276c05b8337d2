/*
 * Decides what a touch on the map hits: a polygon's handle, one of its vertices, a polygon body,
 * or nothing. findTouchTarget visits polygons from the top draw order down and returns at once on
 * an opaque pixel of a handle or vertex icon. An enabled open polygon with vertices captures the
 * touch; otherwise a vertex inside its touch radius beats a containing polygon, and among
 * containing closed polygons the innermost nested one is picked. Hit tests convert map positions
 * to screen points through the map projection and then check icon bitmap alpha or a circular
 * radius.
 */
package com.solviza.map.polygon.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.MotionEvent;

import androidx.core.util.Pair;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.ITouchFinder;
import com.solviza.map.polygon.core.IVertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.locationtech.jts.geom.Geometry;

public class TouchFinder implements ITouchFinder {
    private final PolygonPlotter plotter;
    /**
     * Used only for the containment test in findTouchTarget; the hit-test methods fetch the
     * projection again on each call.
     */
    private final Projection projection;
    /**
     * Shared by handle hit tests and reset before each use.
     */
    private final Matrix mMatrix = new Matrix();

    TouchFinder(PolygonPlotter plotter) {
        this.plotter = plotter;
        this.projection = plotter.getMapFunctions().getProjection();
    }

    /**
     * Returns the first other closed polygon in the list whose geometry the target's geometry
     * contains, or null for a null target; each call descends one level of nesting.
     */
    private IPolygone findInnerPolygon(List<IPolygone> polygones, IPolygone target) {
        if (target == null) {
            return null;
        }
        Geometry pg;
        for (IPolygone polygon2 : polygones) {
            if (polygon2 == target) {
                continue;
            }
            if (!polygon2.isClosed()) {
                continue;
            }
            pg = polygon2.getJtsGeometry();
            Geometry jtsG = target.getJtsGeometry();
            // Equal geometries are skipped because each would contain the other, and the innermost
            // search would then alternate between them forever.
            if (jtsG == null || pg == null || jtsG.equals(pg)) {
                continue;
            }
            if (jtsG.contains(pg)) {
                return polygon2;
            }
        }
        return null;
    }

    private TouchType findTouchType(IVertex vertex, MotionEvent me) {
        final BitmapDescriptor icon = vertex.getIcon();
        if (icon == null || !vertex.isVisible() || !vertex.isTouchable()) {
            return TouchType.NONE;
        }
        Projection projection = plotter.getMapFunctions().getProjection();
        Point screenPos = projection.toScreenLocation(vertex.getPosition());
        double x = screenPos.x - me.getX(),
                y = screenPos.y - me.getY();
        final Bitmap bitmap = icon.getBitmap();
        // The icon is centred on the vertex: for a 40px icon at screen (100,200) touched at
        // (110,195), x=-10 and y=5, giving bitmap pixel (30,15).
        double bitmapX = bitmap.getWidth() / 2f - x,
                bitmapY = bitmap.getHeight() / 2f - y;
        if (bitmapX >= 0 && bitmapX < bitmap.getWidth()
                && bitmapY >= 0 && bitmapY < bitmap.getHeight()
                && Color.alpha(bitmap.getPixel((int) bitmapX, (int) bitmapY)) > 250) {
            return TouchType.INSIGHT_VERTEX;
        }
        // With a touch size of 40px the radius is 20, so the offset (-10,5) gives 125 <= 400 and
        // counts as VERTEX.
        int touchRadius = vertex.getStyle().getTouchSize(vertex.getType(), vertex.getStatus(), PlotUtils.dp2px(30f)) / 2;
        boolean inRadius = x * x + y * y <= touchRadius * touchRadius;
        return inRadius ? TouchType.VERTEX : TouchType.NONE;
    }

    /**
     * Lower-priority hits are skipped, a higher-priority hit replaces the current choice, and
     * among equal priorities the vertex nearest on screen wins; an opaque hit on the focused
     * vertex ends the search.
     */
    private Pair<TouchType, IVertex> findTouchVertex(IPolygone polygon, MotionEvent me) {
        Projection projection = plotter.getMapFunctions().getProjection();
        IVertex targetVtx = null;
        TouchType targetTouchType = TouchType.NONE;
        int x = (int) me.getX();
        int y = (int) me.getY();
        Point vtxPoint;
        TouchType touchType;
        Point point = new Point(x, y);
        // Starts at Integer.MAX_VALUE so the first qualifying vertex is always taken.
        double distance = Integer.MAX_VALUE, delta;
        for (IVertex vtx : polygon.getVertices()) {
            touchType = findTouchType(vtx, me);
            if (touchType == TouchType.NONE) {
                continue;
            }
            if (touchType.getPriority() < targetTouchType.getPriority()) {
                continue;
            }
            if (touchType == TouchType.INSIGHT_VERTEX && vtx.isFocused()) {
                targetVtx = vtx;
                targetTouchType = touchType;
                break;
            }
            vtxPoint = projection.toScreenLocation(vtx.getPosition());
            delta = PlotUtils.getDistance(vtxPoint, point);
            if (touchType.getPriority() > targetTouchType.getPriority()
                    || delta < distance) {
                targetVtx = vtx;
                targetTouchType = touchType;
                distance = delta;
            }
        }
        return new Pair<>(targetTouchType, targetVtx);
    }

    /**
     * 查找当前触摸事件关联的对象信息。顶点控制器/图元/手柄
     *
     * @param me
     */
    @Override
    public Pair<TouchType, ? extends IPolygonComponent> findTouchTarget(MotionEvent me) {
        // Sorting a copy leaves the plotter's own list order unchanged.
        List<IPolygone> polygons = new ArrayList<>(plotter.polygons);
        // 按绘制顺序从上到下排列，顺序值越大越靠上
        Collections.sort(polygons, (o1, o2) -> o2.getDrawOrder() - o1.getDrawOrder());
        List<IPolygone> includedPolygons = new ArrayList<>();
        Pair<TouchType, IVertex> vtxPair = null;
        Pair<TouchType, IPolygone> plgPair = null;
        for (int i = 0; i < polygons.size(); i++) {
            IPolygone polygon = polygons.get(i);
            if (!polygon.isTouchable() || !polygon.isVisible()) {
                continue;
            }
            IHandle handle = polygon.getHandle();
            // Only an opaque-pixel handle hit matters here; a translucent-area HANDLE result is
            // passed over.
            TouchType touchType = findTouchType(handle, me);
            if (touchType == TouchType.INSIGHT_HANDLE) {
                // 触控在图形手柄的高亮区域
                return new Pair<>(touchType, handle);
            }
            Pair<TouchType, IVertex> touchedVtxPair = findTouchVertex(polygon, me);
            if (touchedVtxPair.first == TouchType.INSIGHT_VERTEX) {
                return touchedVtxPair;
            }
            // An open polygon that can still grow ends the search, either with its touched vertex
            // or with (NONE, polygon), so polygons below it are never examined.
            if (isVertexAddable(polygon)) {
                // 如果可以在这个图元上添加顶点，就限定touchTarget在这个范围内
                if (touchedVtxPair.second != null) {
                    return touchedVtxPair;
                }
                return new Pair<>(TouchType.NONE, polygon);
            }
            if (touchedVtxPair.first == TouchType.VERTEX) {
                // Only the topmost vertex hit is kept, and a polygon whose vertex was hit is not
                // tested for containment.
                if (vtxPair == null) {
                    vtxPair = touchedVtxPair;
                }
            } else if (polygon.isClosed()) {
                Point point = new Point((int) me.getX(), (int) me.getY());
                if (polygon.contains(projection.fromScreenLocation(point))) {
                    includedPolygons.add(polygon);
                    // plgPair holds the topmost containing polygon, and includedPolygons lists
                    // every one for the nesting search.
                    plgPair = plgPair != null ? plgPair : new Pair<>(TouchType.POLYGON, polygon);
                }
            }
        }
        if (vtxPair != null) {
            // 如果命中任意顶点，则返回该顶点
            return vtxPair;
        }
        if (plgPair != null) {
            if (isPreferInnerPolygon()) {
                /*
                 有嵌套关系时，偏向于内嵌的(面积更小)多边形
                 这里用一个while循环可以让内嵌关系无穷
                 */
                IPolygone innerMost = plgPair.second;
                while (true) {
                    IPolygone target = findInnerPolygon(includedPolygons, innerMost);
                    if (target == null) {
                        break;
                    }
                    innerMost = target;
                }
                return new Pair<>(plgPair.first, innerMost);
            }
            return plgPair;
        }
        return new Pair<>(TouchType.NONE, null);
    }

    /**
     * The touch point is rotated about the handle's screen anchor by its rotation, then shifted so
     * the anchor sits at the icon's bottom centre; unrotated, a 20x30 icon anchored at (50,100)
     * touched at (55,90) maps to bitmap pixel (15,20).
     */
    private TouchType findTouchType(IHandle handle, MotionEvent me) {
        BitmapDescriptor icon = handle.getIcon();
        if (icon == null || !handle.isVisible() || !handle.isTouchable()) {
            return TouchType.NONE;
        }
        float x = me.getX(), y = me.getY();
        Projection projection = handle.getPolygon().getMapFunctions().getProjection();
        Point anchorPoint = projection.toScreenLocation(handle.getPosition());
        // 计算目标坐标点点击坐标点映射的位图坐标
        mMatrix.reset();
        mMatrix.setRotate(handle.getRotation(), anchorPoint.x, anchorPoint.y);
        float[] point = new float[]{x, y};
        mMatrix.mapPoints(point);
        x = point[0];
        y = point[1];
        float displayX = x - anchorPoint.x,
                displayY = y - anchorPoint.y;
        // 点击坐标映射到位图中的坐标
        float bitmapX = Math.round(displayX + icon.getWidth() / 2f),
                bitmapY = Math.round(displayY + icon.getHeight());
        final Bitmap bitmap = icon.getBitmap();
        if (bitmapX < 0 || bitmapX >= bitmap.getWidth()
                || bitmapY < 0 || bitmapY >= bitmap.getHeight()) {
            // Outside the bitmap is no hit; inside it an opaque pixel gives INSIGHT_HANDLE and any
            // other pixel gives HANDLE.
            return TouchType.NONE;
        } else {
            int alpha = Color.alpha(bitmap.getPixel((int) bitmapX, (int) bitmapY));
            if (alpha > 250) {
                return TouchType.INSIGHT_HANDLE;
            }
        }
        return TouchType.HANDLE;
    }

    /**
     * Addable means the plotter enables the polygon, it is still open and it has at least one
     * vertex.
     */
    private boolean isVertexAddable(IPolygone polygon) {
        if (polygon == null) {
            return false;
        }
        if (!plotter.isPolygonEnable(polygon)) {
            return false;
        }
        return !polygon.isClosed()
                && !polygon.getVertices().isEmpty();
    }

    /**
     * Sort order for touch lookup: the polygon drawn on top (higher draw order) comes first.
     */
    static int compareDrawOrder(IPolygone o1, IPolygone o2) {
        // Subtraction yields descending draw order as long as the difference of two draw orders
        // fits in an int.
        return o2.getDrawOrder() - o1.getDrawOrder();
    }

    /**
     * A subclass may override this to return false, so the topmost containing polygon is returned
     * instead of the innermost.
     */
    public boolean isPreferInnerPolygon() {
        return true;
    }
}
