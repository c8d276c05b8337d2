/*
 * Draws twenty horizontal bars under a bitmap centred in the view, filling them from left to right
 * by percentage. start() posts a TICK to a main-looper Handler; each TICK adds MIN to mCurrent,
 * turns it into a percentage of max, reports it to the callback and posts again one second later
 * until 100. ON_PAUSE and ON_RESUME of the hosting AppCompatActivity gate and restart that chain,
 * and ON_DESTROY stops it. onSizeChanged builds the bar nodes from the bitmap width, so bars
 * appear only after the first layout.
 */
package com.solviza.widget.lands.progress;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;

import java.util.ArrayList;
import java.util.List;

public class RectangularSquareProgress extends View implements Handler.Callback, androidx.lifecycle.LifecycleObserver {
    /**
     * Left edge of the bitmap; recomputed in onSizeChanged and tryAdjust so the bitmap stays
     * centred.
     */
    public int mPivotX = 0;
    public int mRectStartX;
    /**
     * 最大长度
     */
    public int mRealLen;
    /**
     * Uses this view as its callback, so every TICK is handled by handleMessage on the main
     * thread.
     */
    private final Handler mHander = new Handler(Looper.getMainLooper(), this);
    public int mWidth = 0;
    public int mHeight = 0;
    private static final int TICK = 1;
    public static final int MAX_PROGRESS = 100;

    /**
     * Value that counts as 100 percent in setProgress; a new value takes effect at the next
     * setProgress call.
     */
    public long max = MAX_PROGRESS;
    public static final int RECT_SIZE = 20;
    public Bitmap mBitmap;
    public int mBmpWidth;
    public int mBmpHeight;
    public Paint mDefPaint;
    public Paint mProgressPaint;
    public int mPaddingvertical;
    public List<Node> mNodes;
    public long mCurrent;
    public int realProgress;
    /**
     * mEnable gates whether a TICK advances; mRunning records that start() ran without a later
     * stop(), which onStart needs before it restarts ticking.
     */
    private boolean mEnable;
    private boolean mRunning;
    /**
     * Serves both as the amount added to mCurrent per tick and as the delay in milliseconds
     * between ticks.
     */
    public static final long MIN = 1000L;
    ProgressCallback mProgressCallback;

    public RectangularSquareProgress(Context context) {
        super(context);
        init(context);
    }

