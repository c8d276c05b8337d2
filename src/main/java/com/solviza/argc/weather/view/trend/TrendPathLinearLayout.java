/*
 * Horizontal container that draws trend curves behind its children. For each of mPathCount path
 * indexes it asks every child, as an ITrendPointProvider, for a point, and joins the points into a
 * cubic or straight Path as the configurator decides. It may fill the area under the path, then
 * strokes it. Points are used directly on this layout's canvas, so they are in this layout's
 * coordinates. Closed paths are stretched from x = 0 to the view's width.
 */
package com.solviza.argc.weather.view.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 具有变换画线功能的线性布局
 * 此容器专用于画线
 * <p>
 *
 * 此 Layout 中的 child view 必须要实现  {@link ITrendPointProvider} 接口
 * 来提供曲线绘制点
 * <p>
 * 有系列属性控制分割线，使用带有 Path 效果的画笔绘制分割线
 */
public class TrendPathLinearLayout extends LinearLayout {
    public TrendPathLinearLayout(Context context) {
        super(context);
        init();
    }

    public TrendPathLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrendPathLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 直线数量
     */
    private int mPathCount = 2;
    /**
     * 默认的分割线画笔
     */
    private Paint mDividerPaint;
    /**
     * 分割线顶部偏移量
     */
    private float mDividerTopOffset;
    /**
     * 分割线长度，为 0 的时候会将分割线延长到最底层，可以配置大于 0 的值
     */
    private float mDividerLength;
    /**
     * 配置接口
     */
    private ITrendPathConfigurator mConfigurator = new DefaultPathConfigurator();

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Enforces the provider contract when a child is added, so a wrong child fails here
        // instead of during drawing.
        if (!(child instanceof ITrendPointProvider)) {
            throw new IllegalStateException("child view must instanceof ITrendPointProvider");
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // This order sets the layering: dividers at the bottom, then each path's fill and stroke,
        // then the children drawn by super on top of the lines.
        drawDivider(canvas);
        drawLines(canvas);
        super.dispatchDraw(canvas);
    }

    @Nullable
    private PointF getChildItemPoint(int childIndex, int pathIndex) {
        ITrendPointProvider provider = getChildProvider(childIndex);
        // Null when there is no child at this index (getChildAt returns null out of range) or when
        // the child has no point for this path.
        return provider != null ? provider.getPoint(pathIndex) : null;
    }

    @Nullable
    private ITrendPointProvider getChildProvider(int childIndex) {
        final View childView = getChildAt(childIndex);
        if (childView == null) {
            return null;
        } else if (!(childView instanceof ITrendPointProvider)) {
            throw new IllegalStateException("item view must instanceof ITrendPointProvider");
        } else {
            return (ITrendPointProvider) childView;
        }
    }

    private void createCubicPath(Path path, int pathIndex) {
        // A cubic path needs points from the first two children. With fewer than two children, or
        // either point null, nothing is added and drawLines skips the empty path.
        final PointF leftTop = getChildItemPoint(0, pathIndex + 0);
        final PointF rightTop = getChildItemPoint(1, pathIndex + 0);
        if (leftTop == null || rightTop == null) {
            return;
        }
        final boolean pathClose = mConfigurator.isPathClose(pathIndex);
        final float factor = mConfigurator.getCubicIntensity(pathIndex);

        // A closed path starts at the left edge, at the mean height of the first two points. An
        // open path starts on the first child's point.
        PointF last = pathClose ? new PointF(0,
                (leftTop.y + rightTop.y) / 2f) : leftTop;

        path.moveTo(last.x, last.y);
        // last: point before the previous one, before: previous point, current: point being reached
        PointF before = last;
        PointF current = last;
        // Closed: the first curve runs from the left edge to child 0. Open: child 0 is already the
        // start, so curves begin at child 1.
        int currentIndex = pathClose ? 0 : 1;
        // Marks the index whose point is already held in current, fetched as the previous step's
        // follow point, so it isn't looked up again.
        int visitedIndex = -1;
        while (currentIndex < getChildCount()) {
            if (visitedIndex != currentIndex) {
                current = getChildItemPoint(currentIndex, pathIndex);
            }
            // A child with no point is skipped, and the curve joins its neighbours directly.
            if (current == null) {
                currentIndex++;
                continue;
            }
            int nextIndex = currentIndex + 1;
            // On the last child currentIndex stays put, so the follow point below is the current
            // point itself. The second control point then lies on the line back toward before.
            if (nextIndex < getChildCount()) {
                currentIndex = nextIndex;
            }
            // the last point uses itself as the following point
            PointF followChild = getChildItemPoint(currentIndex, pathIndex);
            PointF follow = followChild != null ? followChild : current;
            // Control points are first = before + f·(current − last) and second = current −
            // f·(follow − before). Example, open path A(0,10), B(10,0), C(20,10), f = 0.2: the
            // curve A→B has last = before = A, so its controls are (2,8) and (6,0).
            path.cubicTo(before.x + factor * (current.x - last.x),
                    before.y + factor * (current.y - last.y),
                    current.x - (follow.x - before.x) * factor,
                    current.y - (follow.y - before.y) * factor,
                    current.x, current.y);
            // Shifts the window so the follow point becomes current for the next step without
            // another lookup. If it was null, the next step skips it.
            visitedIndex = currentIndex;
            last = before;
            before = current;
            currentIndex = nextIndex;
            current = followChild;
        }
        // Closed paths end with one more curve to the right edge at the last point's height, so
        // with the left-edge start the line spans the full width.
        if (pathClose) {
            final PointF trailingPoint = new PointF(getWidth(), before.y);
            path.cubicTo(before.x + factor * (trailingPoint.x - last.x),
                    before.y + factor * (trailingPoint.y - last.y),
                    trailingPoint.x - (trailingPoint.x - before.x) * factor,
                    trailingPoint.y - (trailingPoint.y - before.y) * factor,
                    trailingPoint.x, trailingPoint.y);
        }
    }

