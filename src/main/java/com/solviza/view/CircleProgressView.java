/*
 * Draws a circular progress ring: a full background circle, then a foreground arc whose sweep is
 * mCurrent percent of 360 degrees, starting from one of four sides. The constructor reads stroke
 * width, colors, an optional multi-color sweep gradient, the start side and the initial progress
 * from styled attributes. The gradient shader is rebuilt in onSizeChanged once the real size is
 * known. Progress changes through setCurrent, which stores the value and redraws. Two animators
 * can call it: animProgress drives the "current" property with an ObjectAnimator, and
 * startAnimProgress runs a ValueAnimator that only moves forward and reports each step to an
 * optional listener.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class CircleProgressView extends View {
    private ObjectAnimator mProgressAnimator;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private int mProgressColor = Color.RED;
    private int mProgressBgColor = Color.GRAY;
    private float mProgressWidth;//进度条宽度
    private RectF mRectF = new RectF();

    private int mCurrent; // 当前进度
    /**
     * 圆弧开始位置
     * 1：正左方
     * 2：正上方
     * 3：正右方
     * 4：正下方
     **/
    private int locationStart = 1;
    /**
     * Canvas angle in degrees. 0 is three o'clock and angles grow clockwise. It is set from
     * locationStart in init.
     */
    private float startAngle;
    /**
     * Null when the attribute is absent. The progress arc then uses the solid mProgressColor.
     */
    private int[] mProgressGradientColors;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by their position in the styleable array, so each index passed below
        // must match the order in which the attributes are declared. recycle must come after the
        // last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        locationStart = a.getInt(2, 1);
        // The default stroke width is 4dp converted to pixels with dp2px.
        mProgressWidth = a.getDimension(5, dp2px(context, 4));
        mProgressColor = a.getColor(4, mProgressColor);
        mProgressBgColor = a.getColor(0, mProgressBgColor);
        mProgressGradientColors = parseStringToLayerColors(a, 1, null);
        mCurrent = a.getInteger(3, 0);
        a.recycle();

        //background arc
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeWidth(mProgressWidth);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(mProgressBgColor);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        //progress
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setDither(true);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        // While the constructor runs the view has no size, so this shader is centred at 0,0.
        // onSizeChanged replaces it with one centred on the laid-out view.
        if (mProgressGradientColors != null) {
            SweepGradient sweepGradient = new SweepGradient(getWidth() / 2, getHeight() / 2, mProgressGradientColors, null);
            Matrix matrix = new Matrix();
            // A SweepGradient starts its colors at three o'clock. Rotating it by -90 degrees about
            // the centre moves the first color to twelve o'clock.
            matrix.setRotate(-90, getWidth() / 2, getHeight() / 2);
            sweepGradient.setLocalMatrix(matrix);
            mProgressPaint.setShader(sweepGradient);
        }
        // Mapping: 1 gives -180 (left), 2 gives -90 (top), 3 gives 0 (right), 4 gives 90 (bottom).
        // Any other value leaves startAngle at its float default of 0, the right side.
        if (locationStart == 1) {
            startAngle = -180;
        } else if (locationStart == 2) {
            startAngle = -90;
        } else if (locationStart == 3) {
            startAngle = 0;
        } else if (locationStart == 4) {
            startAngle = 90;
        }

    }

    /**
     * Splits the attribute string on underscores and parses each part, so "#FF0000_#0000FF" yields
     * two colors. A missing or empty string returns defaultColors. A part that cannot be parsed is
     * rethrown as IllegalArgumentException with a prefixed message. A single color is doubled
     * because SweepGradient needs at least two colors.
     */
    private int[] parseStringToLayerColors(@NonNull TypedArray a, int styledable, int[] defaultColors) {
        String colorStr = a.getString(styledable);
        if (TextUtils.isEmpty(colorStr)) return defaultColors;
        String[] colorStrArr = colorStr.split("_");
        int[] colorArr = new int[colorStrArr.length];
        try {
            for (int i = 0; i < colorStrArr.length; i++) {
                colorArr[i] = Color.parseColor(colorStrArr[i]);
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("色值解析失败 | " + e.getLocalizedMessage());
        }
        if (colorArr.length == 1) {
            return new int[]{colorArr[0], colorArr[0]};
        }
        return colorArr;
    }

    /**
     * Runs only when target differs from the last accepted targetProgress and lies above mCurrent,
     * so it only animates forward. Duration is 20 ms per point: going from 30 to 80 takes 50 * 20
     * = 1000 ms. The running animator is cancelled before the forward check, so a new, lower
     * target stops the animation without starting another.
     */
    public void animProgress(int target) {
        int start = mCurrent;
        boolean needAnim = targetProgress != target;

        if (mProgressAnimator != null && needAnim) {
            mProgressAnimator.cancel();
        }

        int delay = target - start;

        if (delay > 0 && needAnim) {

            targetProgress = target;
            // The property name "current" is resolved by reflection to setCurrent and getCurrent.
            // Those methods must keep their public names.
            mProgressAnimator = ObjectAnimator.ofInt(this, "current", start, target);
            mProgressAnimator.setInterpolator(new DecelerateInterpolator());
            boolean needListener = target == 100;
            if (needListener) {
                mProgressAnimator.setDuration(delay * 20);
                mProgressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // onAnimationEnd also runs after cancel, so even an interrupted animation
                        // toward 100 leaves the ring full.
                        setCurrent(100);
                    }
                });
            } else {
                mProgressAnimator.setDuration(delay * 20);
            }
            mProgressAnimator.start();
        }
    }

    /**
     * Cancels only the ValueAnimator started by startAnimProgress.
     */
    public void destroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画圆环
        mRectF.left = mProgressWidth / 2;  //左上角
        mRectF.top = mProgressWidth / 2;
        mRectF.right = getWidth() - mProgressWidth / 2;  //右下角
        mRectF.bottom = getHeight() - mProgressWidth / 2;

        //画背景
        canvas.drawArc(mRectF, 0, 360, false, mBgPaint);
        //画前景
        float sweepAngle = (float) (mCurrent * 360 / 100);
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, mProgressPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the smaller spec size whatever the spec mode, so a 300 by 200 spec measures as 200
        // by 200.
        int size = widthSpecSize >= heightSpecSize ? heightSpecSize : widthSpecSize;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mProgressGradientColors != null) {
            SweepGradient sweepGradient = new SweepGradient(w / 2f, h / 2f, mProgressGradientColors, null);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, w / 2f, h / 2f);
            sweepGradient.setLocalMatrix(matrix);
            mProgressPaint.setShader(sweepGradient);
        }
    }


    public void setCurrent(int current) {
        this.mCurrent = current;
        invalidate();
    }


    public int getCurrent() {
        return mCurrent;
    }

    private ValueAnimator mAnimator;
    /**
     * The last value reached by startAnimProgress. It starts at -1 and only grows, because the
     * update listener ignores any value that is not larger.
     */
    private int tCurrent = -1;
    /**
     * The last target accepted by animProgress. It starts at 0, so animProgress(0) does nothing on
     * a fresh view.
     */
    int targetProgress;

    /**
     * Each call animates from tCurrent to the new value and replaces mAnimator without cancelling
     * the previous one. After startAnimProgress(50, 1000), a later call with 30 animates 50 down
     * to 30, but every update fails the tCurrent < t check, so nothing changes.
     */
    public void startAnimProgress(final int current, int duration) {
        mAnimator = ValueAnimator.ofInt(tCurrent, current);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int t = (int) animation.getAnimatedValue();
                if (tCurrent < t) {
                    tCurrent = t;
                    setCurrent(tCurrent);
                    if (CircleProgressView.this.mOnAnimProgressListener != null) {
                        CircleProgressView.this.mOnAnimProgressListener.valueUpdate(tCurrent);
                    }
                }
            }
        });
        mAnimator.start();
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example 4dp at density
        // 2.625 gives 10.5 + 0.5 = 11.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    private OnAnimProgressListener mOnAnimProgressListener;

    public void setOnAnimProgressListener(OnAnimProgressListener onAnimProgressListener) {
        mOnAnimProgressListener = onAnimProgressListener;
    }

    public interface OnAnimProgressListener {
        /**
         * Called only from startAnimProgress updates, and only when the progress grows.
         */
        void valueUpdate(int value);
    }
}
