/*
 * An overlay view that draws on its own layer and erases "holes" from its own drawing, mostly its
 * background, so what lies beneath shows through. Each hole is an Uncover: a target view whose
 * window position gives its bounds, a path, or a fixed rectangle, together with a shape type.
 * onDraw clears each shape with the CLEAR transfer mode. onLayout stores this view's window
 * position, which turns the targets' window positions into local coordinates. dispatchTouchEvent
 * sends touches inside a hole to that hole's view, so the view keeps its own touch handling.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * 可以方便地在指定位置"镂空"出某个 view，
 * 且保留这个 View 的独立的触摸事件。<br>
 */
@SuppressWarnings("WeakerAccess")
public class CoverLayer extends View {
    private Paint mPaint;
    private List<Uncover> mUncovers = new ArrayList<>();
    /**
     * This layer's window position, taken in onLayout. It is subtracted from each target's window
     * position.
     */
    private int[] mLoc = new int[2];
    private RectF mBounds = new RectF();
    /**
     * Scratch array for a target's window position, reused on every draw.
     */
    private int[] mUncoverLoc = new int[2];

    public CoverLayer(Context context) {
        super(context);
        init();
    }

    public CoverLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoverLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // CLEAR makes pixels transparent only inside an offscreen buffer. The hardware layer and
        // the saveLayer in draw supply that buffer.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // The CLEAR paint erases whatever shape is drawn with it. Its color does not matter.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Having neither a view nor a path throws. An invalid type with both throws as well. With an
     * invalid type and only one of them, the type becomes oval for a view and path for a path.
     * Uncover does not override equals, so the remove matches only the same object, and re-adding
     * it moves it to the end.
     */
    public void addUncover(@NonNull Uncover uncover) {
        if (uncover.view == null && uncover.path == null)
            throw new IllegalArgumentException("You must add a view or a path to the uncover object!");

        if (!uncover.isTypeValid()) {
            if (uncover.view != null && uncover.path != null) {
                throw new IllegalArgumentException("You must set a valid uncover type!");
            } else {
                if (uncover.view != null) {
                    uncover.type = Uncover.TYPE_OVAL;
                } else {
                    uncover.type = Uncover.TYPE_PATH;
                }
            }
        }
        // Bounds start empty so that onDraw computes them from the view on the first draw.
        if (uncover.bounds == null && uncover.view != null)
            uncover.bounds = new RectF();

        //移除同一个视图
        mUncovers.remove(uncover);

        mUncovers.add(uncover);
    }

    /**
     * 添加一个默认的镂空的 view
     */
    public void addUncoverView(@NonNull View view) {
        // Finds an existing entry by view identity. If one exists it is kept unchanged, so
        // repeated calls add nothing.
        boolean exit = false;
        for (Uncover uncover : mUncovers) {
            if (uncover.view == view) {
                exit = true;
                break;
            }
        }
        if (!exit) {
            Uncover uncover = new Uncover();
            uncover.view = view;
            uncover.bounds = new RectF();
            mUncovers.add(uncover);
        }
    }

    /**
     * 移除一个镂空
     */
    public void removeUncover(Uncover uncover) {
        mUncovers.remove(uncover);
    }