    private void createLinearPath(Path path, int pathIndex) {
        // Straight mode starts only from child 0. If child 0 has no point, the whole path stays
        // empty even when later children have points. Later null points are skipped, joining their
        // neighbours.
        final PointF first = getChildItemPoint(0, pathIndex);
        if (first == null) {
            return;
        }
        path.moveTo(first.x, first.y);
        int childCount = getChildCount();
        for (int i = 1; i < childCount; ++i) {
            final PointF point = getChildItemPoint(i, pathIndex);
            if (point != null) {
                path.lineTo(point.x, point.y);
            }
        }
    }

    /**
     * 绘制分割线
     */
    private void drawDivider(Canvas canvas) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            // No divider after the last child, so n children give n − 1 lines on the boundaries
            // between them.
            if (i < childCount - 1) {
                // Example: a child at top 0 with offset 20 gets a line from y = 20 to its bottom
                // when the length is 0 or less, or to y = 70 when the length is 50.
                float topFactor = child.getTop() + mDividerTopOffset;
                float bottomFactor = mDividerLength > 0
                        ? topFactor + mDividerLength
                        : child.getBottom();
                canvas.drawLine(child.getRight(),
                        topFactor,
                        child.getRight(),
                        bottomFactor, mDividerPaint);
            }
        }
    }

    private void drawFillPath(Canvas canvas, Path targetPath, Drawable fillDrawable, int pathIndex) {
        // Works on a copy so the stroked path keeps only the trend line, without the drop to the
        // bottom.
        Path fillPath = new Path(targetPath);
        // A closed path already ends at the right edge, so it drops to the bottom corners and
        // closes back to the left-edge start. An open path drops from the last child's x and
        // returns from the first child's x. If either of those points is missing, close() joins
        // the ends directly.
        if (mConfigurator.isPathClose(pathIndex)) {
            fillPath.lineTo(getWidth(), getHeight());
            fillPath.lineTo(0, getHeight());
        } else {
            PointF topLeft = getChildItemPoint(0, pathIndex);
            PointF topRight = getChildItemPoint(getChildCount() - 1, pathIndex);
            if (topLeft != null && topRight != null) {
                fillPath.lineTo(topRight.x, getHeight());
                fillPath.lineTo(topLeft.x, getHeight());
            }
        }

        fillPath.close();
        // Clips to the fill shape and stretches the drawable over the whole view so it shows only
        // under the curve. Restoring drops the clip before the stroke is drawn.
        final int originalSaveCount = canvas.save();
        canvas.clipPath(fillPath);
        fillDrawable.setBounds(0, 0, getWidth(), getHeight());
        fillDrawable.draw(canvas);
        canvas.restoreToCount(originalSaveCount);
    }

    private void drawLines(Canvas canvas) {
        for (int pathIndex = 0; pathIndex < mPathCount; ++pathIndex) {
            Path path = new Path();
            // Each path index gets its own mode, fill and paint from the configurator, read again
            // on every draw.
            if (mConfigurator.isDrawCubic(pathIndex)) {
                this.createCubicPath(path, pathIndex);
            } else {
                this.createLinearPath(path, pathIndex);
            }
            if (path.isEmpty()) {
                continue;
            }
            final Drawable fillDrawable = mConfigurator.fillDrawable(pathIndex);
            // A null fill drawable means the path is only stroked. The fill is drawn first so the
            // stroke lies on top of it.
            if (fillDrawable != null) {
                drawFillPath(canvas, path, fillDrawable, pathIndex);
            }
            canvas.drawPath(path, mConfigurator.getPathPaint(pathIndex));
        }
    }

    /**
     * 开启 View 所需要的配置项
     */
    private void init() {
        // Horizontal orientation lays children out left to right, matching the left-edge and
        // right-edge ends used for closed paths.
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.mDividerPaint = new Paint();
        this.mDividerPaint.setStyle(Paint.Style.STROKE);
        this.mDividerPaint.setAntiAlias(true);
        this.mDividerPaint.setStrokeWidth(2);
        this.mDividerPaint.setColor(Color.parseColor("#33000000"));
        // Default divider: a 2 px dashed line with 5 px dashes and 5 px gaps.
        this.mDividerPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
    }

    /**
     * The setters here only store values and none calls invalidate, so changes show on the next
     * redraw.
     */
    public void setDividerLength(float dividerLength) {
        mDividerLength = dividerLength;
    }

    public void setDividerPaint(@NonNull Paint dividerPaint) {
        mDividerPaint = dividerPaint;
    }

    public void setDividerTopOffset(float dividerTopOffset) {
        mDividerTopOffset = dividerTopOffset;
    }

    /**
     * Must not be null, because drawLines calls it for every path on each draw.
     */
    public void setPathConfigurator(ITrendPathConfigurator pathConfigurator) {
        mConfigurator = pathConfigurator;
    }

    public int getPathCount() {
        return mPathCount;
    }

    public void setPathCount(int pathCount) {
        // Zero or negative counts are refused. The count is the number of path indexes passed to
        // the configurator and to every child.
        if (pathCount < 1) {
            throw new IllegalStateException("pathCount must not small then 1");
        } else {
            this.mPathCount = pathCount;
        }
    }
}
