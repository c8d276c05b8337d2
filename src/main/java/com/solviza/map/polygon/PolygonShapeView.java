/*
 * Draws polygons and polylines into an Android view, scaled so the bounding box of all shapes fits
 * the padded view area and centered along the spare axis. Two modes share the drawing code. One
 * takes plain screen points set through setPolygons. The other takes map coordinates set through
 * setPolygonsAndDistance, projects them with the AMap Projection and labels each edge with its
 * length in meters. Setters store the source map and clear the matching cache; onDraw then
 * measures one bounding box over every shape, builds and caches a Path per shape, and fills or
 * strokes each one. In distance mode drawText places each rotated label on one side of its edge,
 * using JTS containment tests so the label sits inside or outside the shape as isdrawInner asks.
 */
package com.solviza.map.polygon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * Keeps two parallel pairs of maps: source shapes keyed by their point lists (posMap, posMaps) and
 * built geometry keyed by the path or path tuple (mPolygonsMap, mPolygonsMaps), each valued by the
 * shape's ShapeStyle.
 */
public class PolygonShapeView extends View {
    /**
     * Gap in pixels between an edge and its label, added to the text height to get how far
     * drawText shifts the label boxes off the edge.
     */
    public int distancePadding;
    /**
     * Label text size in pixels; drawText also uses it as the height of each candidate label box
     * and as the baseline offset from the box top.
     */
    public int theTxtHeight;
    protected GeometryFactory geometryFactory;
    protected Projection projection;
    private Paint mDebugPaint;
    private Paint mDebugPointPaint;
    private Paint mDebugPointPaint2;
    /**
     * Formats edge lengths with at most one decimal, so 12.34 becomes 12.3 and 7.0 becomes 7.
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("#.#");
    /**
     * Bounding box of every shape's points, reset to extreme values in onDraw and widened by
     * layoutAndMeasureLand; mapToPath and mapToPathPairs scale every shape by this one box, so all
     * shapes keep their relative positions.
     */
    private double mLandBottom;
    private double mLandHeight;
    private double mLandLeft;
    private double mLandRight;
    private double mLandTop;
    private double mLandWidth;
    private Paint mPaint;
    /**
     * Cache of built paths for point mode; setPolygons empties it so onDraw rebuilds it.
     */
    private final Map<Path, ShapeStyle> mPolygonsMap;
    /**
     * Cache for distance mode: each key holds the view-space path with its vertex points plus the
     * edge labels; setPolygonsAndDistance empties it.
     */
    private final Map<Pair<Pair<Path, List<Point>>, List<Txt>>, ShapeStyle> mPolygonsMaps;
    private Paint mTxtPaint;
    private Paint mTxtPaint2;
    /**
     * Source shapes for point mode, holding the caller's map itself when it is non-null.
     */
    private Map<List<Point>, ShapeStyle> posMap;
    /**
     * Source shapes for distance mode in map coordinates; they are projected to screen positions
     * only when onDraw rebuilds the cache.
     */
    private Map<List<LatLng>, ShapeStyle> posMaps;
    /**
     * Selects which pair of maps onDraw reads; setPolygonsAndDistance turns it on.
     */
    public boolean showDistance;

    /**
     * All three constructors set the same defaults and then call init, which sets theTxtHeight
     * again while sizing the text paints.
     */
    public PolygonShapeView(Context context) {
        super(context);
        this.mPolygonsMap = new HashMap();
        this.mPolygonsMaps = new HashMap();
        this.posMap = new HashMap();
        this.posMaps = new HashMap();
        this.showDistance = false;
        this.distancePadding = PlotUtils.dp2px(2.0f);
        this.theTxtHeight = PlotUtils.dp2px(12.0f);
        init();
    }

