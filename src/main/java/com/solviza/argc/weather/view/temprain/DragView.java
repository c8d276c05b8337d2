/*
 * Implements a horizontal range selector. Two copies of one drag bitmap mark the ends of a shaded
 * band, and touches move the left handle, the right handle or the whole band. Handle positions
 * live only in two translation matrices. onSizeChanged and setScaleAndTranslate rebuild them
 * through computeMatrix, while onTouchEvent shifts them directly, clamped to [0, maxRightX] and to
 * a gap of at least minWidth. Each move is reported to OnMyDragListener. onDraw reads the matrices
 * back to size the band and, while a handle is held, prints the end date of the bar entry under
 * it.
 */
package com.solviza.argc.weather.view.temprain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.BarEntry;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.TempRainMarker;

import java.util.List;

/**
 * 可拖动的自定义View
 */
public class DragView extends View {
    /**
     * Drag target codes, also sent as the first argument of OnMyDragListener.onDrag; DOWN only
     * signals that a press has picked a target.
     */
    public static final int NONE = 0;
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    public static final int DOWN = 4;

    private Bitmap icDrag;
    private int icDragWidth;//图片的宽度
    private int icDragHeight;//图片的高度
    private Matrix leftMatrix;//移动左边图片的矩阵
    private Matrix rightMatrix;//移动右边图片的矩阵
    private float centerWidth;//中间长度
    private RectF centerRect;//中间区域
    private float lastX;//上次触摸事件位置的x坐标
    private float maxRightX;//右边图片能移动到的最右端

    private float minWidth;//控件允许缩放到的最小的宽度

    private float scaleX = 1f;//缩放因子
    private float transX = 0;

    private Paint centerPaint;//中间区域绘制效果

    private int width;//控件宽度
    private int height;//控件高度

    private OnMyDragListener mListener;

    private float maxScaleX = 10;//最大缩放倍数

    private Paint textPaint;

    private List<BarEntry> barEntries;//图表的item数据
    private int count;

    /**
     * Extra slack on each side of the band within which a press is still accepted; set to twice
     * the bitmap width.
     */
    private int dragTouchWidth;

    /**
     * Buffers for Matrix.getValues, where index 2 is the x translation, i.e. a handle's left edge;
     * drawDateText uses the values onDraw filled just before it.
     */
    private float[] leftValues = new float[9];
    private float[] rightValues = new float[9];
    private int dragTarget = NONE;//用户当前正在拖动的目标

    public DragView(Context context) {
        super(context);
        init();
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always the drag bitmap's height, so the view is exactly as tall as one handle.
        setMeasuredDimension(widthMeasureSpec, icDragHeight);
    }