    /**
     * Scales each axis separately through a matrix, e.g. a 200 px wide bitmap asked for 187 px
     * gets an x scale of 0.935.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Returns null when no activity is found, but throws when the activity is not an
     * AppCompatActivity, so init fails in such a host.
     */
    public AppCompatActivity getActivity() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return null;
        }
        if (!(activity instanceof AppCompatActivity)) {
            throw new IllegalStateException("this view must use to AppCompatActivity");
        }

        return (AppCompatActivity) activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // A TICK that arrives while disabled is dropped without rescheduling. The chain then ends
        // until start() or onStart posts a new one.
        if (msg.what == TICK && mEnable) {
            // mCurrent is advanced before it is converted, e.g. with max 60000 and start(0) each
            // tick adds 1000, the first tick gives 1 percent and the sixtieth gives 100.
            setProgress(mCurrent += MIN);
            // Clears any TICK still queued so only one chain of delayed ticks exists.
            mHander.removeMessages(TICK);
            if (realProgress != MAX_PROGRESS) {
                mHander.sendEmptyMessageDelayed(TICK, MIN);
            }
        }
        return false;
    }

    public void init(Context context) {
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_progress_ring);
        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_p2);
        // Bitmap height later sets the bars' vertical extent in onDraw; the view's own height is
        // not used.
        mBmpWidth = mBitmap.getWidth();
        mBmpHeight = mBitmap.getHeight();
        mDefPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefPaint.setColor(Color.parseColor("#4D26FF99"));
        mProgressPaint.setColor(Color.parseColor("#26FF99"));
        mPaddingvertical = SizeUtils.dp2px(4);
        // The context may have no activity yet; onAttachedToWindow calls initLifecycle again, and
        // LifecycleRegistry ignores a second addObserver of the same instance.
        initLifecycle();
    }

    public void initLifecycle() {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.getLifecycle().addObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mEnable = true;
        initLifecycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ObjectUtils.isNotEmpty(mNodes)) {
            for (Node node : mNodes) {
                // Each node draws its full-width translucent track, then a filled part from
                // realWidth with 5 percent per node, because 20 nodes share 100 percent.
                canvas.drawRect(node.startX, mPaddingvertical, node.startX + node.nodeWidth, mBmpHeight - mPaddingvertical, mDefPaint);
                canvas.drawRect(node.startX, mPaddingvertical, node.startX + node.realWidth(realProgress, 5), mBmpHeight - mPaddingvertical, mProgressPaint);
            }
        }
        // Drawn last so the bitmap sits over the bars.
        canvas.drawBitmap(mBitmap, mPivotX, 0, mProgressPaint);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // 居中对其
        mPivotX = (w - mBmpWidth) / 2;
        int offsetH = SizeUtils.dp2px(4);
        int dp1 = SizeUtils.dp2px(1);
        // 减去间隔
        mRectStartX = mPivotX + offsetH;
        // Simplifies to mBmpWidth minus 4 dp on each side.
        mRealLen = mRectStartX + mBmpWidth - offsetH * 2 - mRectStartX;
        mNodes = new ArrayList<>();
        // Bars share the span left after 19 one-dp gaps; e.g. at 1 px per dp a 200 px bitmap gives
        // 192 - 19 = 173, so 8 px per bar with remainder 13, which tryAdjust removes by shrinking
        // the bitmap to 187 px so that 179 - 19 = 160 = 8 * 20.
        int nodWidth = (mRealLen - (RECT_SIZE - 1) * dp1) / RECT_SIZE;
        tryAdjust((mRealLen - (RECT_SIZE - 1) * dp1) % RECT_SIZE);
        for (int index = 0; index < RECT_SIZE; index++) {
            Node node = new Node();
            // Each bar starts one bar width plus one gap after the previous one, from mRectStartX
            // as updated by tryAdjust.
            node.startX = mRectStartX + index * nodWidth + index * dp1;
            node.nodeWidth = nodWidth;
            node.index = index;
            mNodes.add(node);
        }
    }

    public void setProgress(long progress) {
        // Truncates to a whole percent, e.g. 2500 of 10000 gives 25; with max 0 the float division
        // gives Infinity or NaN, which the int cast and clamp turn into 100 or 0.
        realProgress = (int) (((float) progress) / Float.valueOf(max) * MAX_PROGRESS);
        realProgress = Math.min(realProgress, MAX_PROGRESS);
        if (mProgressCallback != null) {
            mProgressCallback.progress(realProgress + "%");
            mProgressCallback.progressTo(realProgress);
            // onDone fires on every call that yields 100, not only the first.
            if (realProgress == 100) {
                mProgressCallback.onDone();
            }
        }
        invalidate();
    }

    public RectangularSquareProgress setMax(long max) {
        this.max = max;
        return this;
    }

    /**
     * Shows the start value at once, then sends a TICK without delay, so the first step of MIN
     * lands immediately.
     */
    public void start(long current) {
        mCurrent = current;
        mEnable = true;
        mRunning = true;
        setProgress(current);
        mHander.removeMessages(TICK);
        mHander.sendEmptyMessage(TICK);
    }

    public void stop() {
        mEnable = false;
        mRunning = false;
        // Clears every pending message, not only TICK.
        mHander.removeCallbacksAndMessages(null);
    }

    public class Node {

        public int startX;
        public int nodeWidth;
        public int index;

        /**
         * A node is full once progress passes its upper bound, partly filled inside its band, else
         * empty; e.g. progress 27 with 5 per node gives index 4 full, index 5 filled 2/5 of its
         * width (3 px of 8), index 6 empty.
         */
        public int realWidth(int progress, float basicProgress) {
            int temp = (int) (progress - basicProgress * (index + 1));
            if (temp >= 0) {
                return nodeWidth;
            } else {
                temp = (int) ((progress - index * basicProgress) / basicProgress * nodeWidth);
                if (temp < 0) {
                    return 0;
                }
            }
            return temp;
        }
    }

    /**
     * b is the remainder from dividing the bar span; shrinking the bitmap by b px makes the twenty
     * bars and gaps fill its interior exactly, and pivot and start are recomputed for the new
     * width.
     */
    public void tryAdjust(int b) {
        if (b > 0) {
            mBitmap = resizeImage(mBitmap, mBmpWidth - b, mBmpHeight);
            mBmpWidth = mBitmap.getWidth();
            mBmpHeight = mBitmap.getHeight();
            // 居中对其
            mPivotX = (mWidth - mBmpWidth) / 2;
            int offsetH = SizeUtils.dp2px(4);
            // 减去间隔
            mRectStartX = mPivotX + offsetH;
            mRealLen = mRectStartX + mBmpWidth - offsetH - offsetH - mRectStartX;
        }
    }

    public RectangularSquareProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectangularSquareProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RectangularSquareProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only pending ticks are dropped; mRunning stays set, so ticking restarts on the next
        // ON_RESUME or start() after reattachment.
        mHander.removeMessages(TICK);
        AppCompatActivity activity = getActivity();
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // A TICK that arrives while paused is dropped; onStart posts a new one on resume.
        mEnable = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onStart() {
        mEnable = true;
        // Restarts with a one-second delay only for a started, unfinished run, removing any queued
        // TICK first so no second chain forms.
        if (mRunning && realProgress != MAX_PROGRESS) {
            mHander.removeMessages(TICK);
            mHander.sendEmptyMessageDelayed(TICK, MIN);
        }
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        mProgressCallback = progressCallback;
    }

    /**
     * Only progressTo must be implemented; progress receives the percentage as text such as "25%".
     */
    public interface ProgressCallback {
        default void progress(String progress) {
        }

        void progressTo(int progress);

        default void onDone() {
        }
    }
}