    public PolygonShapeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mPolygonsMap = new HashMap();
        this.mPolygonsMaps = new HashMap();
        this.posMap = new HashMap();
        this.posMaps = new HashMap();
        this.showDistance = false;
        this.distancePadding = PlotUtils.dp2px(2.0f);
        this.theTxtHeight = PlotUtils.dp2px(12.0f);
        init();
    }

    public PolygonShapeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mPolygonsMap = new HashMap();
        this.mPolygonsMaps = new HashMap();
        this.posMap = new HashMap();
        this.posMaps = new HashMap();
        this.showDistance = false;
        this.distancePadding = PlotUtils.dp2px(2.0f);
        this.theTxtHeight = PlotUtils.dp2px(12.0f);
        init();
    }

    /**
     * Creates the paints once per view: mPaint is reconfigured per shape in onDraw, the two text
     * paints draw labels on either side of an edge, and the rest only draw debug marks.
     */
    private void init() {
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mTxtPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDebugPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDebugPointPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDebugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDebugPaint.setColor(Color.GREEN);
        this.mDebugPaint.setStyle(Paint.Style.STROKE);
        this.mDebugPointPaint.setColor(Color.YELLOW);
        this.mDebugPointPaint.setStyle(Paint.Style.STROKE);
        this.mDebugPointPaint.setStrokeWidth((float) PlotUtils.dp2px(4.0f));
        this.mDebugPointPaint2.setColor(Color.BLUE);
        this.mDebugPointPaint2.setStyle(Paint.Style.FILL);
        this.mDebugPointPaint2.setStrokeWidth((float) PlotUtils.dp2px(4.0f));
        // debug_2 always returns false here, so both text paints take white and the debug colors
        // and logging never apply.
        this.mTxtPaint.setColor(this.debug_2() ? Color.RED : Color.WHITE);
        this.mTxtPaint.setTextSize((float) (this.theTxtHeight = PlotUtils.dp2px(12.0f)));
        this.mTxtPaint2.setColor(this.debug_2() ? Color.GREEN : Color.WHITE);
        this.mTxtPaint2.setTextSize((float) (this.theTxtHeight = PlotUtils.dp2px(12.0f)));
        // The geometry factory comes from the JtsHelper singleton; drawText builds its polygons
        // and points through the same helper.
        this.geometryFactory = JtsHelper.getInstance().getGeometryFactory();
    }

    /**
     * Widens the shared bounding box with every point in the list without resetting it, so calling
     * it once per shape yields the box of all shapes; width and height are recomputed from the box
     * after each call.
     */
    private void layoutAndMeasureLand(List<Point> list) {
        for (Point point : list) {
            this.mLandLeft = Math.min(this.mLandLeft, (double) point.x);
            this.mLandRight = Math.max(this.mLandRight, (double) point.x);
            this.mLandTop = Math.min(this.mLandTop, (double) point.y);
            this.mLandBottom = Math.max(this.mLandBottom, (double) point.y);
        }
        this.mLandWidth = this.mLandRight - this.mLandLeft;
        this.mLandHeight = this.mLandBottom - this.mLandTop;
    }

    private Txt mapToText(List<Point> list, boolean closed) {
        return new Txt();
    }

    /**
     * Maps points into the padded view with one uniform scale, so the shape keeps its aspect
     * ratio. When the view is relatively taller than the box, width limits the scale and the spare
     * height is split above and below; otherwise height limits it. Example: a 1000x500 area and a
     * 200x200 box give landRatio 1 and viewRatio 0.5, so scale is 500/200 = 2.5 and offsetX is
     * (1000 - 500) / 2 = 250, putting the box's top-left corner at (paddingLeft + 250,
     * paddingTop).
     */
    private Path mapToPath(List<Point> list, boolean closed) {
        boolean isFirst = true;
        float width = (float) ((this.getWidth() - this.getPaddingLeft()) - this.getPaddingRight());
        float height = (float) ((this.getHeight() - this.getPaddingTop()) - this.getPaddingBottom());
        double availableWidth = (double) width;
        double availableHeight = (double) height;
        double landRatio = this.mLandHeight / this.mLandWidth;
        double viewRatio = availableHeight * 1.0d / availableWidth;
        double offsetY = 0.0d;
        double scale;
        double offsetX;
        if (viewRatio > landRatio) {
            scale = availableWidth / this.mLandWidth;
            offsetX = 0.0d;
            offsetY = (availableHeight - (scale * this.mLandHeight)) / 2.0d;
        } else {
            scale = availableHeight / this.mLandHeight;
            offsetX = (availableWidth - (this.mLandWidth * scale)) / 2.0d;
        }
        Path path = new Path();
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        // The first point starts the path and each later point adds a straight segment; an empty
        // list yields an empty path.
        for (Point aList : list) {
            float x = (float) (paddingLeft + (scale * (((double) aList.x) - this.mLandLeft)) + offsetX);
            float y = (float) (paddingTop + (scale * (((double) aList.y) - this.mLandTop)) + offsetY);
            if (isFirst) {
                path.moveTo(x, y);
                isFirst = false;
            } else {
                path.lineTo(x, y);
            }
        }
        // Only closed styles join the last point back to the first, which is what lets onDraw fill
        // them.
        if (closed) {
            path.close();
        }
        return path;
    }

    /**
     * Scales the same way as mapToPath, but first turns map coordinates into screen positions with
     * the current projection, so it needs projection set and the bounding box measured from the
     * same projected points. Besides the path it returns the view-space vertices and one label per
     * edge.
     */
    private Pair<Pair<Path, List<Point>>, List<Txt>> mapToPathPairs(List<LatLng> lats, ShapeStyle shapeStyle) {
        //////文本
        boolean closed = shapeStyle.closed;
        boolean isFirst = true;
        float width = (float) ((this.getWidth() - this.getPaddingLeft()) - this.getPaddingRight());
        float height = (float) ((this.getHeight() - this.getPaddingTop()) - this.getPaddingBottom());
        double availableWidth = (double) width;
        double availableHeight = (double) height;
        double landRatio = this.mLandHeight / this.mLandWidth;
        double viewRatio = availableHeight * 1.0d / availableWidth;
        double offsetY = 0.0d;
        double scale;
        double offsetX;
        if (viewRatio > landRatio) {
            scale = availableWidth / this.mLandWidth;
            offsetX = 0.0d;
            offsetY = (availableHeight - (scale * this.mLandHeight)) / 2.0d;
        } else {
            scale = availableHeight / this.mLandHeight;
            offsetX = (availableWidth - (this.mLandWidth * scale)) / 2.0d;
        }
        Path path = new Path();
        ////文字
        List<Txt> textList = new ArrayList<>();
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        List<Pair<Point, LatLng>> pollList = new ArrayList<>();
        List<Point> screenPoints = new ArrayList<>();
        for (LatLng lng : lats) {
            Point screenLocation = projection.toScreenLocation(lng);
            float x = (float) (paddingLeft + (scale * (((double) screenLocation.x) - this.mLandLeft)) + offsetX);
            float y = (float) (paddingTop + (scale * (((double) screenLocation.y) - this.mLandTop)) + offsetY);
            if (isFirst) {
                path.moveTo(x, y);
                isFirst = false;
            } else {
                path.lineTo(x, y);
            }
            // Vertices are truncated to whole pixels; these points drive the label positions, the
            // center point and the JTS polygon in drawText.
            Point point = new Point((int) x, (int) y);
            screenPoints.add(point);
            pollList.add(Pair.create(point, lng));
        }
        // One label per consecutive pair of vertices, so n points give n - 1 labels for an open
        // line.
        for (int i = 0; i < pollList.size() - 1; i++) {
            Pair<Point, LatLng> prev = pollList.get(i);
            Pair<Point, LatLng> next = pollList.get(i + 1);
            addText(shapeStyle, textList, prev, next);
        }
        // A closed shape gets one more label for the closing edge from the last vertex back to the
        // first, so a triangle gets three.
        if (closed && !pollList.isEmpty()) {
            path.close();
            addText(shapeStyle, textList, pollList.get(pollList.size() - 1), pollList.get(0));
        }
        ////组合成元祖
        Pair<Pair<Path, List<Point>>, List<Txt>> pair = Pair.create(Pair.create(path, screenPoints), textList);
        List<Txt> Txt_textList = pair.second;
        // Every label of the shape shares one center point computed by JtsHelper from the
        // view-space vertices; drawText passes it to PlotUtils.obtainAnchor to pick a side.
        Point center = JtsHelper.getInstance().getPointCenter(screenPoints);
        for (Txt text : Txt_textList) {
            text.center = center;
        }
        return pair;
    }

    /**
     * Builds one edge label. The text is the distance in meters that AMapUtils computes between
     * the two map coordinates, while the placement comes from the two view-space points. Example:
     * points (10, 20) and (15, 30) give the pivot (12, 25) by integer division and a rotation of
     * atan2(10, 5), about 63.4 degrees; the pivot is then lifted by the stroke width so the label
     * clears the line.
     */
    private void addText(ShapeStyle mStyle, List<Txt> textList, Pair<Point, LatLng> preScreenPoint, Pair<Point, LatLng> nextScreenPoint) {
        Txt txt = new Txt();
        float dis = AMapUtils.calculateLineDistance(preScreenPoint.second, nextScreenPoint.second);
        txt.value = String.format("%sm", mDecimalFormat.format(dis));
        int pivotX = (nextScreenPoint.first.x + preScreenPoint.first.x) / 2;
        int pivotY = (nextScreenPoint.first.y + preScreenPoint.first.y) / 2;
        Point pivot = new Point(pivotX, pivotY);
        //end.y - start.y  /  end.x - start.x
        float rotateAngle = (float) Math.toDegrees(Math.atan2((nextScreenPoint.first.y - preScreenPoint.first.y), nextScreenPoint.first.x - preScreenPoint.first.x));
        txt.pivotX = pivot.x;
        txt.strokeWidth = mStyle.strokeWidth;
        txt.pivotY = pivot.y - mStyle.strokeWidth;
        txt.rotateAngle = rotateAngle;
        // radians is the arctangent of the slope factor from PlotUtils, which drawText uses to
        // offset the label boxes across the edge; distanceValue is the edge's on-screen length,
        // which drawText compares with the text width.
        txt.radians = Math.atan(PlotUtils.getSlopeFactor(preScreenPoint.first, nextScreenPoint.first));
        txt.distanceValue = PlotUtils.getDistance(preScreenPoint.first, nextScreenPoint.first);
        if (debug_2()) {
            Log.e("角度", "txt.rotateAngle="+txt.rotateAngle+"pivotX="+txt.pivotX+"pivotY="+txt.pivotY+"txt.radians="+txt.radians);
        }
        textList.add(txt);
    }


    public void debugok(Canvas canvas, boolean isdrawInner, Txt mTxt, float theTxtHeight, int textWidth, float padding) {
        RectF bottomRect = new RectF((float) textWidth, (float) (mTxt.pivotY + distancePadding), textWidth + theTxtHeight, (float) (mTxt.pivotY + distancePadding) + padding);
        RectF topRect = new RectF(textWidth, (float) (mTxt.pivotY - distancePadding), textWidth + theTxtHeight, (float) (mTxt.pivotY - distancePadding) - padding);
        canvas.save();
        canvas.rotate(mTxt.rotateAngle, (float) mTxt.pivotX, (float) mTxt.pivotY);
        Point maybeTop = new Point((int) bottomRect.centerX(), (int) bottomRect.centerY());
        Point maybeBottom = new Point((int) topRect.centerX(), (int) topRect.centerY());
        Point choisePoint = PlotUtils.obtainAnchor(mTxt.center, maybeTop, maybeBottom, isdrawInner);
        debug_2();
        canvas.restore();

    }

    /**
     * Gates every debug color, log and debug drawing in this class; returning true would turn them
     * all on.
     */
    public boolean debug_2() {
        return false;
    }

    /**
     * For each label it builds two candidate boxes, one on each side of the edge, and asks
     * PlotUtils.obtainAnchor which side to use. For closed shapes it checks that choice against
     * the polygon, switching sides or skipping the label when it lands on the wrong side. The
     * chosen box is drawn with the canvas rotated by the edge angle around the box center, so the
     * text runs along the edge. Labels of open shapes skip the polygon checks.
     */
    public void drawText(Canvas canvas, List<Txt> textList, boolean isClosedShape, boolean isdrawInner, List<Point> list) {
        if (ObjectUtils.isEmpty(textList)) {
            return;
        }
        for (Txt mTxt : textList) {
            float textWidth = mTxtPaint.measureText(mTxt.value);
            int x = mTxt.pivotX - (int) (textWidth / 2f);
            float theTxtHeight = this.theTxtHeight;
            if (debug_2()) Log.e("测试", "-----center----->>" + mTxt.center);
            if (debug_2() && mTxt.center != null) {
                canvas.drawPoint(mTxt.center.x, mTxt.center.y, mDebugPointPaint);
            }
            double distanceValue = mTxt.distanceValue;
            if (debug_2())
                Log.e("测试", "distanceValue=[" + distanceValue + "]textWidth[" + textWidth + "]");
            // Example: a label 60 pixels wide on an edge 40 pixels long is skipped, so short edges
            // carry no label.
            if (textWidth > distanceValue) {
                // 画的距离太短了,无法绘制文字.
                continue;
            }
            // 取角度
            double radians = mTxt.radians;
            //使用三角函数 使用当前文字的中心点,取上部高度和下部高度要绘制的点坐标
            float padding = theTxtHeight + distancePadding;
            // The two boxes sit on opposite sides of the edge, shifted by the sine and cosine of
            // the edge angle. For a horizontal edge radians is 0, so both boxes keep x: one starts
            // distancePadding below the pivot, and the other ends distancePadding above it, since
            // it starts text height plus padding above.
            float x1 = (float) (x - Math.sin(radians) * padding);
            float y1 = (float) (mTxt.pivotY + distancePadding * Math.cos(radians));

            float x2 = (float) (x + Math.sin(radians) * padding);
            float y2 = (float) (mTxt.pivotY - padding * Math.cos(radians));

            RectF right = new RectF(x1, y1, x1 + textWidth, y1 + theTxtHeight);
            RectF left = new RectF(x2, y2, x2 + textWidth, y2 + theTxtHeight);

            // maybeTop is the center of the box built from (x2, y2) and maybeBottom the center of
            // the one from (x1, y1); the rest of the method tells the sides apart only by
            // comparing choisePoint with these two points.
            Point maybeTop = new Point((int) left.centerX(), (int) left.centerY());
            Point maybeBottom = new Point((int) right.centerX(), (int) right.centerY());
            Point choisePoint = PlotUtils.obtainAnchor(mTxt.center, maybeTop, maybeBottom, isdrawInner);
            //判断引导点外一定是多边情形下所有点都要在多边形内部
            if (isClosedShape) {
                Geometry polygon_shell = JtsHelper.getInstance().toPolygon(list);
                Geometry right_Points = JtsHelper.getInstance().toMutiplePoint(right);
                Geometry left_Points = JtsHelper.getInstance().toMutiplePoint(left);
                if (polygon_shell != null) {
                    if (left_Points != null) {
                        boolean contains = polygon_shell.contains(left_Points);
                        if (debug_2()) {
                            Log.e("包含测试", "---->该点是否在几何图形中呢[" + (contains) + "]绘制模式[" + isdrawInner + "]" + "crosses=[" + (polygon_shell.crosses(left_Points)) + "]");
                        }
                    }
                    if (right_Points != null) {
                        boolean contains = polygon_shell.contains(right_Points);
                        if (debug_2()) {
                            Log.e("包含测试", "---->该点是否在几何图形外呢[" + (contains) + "]绘制模式[" + isdrawInner + "]" + "crosses=[" + (polygon_shell.crosses(right_Points)) + "]");
                        }
                    }
                }
            }
            // 目标点是否在几何图形内部
            if (isClosedShape) {
                // The polygon is rebuilt from the view-space vertices for every label, and the
                // containment test uses the chosen box center.
                Geometry polygon_shell = JtsHelper.getInstance().toPolygon(list);
                Geometry point = JtsHelper.getInstance().toPoint(choisePoint);
                if (polygon_shell != null && point != null) {
                    if (choisePoint != null) {
                        // In inner mode, a center outside the polygon is flipped to the other
                        // side, and the label is dropped if that side is also outside. Outer mode
                        // mirrors this: a center inside is flipped, and the label is dropped when
                        // the other side is inside too.
                        boolean contains = polygon_shell.contains(point);
                        if (debug_2()) {
                            Log.e("测试", "---->该点是否在几何图形中呢[" + (contains) + "]绘制模式[" + isdrawInner + "]");
                        }
                        ///内部和外部情形相反和修正策略
                        if (isdrawInner) {
                            // 引导点外,所有文本点都在图形内部,不需要绘制
                            if (!contains) {
                                choisePoint = swap(maybeTop, maybeBottom, choisePoint);
                                boolean contains_swap = polygon_shell.contains(JtsHelper.getInstance().toPoint(choisePoint));
                                if (debug_2()) {
                                    Log.e("测试", "---->再次校正[" + contains_swap + "]绘制模式[false]");
                                }
                                if (!contains_swap) {
                                    if (debug_2()) {
                                        Log.e("测试", "[绘制几何图形内,修复失败,退出]");
                                    }
                                    continue;
                                }
                            }
                        } else if (contains) {
                            // 引导点内,所有文本点都在图形之外,不需要绘制
                            choisePoint = swap(maybeTop, maybeBottom, choisePoint);
                            boolean contains_swap = polygon_shell.contains(JtsHelper.getInstance().toPoint(choisePoint));
                            if (debug_2()) {
                                Log.e("测试", "---->再次校正[" + contains_swap + "]绘制模式[true]");
                            }
                            if (contains_swap) {
                                if (debug_2()) {
                                    Log.e("测试", "[绘制几何图形外,修复失败,退出]");
                                }
                                continue;
                            }
                        }
                    }
                }
                if (debug_2()) {
                    RectF mfont = null;
                    if (ObjectUtils.equals(choisePoint, maybeTop)) {
                        mfont = (left);
                    } else if (ObjectUtils.equals(choisePoint, maybeBottom)) {
                        mfont = (right);
                    }
                    if (mfont != null) {
                        Geometry mPolygon = JtsHelper.getInstance().toMutiplePoint(mfont);
                        if (mPolygon != null) {
                            if (polygon_shell.crosses(mPolygon)) {
                                if (debug_2()) {
                                    Log.e("测试", "[和几何图形相交了,退出绘制] 方法不准.......");
                                }
                            }
                        }
                    }
                }
            }
            // Draws in the box whose center matches the choice, with mTxtPaint2 for the maybeTop
            // side and mTxtPaint for the maybeBottom side; a choice matching neither draws
            // nothing.
            if (choisePoint != null) {
                boolean leftOrRight = true;
                if (ObjectUtils.equals(choisePoint, maybeTop)) {
                    canvas.save();
                    canvas.rotate(mTxt.rotateAngle, left.centerX(), left.centerY());
                    if (debug_2()) {
                        canvas.drawPoint(left.centerX(), left.centerY(), mDebugPointPaint2);
                        canvas.drawRect(left, mDebugPaint);
                    }
                    canvas.drawText(mTxt.value, left.left, left.top + theTxtHeight, mTxtPaint2);
                    canvas.restore();
                } else {
                    if (ObjectUtils.equals(choisePoint, maybeBottom)) {
                        canvas.save();
                        canvas.rotate(mTxt.rotateAngle, right.centerX(), right.centerY());
                        if (debug_2()) {
                            canvas.drawPoint(right.centerX(), right.centerY(), mDebugPointPaint);
                            canvas.drawRect(right, mDebugPaint);
                        }
                        canvas.drawText(mTxt.value, right.left, right.top + theTxtHeight, mTxtPaint);
                        canvas.restore();
                    }
                    leftOrRight = false;
                }
                if (debug_2()) {
                    if (leftOrRight) {
                        //RightPoint
                        canvas.save();
                        canvas.rotate(mTxt.rotateAngle, right.centerX(), right.centerY());
                        canvas.drawPoint(right.centerX(), right.centerY(), mDebugPointPaint);
                        canvas.restore();
                    } else {
                        //LeftPoint
                        canvas.save();
                        canvas.rotate(mTxt.rotateAngle, left.centerX(), left.centerY());
                        canvas.drawPoint(left.centerX(), left.centerY(), mDebugPointPaint2);
                        canvas.restore();
                    }
                }
            } else {
                //Simple Rotate
                canvas.save();
                // Without an anchor the label falls back to the maybeBottom box, still rotated
                // along the edge.
                canvas.rotate(mTxt.rotateAngle, right.centerX(), right.centerY());
                if (debug_2()) {
                    canvas.drawPoint(x1, y1, mDebugPointPaint);
                    canvas.drawRect(right, mDebugPaint);
                }
                canvas.drawText(mTxt.value, right.left, right.top + theTxtHeight, mTxtPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Returns the other candidate when choisePoint equals one of them, or choisePoint unchanged
     * when it matches neither; it logs the values before and after on every call, not only in
     * debug mode.
     */
    public Point swap(Point maybeTop, Point maybeBottom, Point choisePoint) {
        Log.e("测试", "修复前" + "maybeTop = " + maybeTop + ", maybeBottom = " + maybeBottom + ", choisePoint = " + choisePoint);
        if (ObjectUtils.equals(choisePoint, maybeTop)) {
            choisePoint = maybeBottom;
        } else if (ObjectUtils.equals(choisePoint, maybeBottom)) {
            choisePoint = maybeTop;
        }
        Log.e("测试", "修复后" + "maybeTop = " + maybeTop + ", maybeBottom = " + maybeBottom + ", choisePoint = " + choisePoint);

        return choisePoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In distance mode nothing can be projected without a projection, so the view draws
        // nothing at all.
        if (projection == null && showDistance) {
            // 距离
            return;
        }
        // 是否是改变形状的信息
        boolean isChangedShapeInfo = showDistance ? !posMaps.isEmpty() : !posMap.isEmpty();
        // Paths are rebuilt only when the active mode has source shapes and its cache is empty;
        // the setters clear the cache, so unchanged shapes reuse their built paths across frames.
        boolean isChangedShapePathInfo = showDistance ? mPolygonsMaps.isEmpty() : mPolygonsMap.isEmpty();
        if (isChangedShapeInfo && isChangedShapePathInfo) {
            // The box starts inverted at the extremes of long, so the first point measured sets
            // every side of it.
            mLandRight = Long.MIN_VALUE;
            mLandBottom = Long.MIN_VALUE;
            mLandLeft = Long.MAX_VALUE;
            mLandTop = Long.MAX_VALUE;
            // All shapes are measured before any is mapped, because each mapping scales by the
            // finished box.
            if (showDistance) {
                // 距离
                for (Map.Entry<List<LatLng>, ShapeStyle> entry : posMaps.entrySet()) {
                    List<Point> mPoints = new ArrayList<>();
                    List<LatLng> lats = entry.getKey();
                    for (LatLng lat : lats) {
                        mPoints.add(projection.toScreenLocation(lat));
                    }
                    if (!mPoints.isEmpty()) {
                        layoutAndMeasureLand(mPoints);
                    }
                }
                // 距离
                // 主要思路是填充  mPolygonsMaps
                for (Map.Entry<List<LatLng>, ShapeStyle> entry : posMaps.entrySet()) {
                    List<Point> mPoints = new ArrayList<>();
                    List<LatLng> lats = entry.getKey();
                    for (LatLng lat : lats) {
                        mPoints.add(projection.toScreenLocation(lat));
                    }
                    // 开始映射点和路径之间的联系
                    ShapeStyle shapeStyle = entry.getValue();
                    // mapToPathPairs projects the coordinates again itself; the key is the freshly
                    // built tuple, so the cache holds one entry per source shape.
                    Pair<Pair<Path, List<Point>>, List<Txt>> path = mapToPathPairs(entry.getKey(), shapeStyle);
                    mPolygonsMaps.put(path, shapeStyle);
                }
            } else {
                // 先排版 然后再编辑
                for (Map.Entry<List<Point>, ShapeStyle> entry : posMap.entrySet()) {
                    List<Point> polygonPoints = entry.getKey();
                    if (polygonPoints != null && !polygonPoints.isEmpty()) {
                        layoutAndMeasureLand(polygonPoints);
                    }
                }

                for (Map.Entry<List<Point>, ShapeStyle> entry : posMap.entrySet()) {
                    // 开始映射点和路径之间的联系
                    List<Point> mPoints = entry.getKey();
                    ShapeStyle shapeStyle = entry.getValue();
                    // The closed flag of the style decides whether the path is closed.
                    Path path = mapToPath(mPoints, shapeStyle.closed);
                    mPolygonsMap.put(path, shapeStyle);
                }
            }
        }
        // Checked again after the rebuild: with no source shapes the cache stays empty and nothing
        // is drawn.
        boolean isNullPathStyle = showDistance ? mPolygonsMaps.isEmpty() : mPolygonsMap.isEmpty();
        if (!isNullPathStyle) {
            if (showDistance) {
                // 距离
                for (Map.Entry<Pair<Pair<Path, List<Point>>, List<Txt>>, ShapeStyle> entry : mPolygonsMaps.entrySet()) {
                    Pair<Pair<Path, List<Point>>, List<Txt>> mpair = entry.getKey();
                    ShapeStyle shapeStyle = entry.getValue();
                    //文本
                    List<Txt> txtList = mpair.second;
                    //路径
                    Pair<Path, List<Point>> path = mpair.first;
                    //绘制
                    mPaint.setStrokeWidth(shapeStyle.strokeWidth);
                    Path mPath = path.first;
                    // These view-space vertices are what drawText turns into the JTS polygon for
                    // its side checks.
                    List<Point> list = (List) path.second;
                    // Closed shapes are filled first and then outlined on top, but only when both
                    // stroke color and width are nonzero; open shapes are only stroked, in their
                    // stroke color.
                    if (shapeStyle.closed) {
                        mPaint.setColor(shapeStyle.fillColor);
                        mPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(mPath, mPaint);
                        if (shapeStyle.strokeColor != 0 && shapeStyle.strokeWidth != 0) {
                            mPaint.setStyle(Paint.Style.STROKE);
                            mPaint.setColor(shapeStyle.strokeColor);
                            canvas.drawPath(mPath, mPaint);
                        }
                    } else {//如果不是多边情形,没必要绘制填充色
                        mPaint.setColor(shapeStyle.strokeColor);
                        mPaint.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(mPath, mPaint);
                    }
                    // Labels are drawn after the shape in the same pass.
                    drawText(canvas, txtList, shapeStyle.closed, isdrawInner, list);
                }
            } else {
                // Point mode draws the same way but without labels.
                for (Map.Entry<Path, ShapeStyle> entry : mPolygonsMap.entrySet()) {
                    Path path = entry.getKey();
                    ShapeStyle shapeStyle = entry.getValue();
                    mPaint.setStrokeWidth(shapeStyle.strokeWidth);
                    if (shapeStyle.closed) {
                        mPaint.setColor(shapeStyle.fillColor);
                        mPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path, mPaint);
                        if (shapeStyle.strokeColor != 0 && shapeStyle.strokeWidth != 0) {
                            mPaint.setStyle(Paint.Style.STROKE);
                            mPaint.setColor(shapeStyle.strokeColor);
                            canvas.drawPath(path, mPaint);
                        }
                    } else {//如果不是多边情形,没必要绘制填充色
                        mPaint.setColor(shapeStyle.strokeColor);
                        mPaint.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(path, mPaint);
                    }
                }
            }
        }
    }

    /**
     * Replaces all point-mode shapes with this single one.
     */
    public void setPolygon(List<Point> polygonPoints, ShapeStyle mShapeStyle) {
        Map<List<Point>, ShapeStyle> newMap = new HashMap<>(1);
        newMap.put(polygonPoints, mShapeStyle);
        setPolygons(newMap);
    }

    /**
     * Compares with the current map using equals, so passing an equal map neither clears the cache
     * nor redraws. The given map is stored by reference rather than copied, and null becomes an
     * empty map.
     */
    public void setPolygons(Map<List<Point>, ShapeStyle> mPolygonMap) {
        if (!ObjectsCompat.equals(posMap, mPolygonMap)) {
            posMap = (mPolygonMap == null ? new HashMap<List<Point>, ShapeStyle>(0) : mPolygonMap);
            mPolygonsMap.clear();
            invalidate();
        }
    }

    /**
     * Only switches the mode; it neither clears caches nor redraws.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    /**
     * Replaces all distance-mode shapes with this single one.
     */
    public void setPolygonsAndDistance(List<LatLng> lats, ShapeStyle mShapeStyle) {
        Map<List<LatLng>, ShapeStyle> newMap = new HashMap<>(1);
        newMap.put(lats, mShapeStyle);
        setPolygonsAndDistance(newMap);
    }

    /**
     * Chooses whether drawText keeps labels inside closed shapes (true) or outside them (false).
     */
    public boolean isdrawInner;

    /**
     * postInvalidate lets this be called off the UI thread; labels are placed anew on every draw,
     * so the change shows without rebuilding paths.
     */
    public void setUpDrawInner(boolean isdrawInner) {
        this.isdrawInner = isdrawInner;
        postInvalidate();
    }

    // 最主要的功能
    public void setPolygonsAndDistance(Map<List<LatLng>, ShapeStyle> mPolygonMap) {
        // Distance mode is switched on even when the map equals the current one and nothing else
        // changes.
        setShowDistance(true);
        if (!ObjectsCompat.equals(posMaps, mPolygonMap)) {
            posMaps = (mPolygonMap == null ? new HashMap<List<LatLng>, ShapeStyle>(0) : mPolygonMap);
            mPolygonsMaps.clear();
            invalidate();
        }
    }

    /**
     * Stores the projection used to turn map coordinates into screen points. It neither clears
     * mPolygonsMaps nor redraws, so cached paths keep the old projection until the shapes are set
     * again. Returns this so calls can be chained.
     */
    public PolygonShapeView setupProjection(Projection projection) {
        if (!ObjectsCompat.equals(this.projection, projection)) {
            this.projection = projection;
        }
        return this;
    }

    /**
     * Per-edge label data filled by addText and read by drawText; pivotX and pivotY are in view
     * pixels.
     */
    public static class Txt {
        public int strokeWidth;
        public double distanceValue;
        public String value;
        public int pivotX;
        public int pivotY;
        public float rotateAngle;
        public Point center;
        public double radians;
    }

    /**
     * Look of one shape; closed joins the last point to the first and also turns on filling and
     * the label side checks.
     */
    public static class ShapeStyle {
        public int fillColor;
        public int strokeColor;
        public int strokeWidth;
        public boolean closed;

        public ShapeStyle() {
        }

        /**
         * mColor is stored as the stroke color.
         */
        public ShapeStyle(int fillColor, int mColor, int strokeWidth, boolean closed) {
            this.fillColor = fillColor;
            strokeColor = mColor;
            this.strokeWidth = strokeWidth;
            this.closed = closed;
        }
    }
}