    /**
     * 移除一个默认的镂空
     */
    public void removeUncoverView(View view) {
        Uncover hitUncover = null;
        for (Uncover uncover : mUncovers) {
            if (uncover.view == view) {
                hitUncover = uncover;
                break;
            }
        }
        // If no entry matches, hitUncover stays null and nothing is removed.
        mUncovers.remove(hitUncover);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Holes are checked in insertion order, and the first one containing the point wins. Only
        // holes with needTouchEvent and a view take the event. Its location is shifted into the
        // target's coordinates, then shifted back, so the caller sees the original event.
        for (Uncover uncover : mUncovers) {
            RectF bounds = uncover.bounds;
            if (bounds != null && bounds.contains(x, y)) {
                if (uncover.needTouchEvent && uncover.view != null) {
                    event.offsetLocation(-uncover.bounds.left, -uncover.bounds.top);
                    boolean result = uncover.view.dispatchTouchEvent(event);
                    event.offsetLocation(uncover.bounds.left, uncover.bounds.top);
                    return result;
                }
            }
        }

        // When the layer is not clickable, it returns true and so consumes every other touch
        // without handling it. When clickable, the normal View dispatch runs.
        return !isClickable() || super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background and the holes drawn in onDraw all land in this offscreen layer, so CLEAR
        // erases only this layer's content.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In the layout editor only the normal drawing runs.
        if (isInEditMode()) return;

        for (Uncover uncover : mUncovers) {

            //更新镂空视图的位置
            RectF bounds = uncover.bounds;
            if (uncover.type != Uncover.TYPE_PATH) {
                // View bounds are computed only while they are empty, then kept. A target that
                // moves later keeps its old hole. Example: a target at window (100, 300) under a
                // layer at (0, 200) gets left 100 and top 100.
                if (bounds.width() == 0 || bounds.height() == 0) {
                    View target = uncover.view;
                    target.getLocationInWindow(mUncoverLoc);
                    bounds.left = mUncoverLoc[0] - mLoc[0];
                    bounds.top = mUncoverLoc[1] - mLoc[1];
                    int targetWidth = target.getWidth();
                    int targetHeight = target.getHeight();
                    // A target that has not been laid out yet is measured with UNSPECIFIED specs,
                    // so its wrapped content size is used.
                    if (targetWidth == 0 || targetHeight == 0) {
                        //measure with zero spec to make sure width/height is not zero
                        target.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        if (targetWidth == 0) targetWidth = target.getMeasuredWidth();
                        if (targetHeight == 0) targetHeight = target.getMeasuredHeight();
                    }
                    bounds.right = bounds.left + targetWidth;
                    bounds.bottom = bounds.top + targetHeight;
                }
            }

            // A type outside the four constants draws no hole.
            switch (uncover.type) {
                case Uncover.TYPE_OVAL:
                    canvas.drawOval(bounds, mPaint);
                    break;
                case Uncover.TYPE_RECT:
                    canvas.drawRect(bounds, mPaint);
                    break;
                case Uncover.TYPE_ROUND_RECT:
                    // Both corner radii are ints and are used in pixels as given.
                    canvas.drawRoundRect(bounds,
                            uncover.connerRadiusX, uncover.connerRadiusY, mPaint);
                    break;
                case Uncover.TYPE_PATH:
                    // The path is drawn exactly as given, in this layer's own coordinates.
                    canvas.drawPath(uncover.path, mPaint);
                    break;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocationInWindow(mLoc);
        mBounds.left = left;
        mBounds.top = top;
        mBounds.right = right;
        mBounds.bottom = bottom;
    }

    /**
     * A hole description filled in by the caller through its public fields. addUncover checks the
     * view, path and type and may set the type and bounds.
     */
    public static class Uncover {
        public static final int TYPE_OVAL = 2;
        public static final int TYPE_PATH = 4;
        public static final int TYPE_RECT = 1;
        public static final int TYPE_ROUND_RECT = 3;

        public View view;
        public RectF bounds;
        public Path path;
        public boolean needTouchEvent = true;
        @UncoverType
        public int type = TYPE_OVAL;
        public int connerRadiusX;
        public int connerRadiusY;

        /**
         * Valid types are the range 1 to 4, which covers all four TYPE_ constants.
         */
        public boolean isTypeValid() {
            return type >= TYPE_RECT && type <= TYPE_PATH;
        }
    }

    /**
     * Marks ints that are meant to hold one of the TYPE_ constants. It declares no allowed set of
     * its own.
     */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface UncoverType {
    }

    /**
     * Adds a fixed rectangular hole. A rectangle with zero width or height is ignored. An existing
     * hole with an equal rectangle and the same type is replaced. pos is stored by reference, so
     * changing that RectF later moves the hole. Such a hole has no view, so touches inside it fall
     * through to the layer's own handling.
     */
    public void addUncover(@NonNull RectF pos, @UncoverType int type) {
        if (pos.width() == 0 || pos.height() == 0) {
            return;
        }
        //先移除相同位置的
        Uncover exitUncover = null;
        for (Uncover uncover : mUncovers) {
            if (pos.equals(uncover.bounds) && type == uncover.type) {
                exitUncover = uncover;
                break;
            }
        }
        mUncovers.remove(exitUncover);

        Uncover uncover = new Uncover();
        uncover.bounds = pos;
        uncover.type = type;
        mUncovers.add(uncover);
    }
}
