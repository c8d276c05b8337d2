/*
 * Renders touch moves as variable-width ink in an offscreen bitmap. Each move point is appended to
 * mSpots, and the last three or fewer are averaged into a smoothed point. The gap from the
 * previous smoothed point is filled with pen stamps whose size shrinks as that gap grows, so fast
 * strokes come out thinner. onTouchEvent also tracks the bounding box of touches inside the bitmap
 * for clipBlankArea. init must run before any touch event, because the bitmap and canvas are
 * created there.
 */
package com.solviza.view.handwrite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import java.util.LinkedList;

/**
 * 画布
 */
public class Slate {

    /**
     * Only the last SPOT_BUFFER_SIZE entries are read; the list itself is cleared only in
     * beginStroke.
     */
    private static final int SPOT_BUFFER_SIZE = 3;
    //笔画：绘制一个笔画需要的最近的3个笔划点
    private final LinkedList<Spot> mSpots = new LinkedList<Spot>();
    //前一个笔划点
    private Spot mPreSpot = new Spot();
    //前一个笔划点的大小
    private float mPreSpotSize = 0.0f;

    //用于剪切出来的坐标范围,画笔到达的最左，最上坐标
    private Point mLeftTop = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * Both corners start at extreme values, so the first in-bounds touch replaces them; reset
     * restores these values.
     */
    private Point mRightBottom = new Point(-Integer.MAX_VALUE, -Integer.MAX_VALUE);

    private Bitmap bitmap;//!< 位图
    private Canvas mCanvas;
    /**
     * Returned by getPaint; SlateView draws the bitmap to the screen with it.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private BasePen pen;

    private boolean isBlank = true;

    Slate(Context context) {
        pen = new Brush();
        pen.init(context);
    }

    /**
     * 每次将缓冲区至多三个墨水点的数据中读出三个笔画点进行笔画绘制。
     *
     * @param x
     * @param y
     */
    private void addStroke(float x, float y) {
        //1.添加点到缓冲区
        Spot spot = new Spot(x, y, 1.0f);
        // Every buffered spot has t 1.0, so the averaged t is always 1.
        mSpots.add(spot);
        //2.取出一笔划
        Spot nextSpot = findNextSpot();
        // After beginStroke, mPreSpot has t -1, so a stroke's first smoothed point becomes its own
        // predecessor with distance 0. Nothing is stamped yet, because mPreSpotSize is still 0.
        if (nextSpot.t >= 00 && mPreSpot.t < 0) {
            mPreSpot = nextSpot;
        }
        //3.计算
        float distance = nextSpot.distanceOf(mPreSpot);
        // The size is strokeMaxSize minus (strokeMaxSize + strokeMinSize) * distance /
        // velocityPressure. With 24, 9 and 150, distance 30 gives 17.4, distance 60 gives 10.8,
        // and distance 100 gives 2, which is raised to 9.
        float size = curve(distance, pen.strokeMaxSize, -pen.strokeMaxSize - pen.strokeMinSize, pen.velocityPressure);
        size = Math.max(pen.strokeMinSize, size);

        //！< 不是第一笔，连笔
        if (mPreSpotSize != 0.0) {
            float xStep = 0.0f;
            float t = 0.0f;

            // Each step is 1/max(1, distance), about one stamp per pixel: distance 4 stamps at
            // 0.25, 0.5, 0.75 and 1.0, and distances under 1 stamp once at the end. Starting past
            // 0 avoids restamping the previous endpoint.
            while (xStep < 1.0f) {
                //!< 笔划宽度按插值距计算
                t = 1 / Math.max(1.0f, distance);
                xStep += t;
                //!< 计算笔划点的大小
                float spotSize = mPreSpotSize + (size - mPreSpotSize) * xStep;
                //!< 计算笔划点的位置
                x = mPreSpot.x + (nextSpot.x - mPreSpot.x) * xStep;
                y = mPreSpot.y + (nextSpot.y - mPreSpot.y) * xStep;

                float dx = 0.0f;
                double r = 0.0f;
                //!< 少数点产生一定的偏离
                if (pen.sawtooth > 0.0f) {
                    // The same offset is applied to both axes; with sawtooth 0.8, r 0.7 shifts by
                    // +0.7 and r 0.3 by -0.3.
                    r = Math.random();
                    if (r < pen.sawtooth) {
                        dx = (float) (r > 0.5 ? r : -r);
                    }
                }
                // Converts the stamp's center to its top-left corner.
                pen.drawSpot(mCanvas, x - spotSize / 2 + dx, y - spotSize / 2 + dx, spotSize);
            }
        }
        mPreSpot = nextSpot;
        mPreSpotSize = size;
        // Set even for a stroke's first point, before anything is drawn.
        isBlank = false;
    }

