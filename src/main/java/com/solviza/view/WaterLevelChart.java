/*
 * Draws a horizontally scrollable curve chart of ChartData values. The scroll view holds a single
 * PlaceHolderView whose measured width only sets how far the chart can scroll; everything visible
 * is painted in draw(). onMeasure stores the view size and axis height. draw() then recomputes the
 * tick spacing and Y-label column width, re-lays out the placeholder when they change, and paints
 * only the ticks in view: grid, X labels, smoothed curve with fill, and dots inside a clip, then
 * the Y axis pinned at the left. Both formatters must be set before the first draw.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的水位曲线图表
 */

public class WaterLevelChart extends HorizontalScrollView {

    /**
     * 底部X轴初始刻度数，数据超过该数量时按数据个数显示刻度
     */
    private static final int INIT_LABEL_COUNT = 7;

    /**
     * 显示的数据列表
     */
    private List<? extends ChartData> items = new ArrayList<>();

    /**
     * 绘制数据用的路径
     */
    private Path mPath = new Path();

    /**
     * 绘制填充用路径
     */
    private Path mFillPath = new Path();

    /**
     * 通用画笔
     */
    private Paint mPaint;

    /**
     * 绘制曲线的宽度，单位：px
     */
    private int curveLineWidth = SizeUtils.dp2px(1.5f);

    /**
     * 绘制数据点的半径，单位：px
     */
    private int mDotRadius = SizeUtils.dp2px(3);

    /**
     * 白色数据点外圈半径，单位：px
     */
    private float whiteDotRadius = SizeUtils.dp2px(4);

    /**
     * 左侧Y轴刻度标签字号
     */
    private float yAxisLabelSize = SizeUtils.sp2px(9);

    /**
     * 底部X轴刻度标签字号
     */
    private float xAxisLabelSize = SizeUtils.sp2px(9);

    /**
     * 左侧Y轴刻度颜色
     */
    private int yAxisLabelColor = 0xff666666;

    /**
     * 左侧Y轴轴线颜色
     */
    private int yAxisLineColor = 0xffD8D8D8;

    /**
     * 左侧Y轴水平线颜色
     */
    private int yAxisGridColor = 0xffD8D8D8;

    /**
     * 底部X轴刻度颜色
     */
    private int xAxisLabelColor = 0xff666666;

    /**
     * 底部X轴刻度轴线颜色
     */
    private int xAxisLineColor = 0xff3fb23f;

    /**
     * 底部X轴垂直线颜色
     */
    private int xAxisGridColor = 0xffD8D8D8;

    /**
     * 数据点颜色
     */
    private int dotColor = 0xff3fb23f;

    /**
     * 曲线颜色
     */
    private int curveLineColor = 0xff3fb23f;

    /**
     * 填充色
     */
    private int fillColor = 0x103fb23f;

    /**
     * 左侧Y轴最大值
     */
    private float yAxisMax = 30;

    /**
     * 左侧Y轴上的刻度数
     */
    private int yAxisLabelCount = 7;

    /**
     * 左侧Y轴刻度标签数据格式化类
     */
    private ValueFormatter yAxisValueFormatter;

    /**
     * 底部X轴上的刻度数
     */
    private int xAxisLabelCount = 7;

    /**
     * 底部X轴刻度标签数据格式化类
     */
    private ValueFormatter xAxisValueFormatter;

    /**
     * 自定义View宽度
     */
    private int mWidth;

    /**
     * 自定义View高度
     */
    private int mHeight;

    /**
     * 底部X轴上两相邻刻度的间距
     */
    private float xStep;

    /**
     * 左侧Y轴高度
     */
    private int yAxisHeight;

    /**
     * 左侧Y轴刻度标签的最大宽度
     */
    private float yLabelWidth;

    /**
     * 字符的垂直高度
     */
    private float fontHeight;

