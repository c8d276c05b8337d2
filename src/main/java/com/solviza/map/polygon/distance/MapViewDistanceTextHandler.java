/*
 * Places map markers that show the distance in metres between two polygon vertices. draw fills
 * text and center and then calls createText once or twice. createText works out two candidate
 * points on either side of the segment midpoint and keeps the one on the requested side of a
 * closed polygon. It then adds a rotated marker and stores it as a polygon tag. draw must run
 * before createText, because createText reads text and center through getText and getCenter. A
 * static weak set ensures each polygon gets only one tag-clearing status listener.
 */
package com.solviza.map.polygon.distance;

import android.graphics.Color;
import android.graphics.Point;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.Utils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.DistanceMarkerSnapshot;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.vo.VertexStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import com.solviza.map.polygon.callback.StatusChangeEffects;

public class MapViewDistanceTextHandler implements IDistanceTextHandler<IPolygone> {
    /**
     * Formats with at most one decimal, e.g. 12.34 gives "12.3" and 5.0 gives "5".
     */
    private final DecimalFormat mDecimalFormat1 = new DecimalFormat("#.#");
    /**
     * The two vertices of the measured segment, and the prefix for the tag under which each marker
     * is stored.
     */
    IVertex start, end;
    String key;
    /**
     * Set by draw and read by createText via getText and getCenter.
     */
    public String text;

    public Point center;

    // Polygons that already hold the tag-clearing status listener. A handler is built per draw.
    private static final Set<IPolygone> LISTENED = Collections.newSetFromMap(new WeakHashMap<>());

    public MapViewDistanceTextHandler(IVertex start, IVertex end, String key) {
        this.start = start;
        this.end = end;
        this.key = key;
    }

    @Override
    public Point calc(Point startPoint, Point endPoint) {
        return DistanceTextDefaults.calc(this, startPoint, endPoint);
    }

