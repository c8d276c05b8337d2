/*
 * Draws a bitmap, by default the logo_small drawable, stretched to the view's bounds. It spins
 * without end: each draw rotates the canvas 10 degrees further around the centre and schedules
 * another draw 10 ms later.
 */
package com.solviza.base.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.solviza.base.R;

public class AutoRotateProgressView extends AppCompatImageView {
    /**
     * Degrees, only ever increased; canvas.rotate treats 370 the same as 10.
     */
    private int mRotation = 0;
    private Rect mRect = new Rect();
    private Paint mPaint;
    private Bitmap mBitmap;

    public AutoRotateProgressView(Context context) {
        super(context);
        init();
    }

    public AutoRotateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRotateProgressView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo_small);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // Rotates around the view centre so the image spins in place.
        canvas.rotate(mRotation, getWidth() / 2.0f, getHeight() / 2.0f);


        mRotation += 10;


        canvas.drawBitmap(mBitmap, null, mRect, mPaint);
        canvas.restore();
        // Each draw schedules the next, so the rotation continues for as long as the view keeps
        // drawing.
        postInvalidateDelayed(10);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Kept equal to the view's bounds after every layout; the bitmap is scaled to fill it.
        mRect.set(0, 0, getWidth(), getHeight());
    }

    /**
     * Not redrawn immediately; the new bitmap appears on the next frame of the running loop.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