    /**
     * 左侧Y轴最上方刻度的下标
     */
    private int yTopIndex;

    /**
     * 内部折线图高度
     */
    private float plotHeight;

    /**
     * 左侧Y轴的X坐标，即绘图区起点
     */
    private float yAxisX;

    /**
     * 横向滚动距离
     */
    private int mScrollX;

    /**
     * 占位的子视图
     */
    private PlaceHolderView mPlaceHolderView;

    public WaterLevelChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterLevelChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPlaceHolderView = new PlaceHolderView(getContext());
        // The placeholder is the scroll view's only child, and its measured width is what gives
        // the chart a scroll range.
        addView(mPlaceHolderView);
    }

    /**
     * An empty view used only for its size. Its onMeasure reads the outer chart's xStep, yAxisX,
     * mWidth, mHeight and item count, so its width is right only after draw() has computed xStep
     * and yAxisX.
     */
    private class PlaceHolderView extends View {

        public PlaceHolderView(Context context) {
            super(context);
        }

        public PlaceHolderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public PlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // This is the width needed to place every item one xStep apart; before the first draw
            // xStep is 0, so this is 0.
            float line = items == null ? 0 : xStep * items.size();
            // When all items fit, the content is exactly the visible plot width, so there is
            // nothing to scroll.
            if (line <= mWidth - yAxisX) {
                setMeasuredDimension((int) (mWidth - yAxisX), mHeight);
            } else {
                // Example: mWidth 300, yAxisX 40, xStep 50 and xAxisLabelCount 10 give max(260,
                // 540), so the content is 540 px wide.
                setMeasuredDimension((int) Math.max(mWidth - yAxisX, xAxisLabelCount * xStep + yAxisX), mHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mWidth and mHeight are set before super.onMeasure because measuring the placeholder
        // child reads them.
        mWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        mHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The bottom 20 dp are left free below the Y axis for the X-axis labels.
        yAxisHeight = mHeight - SizeUtils.dp2px(20);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // 底部X轴最后一个刻度的下标
        int xAxisLabelMax = xAxisLabelCount - 1;
        // 左侧Y轴最上方刻度的下标
        yTopIndex = yAxisLabelCount - 1;
        // 内部折线图高度
        plotHeight = (yAxisHeight - whiteDotRadius);
        // The previous spacing and axis offset are kept so the check below can tell whether the
        // placeholder's width must be recomputed.
        float oldXStep = xStep;
        float oldYAxisX = yAxisX;
        // 底部X轴上两刻度间距
        xStep = plotHeight / yTopIndex;

        mPaint.setTextSize(yAxisLabelSize);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // fontHeight is taken at the Y-label size. It is used to centre the Y labels and also to
        // place the X-label baseline.
        fontHeight = fontMetrics.descent - fontMetrics.ascent;

        // 计算左侧Y轴横向宽度
        yLabelWidth = 0;
        // The widest Y label, measured over every tick index from 0 to yTopIndex, sets the width
        // of the label column.
        for (int i = yTopIndex; i >= 0; i--) {
            String label = yAxisValueFormatter.format(i);
            float width = mPaint.measureText(label);
            yLabelWidth = Math.max(width, yLabelWidth);
        }

        // Y轴与绘图区间隔=12dp，另加0.5px
        yAxisX = yLabelWidth + SizeUtils.dp2px(12) + 0.5f;
        // Re-layout happens only on a change, so a new Y tick count or label width updates the
        // scroll range. On the first frame xStep moves from 0, which triggers one re-measure.
        if (xStep != oldXStep || yAxisX != oldYAxisX) {
            mPlaceHolderView.requestLayout();
        }

        // The canvas here uses content coordinates, so the visible area runs from the scroll
        // offset to the scroll offset plus the width. The clip keeps the plot out of the Y-label
        // column.
        mScrollX = getScrollX();
        canvas.save();
        // 只绘制图表区域
        canvas.clipRect(mScrollX + yAxisX, 0, mScrollX + getWidth(), getHeight());
        // After translating, tick i sits at i * xStep, and the right visible edge is mScrollX +
        // getWidth() - yAxisX, as the last-label check uses.
        canvas.translate(yAxisX, 0);

        // 当前可见区域内的刻度范围
        int fromIndex = (int) Math.max(mScrollX / xStep - 1, 0);
        // Example: mScrollX 100 and xStep 25 give fromIndex 3. A 260 px plot width then gives 3 +
        // 10.4 + 2, truncated to 15 and capped at the last tick index.
        int toIndex = (int) Math.min(fromIndex + (mWidth - yAxisX) / xStep + 2, xAxisLabelMax);
        drawYAxisGrid(canvas, fromIndex, toIndex);
        mPaint.setTextSize(xAxisLabelSize);
        // startY is plotHeight + whiteDotRadius, which equals yAxisHeight: the baseline where a
        // value of 0 lands.
        float startY = yTopIndex * xStep + whiteDotRadius;
        // The X-label baseline sits one font height plus 3 dp below the chart baseline.
        float labelY = fontHeight + startY + SizeUtils.dp2px(3);
        for (int index = fromIndex; index <= toIndex; index++) {
            float x = index * xStep;
            // No vertical grid line is drawn at tick 0, because the Y axis line is drawn there.
            if (index != 0) {
                mPaint.setColor(xAxisGridColor);
                canvas.drawLine(x, 0, x, yAxisHeight - SizeUtils.dp2px(1), mPaint);
            }
            String label = xAxisValueFormatter.format(index);
            float labelWidth = mPaint.measureText(label);
            // Label 0 starts at the axis instead of being centred, so its left half is not
            // clipped.
            float labelX = x - (index == 0 ? 0 : labelWidth / 2);
            // Only the last label is pulled left, so that its right edge sits at the visible right edge.
            if (index == xAxisLabelMax && labelX + labelWidth > mScrollX + getWidth() - yAxisX) {
                labelX = mScrollX + getWidth() - yAxisX - labelWidth;
            }
            mPaint.setColor(xAxisLabelColor);
            canvas.drawText(label, labelX, labelY, mPaint);
            // The curve path is built inside the tick loop, adding one point per visible index
            // that has data. It must be complete before drawDataPath runs.
            initDataPath(startY, fromIndex, index);
        }
        // 画折线
        drawDataPath(canvas, startY, fromIndex, Math.min(items.size() - 1, toIndex));
        // 画数据点
        drawDataDot(canvas, fromIndex, toIndex);
        // Restoring removes the clip and the translation, so the Y axis and the first dot drawn
        // next can land in the label column.
        canvas.restore();
        // 画左侧Y轴
        drawYAxis(canvas);
        // 画第一个数据点（未滚动时）
        drawFirstDataDot(canvas);
    }

    /**
     * 画折线图
     */
    private void drawDataPath(Canvas canvas, float startY, int fromIndex, int toIndex) {
        // With fewer than two items there is no segment, so neither the curve nor the fill is
        // drawn.
        if (items.size() > 1) {
            Paint.Style style = mPaint.getStyle();
            float strokeWidth = mPaint.getStrokeWidth();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(curveLineWidth);
            mPaint.setColor(curveLineColor);
            // 先画曲线
            canvas.drawPath(mPath, mPaint);

            // Style and stroke width are put back before the fill so the fill is not drawn as an
            // outline.
            mPaint.setStyle(style);
            mPaint.setStrokeWidth(strokeWidth);
            // 再画填充背景
            mFillPath.reset();
            mFillPath.addPath(mPath);
            // The fill copies the curve, drops to the baseline under the last drawn point, and
            // runs back under the first visible point before closing.
            mFillPath.lineTo(toIndex * xStep, startY);
            mFillPath.lineTo(fromIndex * xStep, startY);
            mFillPath.close();
            style = mPaint.getStyle();
            int color = mPaint.getColor();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(fillColor);
            canvas.drawPath(mFillPath, mPaint);

            mPaint.setStyle(style);
            mPaint.setColor(color);
        }
    }

    /**
     * 计算折线图中用的路径
     *
     * @param startY    X轴所在的Y坐标
     */
    private void initDataPath(float startY, int fromIndex, int index) {
        if (items.size() > index) {
            float x = index * xStep;
            // Maps a value to pixels: 0 lands on the baseline and yAxisMax on the top tick. With
            // plotHeight 152, whiteDotRadius 8 and a max of 30, a value of 15 gives y = 0.5 * 152
            // + 8 = 84.
            float y = (1 - items.get(index).getValue() / yAxisMax) * plotHeight + whiteDotRadius;

            // The path restarts at the first visible index, so it covers only the ticks drawn this
            // frame.
            if (index == fromIndex) {
                mPath.reset();
                mPath.moveTo(x, y);
            } else {
                // Neighbour indices are clamped to the list. At index 1, the points before and two
                // before are both 0; at the last index, the next point is the point itself.
                int beforeIndex = Math.max(index - 2, 0);
                int previousIndex = Math.max(index - 1, 0);
                int nextIndex = Math.min(index + 1, items.size() - 1);

                // 相邻数据点的坐标
                float x0 = beforeIndex * xStep;
                float y0 = (1 - items.get(beforeIndex).getValue() / yAxisMax) * plotHeight + whiteDotRadius;
                float x1 = nextIndex * xStep;
                float y1 = (1 - items.get(nextIndex).getValue() / yAxisMax) * plotHeight + whiteDotRadius;
                float x2 = previousIndex * xStep;
                float y2 = (1 - items.get(previousIndex).getValue() / yAxisMax) * plotHeight + whiteDotRadius;

                // Control points use a factor of 0.2. The first leaves the previous point along
                // the direction from two points back to this one; the second arrives along the
                // direction from the previous point to the next.
                float _x1 = x2 + (x - x0) * 0.2f;
                float _y1 = y2 + (y - y0) * 0.2f;
                float _x2 = x - (x1 - x2) * 0.2f;
                float _y2 = y - (y1 - y2) * 0.2f;
                // 控制点纵坐标限制在绘图区内
                _y1 = _y1 > startY ? startY : _y1;
                _y1 = _y1 < whiteDotRadius ? whiteDotRadius : _y1;
                _y2 = _y2 > startY ? startY : _y2;
                _y2 = _y2 < whiteDotRadius ? whiteDotRadius : _y2;

                // 三次贝塞尔曲线
                mPath.cubicTo(_x1, _y1, _x2, _y2, x, y);
            }
        }
    }

    /**
     * 画Y轴
     *
     * @param canvas Canvas
     */
    private void drawYAxis(Canvas canvas) {
        canvas.save();
        // Shifting by the scroll offset keeps the labels and the axis line fixed on screen while
        // the content scrolls.
        canvas.translate(mScrollX, 0);

        mPaint.setColor(yAxisLabelColor);
        mPaint.setTextSize(yAxisLabelSize);
        // 获取字体度量
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // 绘制Y轴刻度标签
        for (int i = yTopIndex; i >= 0; i--) {
            String label = yAxisValueFormatter.format(i);
            float width = mPaint.measureText(label);
            // Each label is centred horizontally in a column as wide as the widest label.
            float x = (yLabelWidth - width) / 2;
            // 此处y = 刻度间距(xStep) * (yTopIndex - i)
            //        + 白色数据点外圈半径(whiteDotRadius) + 文字高度(fontHeight) / 2 - 文字下基线(descent)
            float y = (yTopIndex - i) * xStep + whiteDotRadius + fontHeight / 2 - fontMetrics.descent;
            // 绘制Y轴刻度标签
            canvas.drawText(label, x, y, mPaint);
        }
        // 画左侧Y轴
        mPaint.setColor(yAxisLineColor);
        canvas.drawLine(yAxisX, 0, yAxisX, yAxisHeight, mPaint);
        canvas.restore();
    }

    /**
     * 画Y轴的横线
     */
    private void drawYAxisGrid(Canvas canvas, int fromIndex, int toIndex) {
        float startX = fromIndex * xStep;
        // Grid lines reach at least the placeholder's full width, even past the last visible tick.
        float endX = Math.max(mPlaceHolderView.getWidth(), toIndex * xStep);
        // Starting at yTopIndex - 1 leaves the top tick without a horizontal line; index 0 is the
        // baseline.
        for (int i = yTopIndex - 1; i >= 0; i--) {
            float y = (yTopIndex - i) * xStep + whiteDotRadius;
            float strokeWidth = mPaint.getStrokeWidth();
            if (i == 0) {
                // Only the baseline is drawn 1 dp thick and in the X-axis line colour.
                mPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            mPaint.setColor(i == 0 ? xAxisLineColor : yAxisGridColor);
            canvas.drawLine(startX, y, endX, y, mPaint);
            // The stroke width is put back on each pass, so the thicker baseline does not carry
            // into later lines.
            mPaint.setStrokeWidth(strokeWidth);
        }
    }

    /**
     * 画可见范围内的数据点（第一个点除外）
     */
    private void drawDataDot(Canvas canvas, int fromIndex, int toIndex) {
        // Point 0 is skipped here because it sits on the clip edge and would be cut in half;
        // drawFirstDataDot draws it unclipped.
        int startIndex = Math.max(1, fromIndex);
        int endIndex = Math.min(toIndex, items.size() - 1);

        while (startIndex <= endIndex) {
            drawDot(canvas, startIndex, 0);
            startIndex++;
        }
    }

    /**
     * 未滚动时在Y轴上补画第一个数据点
     */
    private void drawFirstDataDot(Canvas canvas) {
        // The first point is drawn only when the chart is not scrolled; once scrolled, point 0
        // lies outside the clip and is not shown.
        if (items.size() > 0 && mScrollX == 0) {
            drawDot(canvas, 0, yAxisX);
        }
    }

    /**
     * 画指定位置数据点
     *
     * @param index   第 index + 1个点
     * @param offsetX X轴方向偏移
     */
    private void drawDot(Canvas canvas, int index, float offsetX) {
        // 计算每个点的坐标
        ChartData data = items.get(index);
        // offsetX is yAxisX when this is called after the canvas was restored, which makes up for
        // the translation no longer being applied.
        float x = index * xStep + offsetX;
        float y = (1 - data.getValue() / yAxisMax) * plotHeight + whiteDotRadius;
        // 先画白色外圈
        int color = mPaint.getColor();
        // A white disc of whiteDotRadius is drawn first, then the smaller coloured dot on top,
        // leaving a white ring around it.
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(x, y, whiteDotRadius, mPaint);
        // 再画中心数据点
        mPaint.setColor(dotColor);
        canvas.drawCircle(x, y, mDotRadius, mPaint);
        mPaint.setColor(color);
    }

    /**
     * 设置显示的数据
     *
     * @param items 显示的数据列表
     */
    public void setItems(List<? extends ChartData> items) {
        // A null list is stored as an empty list, so the drawing code can call size() without
        // checks.
        this.items = items == null ? new ArrayList<ChartData>() : items;

        // The X tick count grows to one tick per item once there are more than 7 items; a later,
        // shorter list does not lower it again.
        if (items != null && items.size() > INIT_LABEL_COUNT) {
            xAxisLabelCount = items.size();
        }

        // The placeholder is re-measured because the content width depends on the item count.
        mPlaceHolderView.requestLayout();
        invalidate();
    }

    /**
     * 设置曲线下方填充色
     *
     * @param fillColor 填充色
     */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    /**
     * 设置数据点颜色
     *
     * @param dotColor 数据点颜色
     */
    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    /**
     * 设置曲线颜色
     *
     * @param curveLineColor 曲线颜色
     */
    public void setCurveLineColor(int curveLineColor) {
        this.curveLineColor = curveLineColor;
        invalidate();
    }

    /**
     * 设置左侧Y轴刻度数
     *
     * @param yAxisLabelCount Y轴刻度数
     */
    public void setYAxisLabelCount(int yAxisLabelCount) {
        // This only redraws; draw() then sees the new xStep and re-lays out the placeholder
        // itself.
        this.yAxisLabelCount = yAxisLabelCount;
        invalidate();
    }

    /**
     * 设置左侧Y轴刻度标签文字数据格式化类
     *
     * @param yAxisValueFormatter Y轴刻度文字数据格式化类
     */
    public void setYAxisValueFormatter(ValueFormatter yAxisValueFormatter) {
        this.yAxisValueFormatter = yAxisValueFormatter;
        invalidate();
    }

    /**
     * 设置左侧Y轴轴线颜色
     *
     * @param yAxisLineColor Y轴轴线颜色
     */
    public void setYAxisLineColor(int yAxisLineColor) {
        this.yAxisLineColor = yAxisLineColor;
        invalidate();
    }

    /**
     * 设置左侧Y轴刻度标签字体颜色
     *
     * @param yAxisLabelColor Y轴刻度文字颜色
     */
    public void setYAxisLabelColor(int yAxisLabelColor) {
        this.yAxisLabelColor = yAxisLabelColor;
        invalidate();
    }

    /**
     * 设置左侧Y轴水平线的颜色
     *
     * @param yAxisGridColor Y轴水平线的颜色
     */
    public void setYAxisGridColor(int yAxisGridColor) {
        this.yAxisGridColor = yAxisGridColor;
        invalidate();
    }

    /**
     * 设置左侧Y轴刻度最大值
     *
     * @param yAxisMax Y轴刻度最大值
     */
    public void setYAxisMax(float yAxisMax) {
        // Values are drawn at value / yAxisMax of the plot height, so values above this max land
        // above the top tick.
        this.yAxisMax = yAxisMax;
        invalidate();
    }

    /**
     * 设置底部X轴刻度标签文字数据格式化类
     *
     * @param xAxisValueFormatter X轴刻度文字数据格式化类
     */
    public void setXAxisValueFormatter(ValueFormatter xAxisValueFormatter) {
        this.xAxisValueFormatter = xAxisValueFormatter;
        invalidate();
    }

    /**
     * 设置底部X轴垂直线的颜色
     *
     * @param xAxisGridColor 底部X轴垂直线的颜色
     */
    public void setXAxisGridColor(int xAxisGridColor) {
        this.xAxisGridColor = xAxisGridColor;
        invalidate();
    }

    /**
     * 设置底部X轴刻度标签字体颜色
     *
     * @param xAxisLabelColor X轴刻度文字颜色
     */
    public void setXAxisLabelColor(int xAxisLabelColor) {
        this.xAxisLabelColor = xAxisLabelColor;
        invalidate();
    }

    /**
     * 设置底部X轴轴线颜色
     *
     * @param xAxisLineColor X轴轴线颜色
     */
    public void setXAxisLineColor(int xAxisLineColor) {
        this.xAxisLineColor = xAxisLineColor;
        invalidate();
    }

    /**
     * 图表刻度数据格式化类
     */
    public interface ValueFormatter {
        /**
         * Called with a tick index: 0 to yAxisLabelCount - 1 for the Y axis, and the visible range
         * of X ticks for the X axis.
         */
        String format(int index);
    }

    /**
     * 图表数据类
     */
    public interface ChartData {

        float getValue();

    }

}