    private void finishStroke()
    //! < 笔划结束
    {
    }

    private void beginStroke()
    //! < 笔划开始
    {
        // Clearing the buffer keeps the averaging from mixing in points from the previous stroke.
        mSpots.clear();
        mPreSpot.reset();   //!< a new stroke
        mPreSpotSize = 0.0f;
    }


    /**
     * 查找下一个笔画点
     *
     * @return 笔画点
     */
    private Spot findNextSpot() {
        // An empty buffer yields (0, 0) with t 0; addStroke always appends first, so that call
        // never sees an empty list.
        Spot spot = new Spot(0f, 0f, 0f);
        if (mSpots.isEmpty())
            return spot;

        int count = mSpots.size();
        // Early in a stroke, fewer than three points are averaged over however many exist.
        int num = Math.min(SPOT_BUFFER_SIZE, count);

        //!< 取最后3个点,计算其拟合点
        //!< 写字速度不可能太快，低频部分与高频部分的权重必须一样，因此拟合点包含了所有点的贡献。
        for (int i = count - 1; i >= count - num; i--) {
            Spot subspot = mSpots.get(i);
            spot.x += subspot.x;
            spot.y += subspot.y;
            spot.t += subspot.t;
        }

        spot.x /= num;
        spot.y /= num;
        spot.t /= num;

        return spot;
    }

    /**
     * Pads the touch box by half the largest stroke size, clamped to the bitmap. A box from x 100
     * to 300 with strokeMaxSize 24 on a 1080px bitmap gives x 88 and width 224.
     */
    Bitmap clipBlankArea() {
        //笔刷宽的一半
        float spotSize = pen.strokeMaxSize / 2.0f;

        int x = (int) Math.max(0, mLeftTop.x - spotSize);
        int y = (int) Math.max(0, mLeftTop.y - spotSize);
        int w = (int) Math.min(bitmap.getWidth(), mRightBottom.x + spotSize) - x;
        int h = (int) Math.min(bitmap.getHeight(), mRightBottom.y + spotSize) - y;

        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /**
     * 滤波算法，得到一个平触点到前段点的距离
     *
     * @param t1 笔划点到前一笔的距离
     * @param v0 笔前速度
     * @param v1 笔后速度
     * @param v2 笔速度的大小
     * @return size 从t0到t1的平滑点距离
     */
    private float curve(float t1, float v0, float v1, float v2) {
        // Linear in t1: v0 at zero distance, falling by v1 / v2 per unit of distance.
        return v0 + v1 * t1 / v2;
    }

    void init(int w, int h) {
        // Replaces any earlier bitmap, so prior drawing is dropped.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(bitmap);
    }

    boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only points inside the bitmap widen the box, but every point still reaches the stroke
        // handling below.
        if (x >= 0 && y >= 0 && x <= bitmap.getWidth() && y <= bitmap.getHeight()) {
            if (x < mLeftTop.x) {
                mLeftTop.x = (int) x;
            }
            if (y < mLeftTop.y) {
                mLeftTop.y = (int) y;
            }
            if (x > mRightBottom.x) {
                mRightBottom.x = (int) x;
            }
            if (y > mRightBottom.y) {
                mRightBottom.y = (int) y;
            }
        }

        // UP and CANCEL do nothing further; every event returns true.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beginStroke(); //! < 触点按下，笔画开始
                break;
            case MotionEvent.ACTION_MOVE:
                addStroke(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishStroke(); //! < 抬笔，笔划结束
                break;
            default:
                break;
        }
        return true;
    }

    public void reset() {
        if (bitmap != null) {
            // Makes a fresh, transparent bitmap of the same size; stroke buffers are left for the
            // next beginStroke to clear.
            bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(bitmap);
        }
        mLeftTop = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
        mRightBottom = new Point(-Integer.MAX_VALUE, -Integer.MAX_VALUE);
        isBlank = true;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Paint getPaint() {
        return mPaint;
    }

    boolean isBlank() {
        return isBlank;
    }

    /**
     * The pen is used as given, so init must already have been called on it.
     */
    public void setPen(BasePen pen) {
        this.pen = pen;
    }
}