    @Override
    public float getRotateAngle() {
        return DistanceTextDefaults.getRotateAngle(this);
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * The inside/outside flip in createText runs only for closed polygons.
     */
    @Override
    public boolean autoAdjust(IPolygone iPolygone) {
        return iPolygone.isClosed();
    }

    @Override
    public void show() {
        DistanceTextDefaults.show(this);
    }

    @Override
    public void hide() {
        DistanceTextDefaults.hide(this);
    }

    /**
     * The boolean parameter shadows the start vertex field, so plain start in this method is the
     * placement flag (true for inside, false for outside). The vertex is reached only as
     * this.start.
     */
    @Override
    public void createText(IPolygone iPolygone, boolean start) {
        if (iPolygone == null) {
            return;
        }

        IMapFunctions mapFunctions = iPolygone.getMapFunctions();
        if (mapFunctions == null) {
            return;
        }

        CameraPosition mapStatus = mapFunctions.getCameraPosition();
        Projection projection = mapFunctions.getProjection();
        if (projection == null) {
            return;
        }

        LatLng middlePosition = PlotUtils.getMiddlePosition(this.start, this.end, projection);
        // 画文字
        final TextView tv = new TextView(Utils.getApp());
        tv.setTextColor(Color.WHITE);
        tv.getPaint().setAntiAlias(true);
        tv.setTextSize(14);

        tv.setText(getText());
        // 字宽
        float textLength = tv.getPaint().measureText(getText()) + VertexStyle.TYPE_TOUCH_AREA / 2;
        Point startPoint = projection.toScreenLocation(this.start.getPosition());
        Point endPoint = projection.toScreenLocation(this.end.getPosition());

        // The marker is visible only when this on-screen segment length exceeds the measured text
        // width plus half the touch area.
        double pixels = PlotUtils.getDistance(startPoint, endPoint);
        mapFunctions.getScalePerPixel();

        float zoom = mapStatus.zoom;
        // The icon is a snapshot of the TextView, so the text must be set before this call.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(tv);
        Point sp = PlotUtils.toPoint(projection, middlePosition);

        // 不需要经纬度坐标系
        float rotate = -(float) (Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x) * 180 / Math.PI);

        // lP and rP lie meter pixels from sp, on opposite sides along (−sin θ, cos θ), where θ =
        // atan of the slope factor. For a factor of 0, lP = (sp.x, sp.y+meter) and rP = (sp.x,
        // sp.y−meter).
        final double sin = Math.atan(PlotUtils.getSlopeFactor(startPoint, sp));
        final int meter = PlotUtils.dp2px(14);
        float lX = (float) (sp.x - meter * Math.sin(sin));
        float lY = (float) (sp.y + meter * Math.cos(sin));

        float rX = (float) (sp.x + meter * Math.sin(sin));
        float rY = (float) (sp.y - meter * Math.cos(sin));
        Point lP = new Point((int) lX, (int) lY);
        Point rP = new Point((int) rX, (int) rY);

        // This passes the boolean placement flag, not the vertex. A null result is replaced by a
        // new Point equal to rP, so the equality checks below still match it.
        Point obtainAnchor = PlotUtils.obtainAnchor(getCenter(), lP, rP, start);
        // 无锚点时使用右侧点
        if (obtainAnchor == null) {
            obtainAnchor = new Point((int) rX, (int) rY);
        }

        // The anchor is converted back to LatLng so the containment test and the marker both use
        // map coordinates.
        middlePosition = PlotUtils.toLocation(projection, obtainAnchor.x, obtainAnchor.y);
        try {
            // For inside labels (flag true) whose anchor is not contained, the anchor swaps to the
            // opposite point. For outside labels whose anchor is contained, it also swaps. An
            // anchor equal to neither lP nor rP is kept. An exception from contains or toLocation
            // is printed, and the position computed so far is used.
            if (autoAdjust(iPolygone)) {
                boolean contains = iPolygone.contains(middlePosition);
                if (start) {
                    if (!contains) {
                        if (obtainAnchor.equals(lP)) {
                            obtainAnchor = rP;
                        } else if (obtainAnchor.equals(rP)) {
                            obtainAnchor = lP;
                        }
                        middlePosition = PlotUtils.toLocation(projection, obtainAnchor.x, obtainAnchor.y);
                    }
                } else {
                    if (contains) {
                        if (obtainAnchor.equals(lP)) {
                            obtainAnchor = rP;
                        } else if (obtainAnchor.equals(rP)) {
                            obtainAnchor = lP;
                        }
                        middlePosition = PlotUtils.toLocation(projection, obtainAnchor.x, obtainAnchor.y);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Because isAlwaysShow delegates to DistanceTextDefaults and gets true, the zoom check
        // passes, so only the pixel-length test controls visibility. The snapshot records both
        // vertex positions and the text width.
        Marker text = mapFunctions.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(middlePosition)
                .title(getText())
                .visible(pixels > textLength && isDisplayByThreshold(zoom))
                .infoWindowEnable(false)
                .icon(bitmap));
        text.setObject(new DistanceMarkerSnapshot(this.start.getPosition(),
                this.end.getPosition(), textLength));

        // 容器切换 左侧 右侧
        MapViewDistanceTextHandler.Quadrant quadrant = quadrantOf(rotate);
        // rotate is the negated screen atan2 angle, in degrees. Labels in the second and third
        // quadrants turn 180 degrees. For example, a segment pointing left gives atan2 = 180, so
        // rotate = −180. That falls in QUADRANT_THREE and becomes 0. A segment going down-right at
        // 45 gives −45, which is QUADRANT_FOUR and stays unchanged.
        if (quadrant == MapViewDistanceTextHandler.Quadrant.QUADRANT_FIRST) {
        } else if (quadrant == MapViewDistanceTextHandler.Quadrant.QUADRANT_SECOND) {
            rotate += 180;
        } else if (quadrant == MapViewDistanceTextHandler.Quadrant.QUADRANT_THREE) {
            rotate += 180;
        } else if (quadrant == MapViewDistanceTextHandler.Quadrant.QUADRANT_FOUR) {
        }

        text.setRotateAngle(rotate);

        // The key becomes key plus "true" or "false", so the inside and outside labels of one
        // segment use different tags.
        iPolygone.setTag(key + start, text);
        // add returns true only the first time a polygon enters the set, so each polygon gets a
        // single listener even though a handler is built per draw. Weak keys let discarded
        // polygons be collected.
        if (LISTENED.add(iPolygone)) {
            iPolygone.addOnStatusChangeListener((component, status) -> {
                // 状态码为 65536 时清理 tag
                if (StatusChangeEffects.resolve(component, status) == 65536) {
                    iPolygone.tryClearTagsCompat();
                }
            });
        }
    }

    /**
     * Quadrants are tested in a fixed order and the first match wins. So 90 resolves to FIRST, −90
     * to THREE, and 0 to FIRST. An angle outside every range, such as NaN, falls back to FIRST.
     */
    public static MapViewDistanceTextHandler.Quadrant quadrantOf(float angle) {
        List<MapViewDistanceTextHandler.Quadrant> qL = new ArrayList<>();
        qL.add(MapViewDistanceTextHandler.Quadrant.QUADRANT_FIRST);
        qL.add(MapViewDistanceTextHandler.Quadrant.QUADRANT_SECOND);
        qL.add(MapViewDistanceTextHandler.Quadrant.QUADRANT_THREE);
        qL.add(MapViewDistanceTextHandler.Quadrant.QUADRANT_FOUR);

        for (MapViewDistanceTextHandler.Quadrant row : qL) {
            if (row.rangeOf(angle)) {
                return row;
            }
        }

        return qL.get(0);
    }

    /**
     * Returns early on a null polygon or a missing vertex. Otherwise it takes the centroid of the
     * polygon's screen points, measures the vertex distance in metres and formats it, e.g. 12.34
     * becomes "12.3m". Then it creates labels according to the display type.
     */
    @Override
    public void draw(IPolygone polygone) {
        if (polygone == null) {
            return;
        }

        if (start == null || end == null) {
            return;
        }

        List<Point> pL = polygone.getPoints();
        center = JtsHelper.getInstance().getPointCenter(pL);
        float distance = AMapUtils.calculateLineDistance(start.getPosition(), end.getPosition());
        text = String.format("%sm", mDecimalFormat1.format(distance));
        // 是否根据条件，绘制距离文字
        int drawTextDisplayType = drawTextDisplayType();
        // Outside debug mode, type 1 draws only the outside label. Type 2 draws the outside label,
        // then the inside one when a centroid exists.
        switch (drawTextDisplayType) {
            case 0:
                // 绘制区域内侧的文字
                createText(polygone, true);
                break;
            case 1:
                // 绘制区域外侧的文字
                createText(polygone, false);
                break;
            default:
                // 绘制区域外侧的文字
                createText(polygone, false);
                // 有中心点时再绘制区域内侧的文字
                if (getCenter() != null) {
                    createText(polygone, true);
                }
                break;
        }
    }

    @Override
    public Point getCenter() {
        return center;
    }

    @Override
    public boolean isDisplay() {
        return DistanceTextDefaults.isDisplay(this);
    }

    @Override
    public boolean isAlwaysShow() {
        return DistanceTextDefaults.isAlwaysShow(this);
    }

    @Override
    public boolean isDebug() {
        return DistanceTextDefaults.isDebug(this);
    }

    /**
     * Returns 2 in debug mode and 1 otherwise. This method never returns 0, the inside-only case.
     */
    @Override
    public int drawTextDisplayType() {
        if (isDebug()) {
            return 2;
        }
        return 1;
    }

    /**
     * isAlwaysShow returns true here, so this result is true at any zoom.
     */
    @Override
    public boolean isDisplayByThreshold(float zoom) {
        return DistanceTextDefaults.isDisplayByThreshold(this, zoom);
    }

    /**
     * Angle ranges in degrees with shared endpoints. The order in quadrantOf decides which
     * quadrant owns a boundary value.
     */
    public enum Quadrant {
        QUADRANT_FIRST(0, 90),
        QUADRANT_SECOND(90, 180),
        QUADRANT_THREE(-180, -90),
        QUADRANT_FOUR(-90, 0);

        float start, end;

        Quadrant(int s, int e) {
            start = s;
            end = e;
        }

        /**
         * Both ends are inclusive.
         */
        public boolean rangeOf(float angle) {
            return angle >= start && angle <= end;
        }
    }
}
