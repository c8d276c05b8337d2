/*
 * View that hosts a Slate: it sizes the slate's bitmap to the view, forwards each touch to it, and
 * copies that bitmap to the screen on every draw. It also exposes cropping, clearing and a blank
 * check.
 */
package com.solviza.view.handwrite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 画布视图， 画布的入口View。 一般为全屏绘制的View
 */
public class SlateView extends View {
    private Slate mSlate;

    public SlateView(Context context) {
        super(context);
        init();
    }

    public SlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSlate = new Slate(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = mSlate.getBitmap();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, mSlate.getPaint());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != 0 && h != 0) {
            // Zero sizes are skipped; any real size change creates a new empty bitmap, losing what
            // was drawn.
            mSlate.init(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slate always returns true, so the view keeps the whole gesture; super still runs for
        // default view handling, and the redraw shows the new stamps.
        boolean on = mSlate.onTouchEvent(event);
        super.onTouchEvent(event);

        invalidate();

        return on;
    }

    public Bitmap clipBlankArea() {
        return mSlate.clipBlankArea();
    }

    public void reset() {
        mSlate.reset();
        invalidate();
    }

    public boolean isBlank() {
        // Treats a missing slate as blank.
        return mSlate == null || mSlate.isBlank();
    }
}
