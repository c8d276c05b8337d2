/*
 * Horizontal row that draws trend lines through points its children report, and every child must
 * be an ITrendPointProvider. On each draw it first strokes dashed dividers between neighbouring
 * children. Then, for each path index from 0 to mPathCount - 1, it builds a straight or cubic path
 * from child i's point at that index, may fill the area under it with a drawable clipped to the
 * path, and strokes it. The children are drawn last, on top. The configurator decides, per path
 * index, whether the path is cubic, whether it runs out to the side edges, its curve intensity,
 * its fill and its paint.
 */
package com.solviza.argcx.weather.widget;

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

import com.solviza.argc.weather.view.trend.DefaultPathConfigurator;
import com.solviza.argc.weather.view.trend.ITrendPathConfigurator;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;

/**
 * 支持path的ViewGroup，最终在布局层面也会添加View（拥有LinearLayout的能力），允许使用者在布局时单独定义ViewGroup的宽高。
 * <p>
 * Path 线条支持贝兹曲线和直线。同时允许使用ITrendPathConfigurator配置控制线条
 */
public class TrendPathLinearLayout extends LinearLayout {
    /**
     * 需要绘制的path条数
     */
    private int mPathCount = 2;
    /**
     * 配置接口，配置线条画笔、下面的阴影、线条的曲线样式
     */
    private ITrendPathConfigurator mConfigurator = new DefaultPathConfigurator();
    /**
     * 线条间隔画笔
     */
    private Paint mDividerPaint;
    /**
     * 分隔线条高度，如果 <= 0 则画到子View的底部
     */
    private float mDividerLength;
    /**
     * 分隔线条顶部偏移
     */
    private float mDividerTopOffset;

    {
        // The instance initializer runs after the LinearLayout super constructor and before each
        // constructor body, so all three constructors get horizontal orientation and the dashed
        // divider paint.
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        mDividerPaint = new Paint();
        mDividerPaint.setStyle(Paint.Style.STROKE);
        mDividerPaint.setAntiAlias(true);
        mDividerPaint.setStrokeWidth(2);
        mDividerPaint.setColor(Color.parseColor("#33000000"));
        mDividerPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
    }

    public TrendPathLinearLayout(Context context) {
        super(context);
    }