    private void init() {
        leftMatrix = new Matrix();
        rightMatrix = new Matrix();

        icDrag = BitmapFactory.decodeResource(getResources(), R.drawable.ic_drag);
        icDragWidth = icDrag.getWidth();
        icDragHeight = icDrag.getHeight();
        dragTouchWidth = icDragWidth * 2;

        centerRect = new RectF();
        // The band fills the full height; top stays 0 and only left and right change in onDraw.
        centerRect.bottom = icDragHeight;

        centerPaint = new Paint();
        centerPaint.setColor(Color.parseColor("#40949FB0"));

        textPaint = new Paint();
        textPaint.setColor(Color.GRAY);
        textPaint.setStrokeWidth(2);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_12));
    }

    /**
     * 设置图表数据
     *
     * @param barEntries 图表数据
     */
    public void setBarEntries(List<BarEntry> barEntries) {
        this.barEntries = barEntries;
        this.count = barEntries == null ? 0 : barEntries.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(icDrag, leftMatrix, null);
        canvas.drawBitmap(icDrag, rightMatrix, null);
        leftMatrix.getValues(leftValues);
        // Band edges sit at the handle centres: handle x plus half the bitmap width.
        centerRect.left = leftValues[2] + icDragWidth / 2f;
        rightMatrix.getValues(rightValues);
        centerRect.right = rightValues[2] + icDragWidth / 2f;
        canvas.drawRect(centerRect, centerPaint);
        // Cached for dragLeftOrRight, which therefore sees the width from the last draw, before
        // the current move.
        centerWidth = centerRect.width();

        drawDateText(canvas, dragTarget);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // Furthest x the right handle may take while its bitmap stays inside the view. With width
        // 1000 and a 40px bitmap this is 960, and with maxScaleX 10 minWidth is 96px. It is
        // recomputed only here, so setMaxScaleX takes effect at the next size change.
        maxRightX = w - icDragWidth;
        minWidth = maxRightX / maxScaleX;
        computeMatrix(scaleX, transX, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float distance;
        float distanceLeft;
        float distanceRight;
        float distanceCenter;

        float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the band plus slack returns false, so the view gets no further
                // events for that gesture.
                if (currentX < centerRect.left - dragTouchWidth || currentX > centerRect.right + dragTouchWidth) {
                    return false;
                }

                distanceLeft = Math.abs(currentX - centerRect.left);
                distanceCenter = Math.abs(currentX - centerRect.centerX());
                distanceRight = Math.abs(currentX - centerRect.right);
                // The nearest of left edge, centre and right edge wins, with ties going to left,
                // then centre. With a band of 100..300, a touch at 120 gives distances 20, 80 and
                // 180, so LEFT.
                if (distanceLeft <= distanceCenter && distanceLeft <= distanceRight) {
                    dragTarget = LEFT;
                    if (mListener != null) {
                        mListener.onDrag(DOWN, 0);
                    }
                } else if (distanceCenter <= distanceLeft && distanceCenter <= distanceRight) {
                    dragTarget = CENTER;
                    if (mListener != null) {
                        mListener.onDrag(DOWN, 0);
                    }
                } else if (distanceRight <= distanceLeft && distanceRight <= distanceCenter) {
                    dragTarget = RIGHT;
                    if (mListener != null) {
                        mListener.onDrag(DOWN, 0);
                    }
                }

                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops the parent from intercepting the following move events.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // lastX holds the previous event's x, which for the first move is the press
                // position.
                distance = currentX - lastX;
                if (dragTarget == LEFT) {
                    leftMatrix.getValues(leftValues);
                    rightMatrix.getValues(rightValues);
                    // The left handle may not pass 0 or come closer than minWidth to the right
                    // handle. With left 100, right 200, minWidth 96 and a move of +10, the move is
                    // cut to +4.
                    if (leftValues[2] + distance < 0) {
                        distance = -leftValues[2];
                    } else if (rightValues[2] - leftValues[2] - distance < minWidth) {
                        distance = rightValues[2] - leftValues[2] - minWidth;
                    }

                    leftMatrix.postTranslate(distance, 0);
                    // Negated because moving the left handle right shrinks the band, and
                    // dragLeftOrRight expects the change in band width.
                    dragLeftOrRight(LEFT, -distance);
                } else if (dragTarget == RIGHT) {
                    leftMatrix.getValues(leftValues);
                    rightMatrix.getValues(rightValues);
                    // Mirror of the left case: right handle capped at maxRightX and kept at least
                    // minWidth from the left handle.
                    if (rightValues[2] + distance > maxRightX) {
                        distance = maxRightX - rightValues[2];
                    } else if (rightValues[2] - leftValues[2] + distance < minWidth) {
                        distance = -(rightValues[2] - leftValues[2] - minWidth);
                    }

                    rightMatrix.postTranslate(distance, 0);
                    dragLeftOrRight(RIGHT, distance);
                } else if (dragTarget == CENTER) {
                    // Both handles move by the same amount, so the gap is unchanged and only the
                    // leading handle needs a limit check.
                    if (distance > 0) {
                        rightMatrix.getValues(rightValues);
                        if (rightValues[2] + distance > maxRightX) {
                            distance = maxRightX - rightValues[2];
                        }
                        rightMatrix.postTranslate(distance, 0);
                        leftMatrix.postTranslate(distance, 0);
                    } else {
                        leftMatrix.getValues(leftValues);
                        if (leftValues[2] + distance < 0) {
                            distance = -leftValues[2];
                        }
                        leftMatrix.postTranslate(distance, 0);
                        rightMatrix.postTranslate(distance, 0);
                    }

                    dragCenter(distance);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With no target, the next draw shows no date label.
                dragTarget = NONE;
                break;

            default:
                break;
        }

        // Redraws after every event, including UP, so the label is removed on release.
        invalidate();

        lastX = currentX;

        return true;
    }

    /**
     * 计算移动左右图标的矩阵
     *
     * @param scale          缩放比例
     * @param startPositionX 起始X坐标
     * @param viewWidth      目标控件的宽度
     */
    private void computeMatrix(float scale, float startPositionX, int viewWidth) {
        // Left handle goes to -startPositionX × viewWidth, and the right handle lies scale ×
        // viewWidth − bitmap width further right. For scale 0.5, start −0.25, width 1000 and a
        // 40px bitmap, left is 250 and right is 710. No clamping is done here.
        final float scaleWidth = viewWidth * scale - icDragWidth;
        final float startX = -startPositionX * viewWidth;
        leftMatrix.setTranslate(startX, 0);
        rightMatrix.setTranslate(startX + scaleWidth, 0);
    }

    /**
     * 平移中间区域
     *
     * @param distance 移动的x轴距离
     */
    private void dragCenter(float distance) {
        if (mListener != null) {
            // Sent as a fraction of view width; 50px on a 1000px view gives 0.05.
            mListener.onDrag(CENTER, distance / width);
        }
    }

    /**
     * 左右移动区域变化
     *
     * @param direct   拖动的目标 LEFT 或 RIGHT
     * @param distance 移动的距离
     */
    private void dragLeftOrRight(int direct, float distance) {
        if (mListener != null) {
            // Ratio of old to new band width. A 200px band narrowed by 20 gives 200/180 ≈ 1.11,
            // and widened by 20 gives 200/220 ≈ 0.91.
            mListener.onDrag(direct, centerWidth / (centerWidth + distance));
        }
    }

    /**
     * 绘制日期文本
     */
    private void drawDateText(Canvas canvas, int target) {
        if (barEntries == null) {
            return;
        }

        int index;
        float x;
        // Baseline 25px above the bottom of the view.
        float y = icDragHeight - 25;
        switch (target) {
            case LEFT:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                // Maps the handle position proportionally onto the entries: with 30 entries, x 480
                // and maxRightX 960, index is 15. The text is right-aligned 20px left of the
                // handle.
                index = (int) (count * leftValues[2] / maxRightX);
                x = leftValues[2] - 20;
                break;

            case RIGHT:
                textPaint.setTextAlign(Paint.Align.LEFT);
                index = (int) (count * rightValues[2] / maxRightX);
                x = rightValues[2] + 20;
                break;

            default:
                return;
        }

        // A right handle at maxRightX gives index == count, which this range check skips.
        if (index >= 0 && index < count) {
            Object object = barEntries.get(index).getData();
            // Only entries whose data is a TempRainMarker get a label, showing its endDate.
            if (object instanceof TempRainMarker) {
                TempRainMarker entry = (TempRainMarker) object;
                canvas.drawText(entry.endDate, x, y, textPaint);
            }
        }
    }

    /**
     * 设置区域的缩放倍率和起始X坐标
     *
     * @param scaleX         区域缩放水平倍率
     * @param startPositionX 区域起始的X坐标
     */
    public void setScaleAndTranslate(float scaleX, float startPositionX) {
        // Stored so onSizeChanged can rebuild the matrices once the real width is known.
        this.scaleX = scaleX;
        this.transX = startPositionX;
        computeMatrix(scaleX, startPositionX, width);
        invalidate();
    }

    /**
     * 设置最大缩放倍数
     *
     * @param maxScaleX 缩放倍数
     */
    public void setMaxScaleX(float maxScaleX) {
        this.maxScaleX = maxScaleX;
    }

    public void setOnMyDragListener(OnMyDragListener listener) {
        mListener = listener;
    }

    /**
     * The second argument is a band-width ratio for LEFT and RIGHT, a fraction of view width for
     * CENTER, and 0 for DOWN.
     */
    public interface OnMyDragListener {
        /**
         * @param dragTarget 拖动的区域
         * @param scaleX     缩放比例或平移比例
         */
        void onDrag(int dragTarget, float scaleX);
    }
}