    public TrendPathLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendPathLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every addView overload ends in this one, including the one used when inflating from XML, so
     * any child that is not an ITrendPointProvider is rejected when it is inserted.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof ITrendPointProvider)) {
            throw new IllegalStateException("child view must instanceof ITrendPointProvider");
        }
        super.addView(child, index, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dividers and lines are drawn before super.dispatchDraw, so the children paint over them.
        drawDivider(canvas);
        drawLines(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * 在相邻子View之间绘制分隔线
     */
    private void drawDivider(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The last child is skipped, so n children give n - 1 dividers, each on a child's
            // right edge.
            if (i < getChildCount() - 1) {
                float top = child.getTop() + mDividerTopOffset;
                // With top 0, offset 10 and length 40 the divider runs from 10 to 50. A length of
                // 0 or less runs it down to the child's bottom.
                float bottom = mDividerLength > 0 ? top + mDividerLength : child.getBottom();
                canvas.drawLine(child.getRight(), top, child.getRight(), bottom, mDividerPaint);
            }
        }
    }

    private void drawLines(Canvas canvas) {
        for (int i = 0; i < mPathCount; i++) {
            Path path = new Path();
            if (mConfigurator.isDrawCubic(i)) {
                createCubicPath(path, i);
            } else {
                createLinearPath(path, i);
            }
            // A path stays empty when its starting point is missing, or for a cubic path when
            // either of the first two points is missing. Such a path gets neither fill nor stroke.
            if (path.isEmpty()) {
                continue;
            }
            Drawable fill = mConfigurator.fillDrawable(i);
            if (fill != null) {
                drawFillPath(canvas, path, fill, i);
            }
            canvas.drawPath(path, mConfigurator.getPathPaint(i));
        }
    }

    /**
     * 绘制线条下方的阴影
     * <p>
     * 保存移动复制的未增加阴影的path，然后将path移动到路线的末尾，增加一段封闭的路线
     *
     * @param canvas   画布
     * @param path     原始路线，复制的这根线增加阴影封闭部分重新生成新的path
     * @param fill     阴影的drawable
     * @param pathPosi 第几根路线阴影
     */
    private void drawFillPath(Canvas canvas, Path path, Drawable fill, int pathPosi) {
        Path fillPath = new Path(path);
        // For a path that runs to the side edges, the fill goes on to the bottom-right and
        // bottom-left corners of this layout before close() joins back to the path's start.
        if (mConfigurator.isPathClose(pathPosi)) {
            fillPath.lineTo(getWidth(), getHeight());
            fillPath.lineTo(0, getHeight());
        } else {
            // Otherwise the fill drops straight down from the last child's point and returns under
            // the first child's x. If either point is null, close() just joins the path's end to
            // its start.
            PointF start = getChildItemPoint(0, pathPosi);
            PointF end = getChildItemPoint(getChildCount() - 1, pathPosi);
            if (start != null && end != null) {
                fillPath.lineTo(end.x, getHeight());
                fillPath.lineTo(start.x, getHeight());
            }
        }
        fillPath.close();
        // Saving and restoring around the clip keeps it from limiting later paths and the
        // children.
        int count = canvas.save();
        canvas.clipPath(fillPath);
        fill.setBounds(0, 0, getWidth(), getHeight());
        fill.draw(canvas);
        canvas.restoreToCount(count);
    }

    private void createLinearPath(Path path, int position) {
        PointF pointStart = getChildItemPoint(0, position);
        if (pointStart == null) {
            return;
        }
        path.moveTo(pointStart.x, pointStart.y);
        // Null points after the first are skipped, so the line joins the remaining points
        // directly.
        for (int i = 1; i < getChildCount(); i++) {
            PointF point = getChildItemPoint(i, position);
            if (point != null) {
                path.lineTo(point.x, point.y);
            }
        }
    }

    /**
     * 1 找到控制点，并设置控制点的切线
     * 2 通过坐标切线设置控制点、缩放控制点
     * 3 使用控制点画曲线
     */
    private void createCubicPath(Path path, int position) {
        PointF first = getChildItemPoint(0, position);
        PointF second = getChildItemPoint(1, position);
        if (first == null || second == null) {
            return;
        }
        // For a path that runs to the side edges, the curve starts at x = 0 at the mean height of
        // the first two points and ends at the right edge after the loop. Otherwise it starts at
        // child 0.
        int space = mConfigurator.isPathClose(position) ? 1 : 0;
        float cubicIntensity = mConfigurator.getCubicIntensity(position);
        if (space == 1) {
            first = new PointF(0, (first.y + second.y) / 2);
        }
        path.moveTo(first.x, first.y);
        // When the curve begins at the left edge this is index 0, so child 0 is the first target.
        // Otherwise it is index 1, since child 0 is already the start.
        int fromIndex = space ^ 1;
        int last = -1;
        PointF point0 = first;
        PointF point1 = second;
        PointF point2;
        while (fromIndex < getChildCount()) {
            // When last equals fromIndex, point1 already holds this child's point from the
            // previous pass, so it is not fetched again.
            if (last != fromIndex) {
                point1 = getChildItemPoint(fromIndex, position);
            }
            if (point1 == null) {
                fromIndex++;
                continue;
            }
            int nextIndex = fromIndex + 1;
            // At the last child fromIndex does not advance, so next is that same point and point2
            // equals point1, which flattens the end tangent.
            if (nextIndex < getChildCount()) {
                fromIndex = nextIndex;
            }
            PointF next = getChildItemPoint(fromIndex, position);
            point2 = next != null ? next : point1;
            // Control points follow the neighbours' slopes. With intensity 0.2 and points (0,0),
            // (10,10), (20,0) in an open path, the first segment gets control1 (2,2) and control2
            // (6,10) and ends at (10,10).
            float control1X = point0.x + cubicIntensity * (point1.x - first.x);
            float control1Y = point0.y + cubicIntensity * (point1.y - first.y);
            float control2X = point1.x - cubicIntensity * (point2.x - point0.x);
            float control2Y = point1.y - cubicIntensity * (point2.y - point0.y);
            path.cubicTo(control1X, control1Y, control2X, control2Y, point1.x, point1.y);
            // last records the index whose point is now carried in point1, or -1 if that point was
            // null, in which case the next pass fetches again.
            last = next != null ? fromIndex : -1;
            // first 保存上上个点，用于计算下一段的控制点
            first = point0;
            point0 = point1;
            point1 = point2;
            fromIndex = nextIndex;
        }
        // The closing segment runs out to the right edge at the last point's height, so the curve
        // spans the full width.
        if (space == 1) {
            // 最后一个点
            point2 = new PointF(getWidth(), point0.y);
            float control1X = point0.x + cubicIntensity * (point2.x - first.x);
            float control1Y = point0.y + cubicIntensity * (point2.y - first.y);

            float control2X = point2.x - cubicIntensity * (point2.x - point0.x);
            float control2Y = point2.y - cubicIntensity * (point2.y - point0.y);
            path.cubicTo(control1X, control1Y, control2X, control2Y, point2.x, point2.y);
        }
    }

    /**
     * 获取某一项的真实位置
     */
    @Nullable
    private PointF getChildItemPoint(int childPosi, int itemPosi) {
        ITrendPointProvider provider = getChildProvider(childPosi);
        // getChildAt returns null for an index out of range, so asking past the last child gives
        // null rather than an exception. A single child therefore leaves a cubic path empty.
        return provider != null ? provider.getPoint(itemPosi) : null;
    }

    @Nullable
    private ITrendPointProvider getChildProvider(int position) {
        View child = getChildAt(position);
        if (child == null) {
            return null;
        }
        if (!(child instanceof ITrendPointProvider)) {
            throw new IllegalStateException("item view must instanceof ITrendPointProvider");
        }
        return (ITrendPointProvider) child;
    }

    public void setPathCount(int pathCount) {
        // Counts below 1 are refused. The setters here do not redraw, so new settings show on the
        // next draw.
        if (pathCount < 1) {
            throw new IllegalStateException("pathCount must not small then 1");
        }
        mPathCount = pathCount;
    }

    public int getPathCount() {
        return mPathCount;
    }

    public void setPathConfigurator(ITrendPathConfigurator pathConfigurator) {
        this.mConfigurator = pathConfigurator;
    }

    public void setDividerLength(float length) {
        this.mDividerLength = length;
    }

    public void setDividerTopOffset(float topOffset) {
        mDividerTopOffset = topOffset;
    }

    public void setDividerPaint(@NonNull Paint dividerPaint) {
        this.mDividerPaint = dividerPaint;
    }
}
