/*
 * Builds its two children in code and paints the overlay around them. onSizeChanged sizes the
 * frame view to 80% of the smaller side and gravity centres it; dispatchDraw then reads the
 * frame's laid-out bounds to paint the dim mask and corner marks before the children draw on top.
 * Until the frame has a non-empty layout, only the children are drawn.
 */
package com.solviza.recognition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The camera overlay: a square scanner frame in the middle (80% of the width) with corner marks,
 * the area around it dimmed, and the shooting tip ({@link #cameraLensView}) above it. The frame
 * view's layout params give the frame's size and place, so a preview image can be laid exactly
 * over it.
 */
public class CameraScannerMaskView extends FrameLayout {

    private static final float FRAME_WIDTH_RATIO = 0.8f;
    /**
     * Black with alpha 0x99, about 60% opacity.
     */
    private static final int MASK_COLOR = 0x99000000;

    /**
     * The scanner frame.
     */
    public final View scannerBarView;
    /**
     * The shooting tip.
     */
    public final CameraLensView cameraLensView;

    private final Paint mMaskPaint = new Paint();
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCornerLength;

    public CameraScannerMaskView(Context context) {
        this(context, null);
    }

    public CameraScannerMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraScannerMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mMaskPaint.setColor(MASK_COLOR);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(dp(3));
        mCornerLength = dp(20);

        scannerBarView = new View(context);
        // Starts at 0×0, so nothing is masked until onSizeChanged gives it a size.
        addView(scannerBarView, new LayoutParams(0, 0, Gravity.CENTER));

        cameraLensView = new CameraLensView(context);
        LayoutParams lensParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        addView(cameraLensView, lensParams);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 1080×1920 view gives an 864 px square.
        int size = (int) (Math.min(w, h) * FRAME_WIDTH_RATIO);
        LayoutParams params = (LayoutParams) scannerBarView.getLayoutParams();
        // Only acts when the size differs, so a repeat of the same size does not trigger another
        // layout.
        if (params.width != size || params.height != size) {
            params.width = size;
            params.height = size;
            params.gravity = Gravity.CENTER;
            // Laid out again after this pass.
            post(() -> scannerBarView.setLayoutParams(params));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The frame is a direct child, so its bounds from the last layout are already in this
        // view's coordinates.
        float left = scannerBarView.getLeft();
        float top = scannerBarView.getTop();
        float right = scannerBarView.getRight();
        float bottom = scannerBarView.getBottom();
        if (right > left && bottom > top) {
            // Four rectangles tile the area around the frame without overlap: full-width bands
            // above and below, and side pieces only between top and bottom, so no region is dimmed
            // twice.
            canvas.drawRect(0, 0, w, top, mMaskPaint);
            canvas.drawRect(0, bottom, w, h, mMaskPaint);
            canvas.drawRect(0, top, left, bottom, mMaskPaint);
            canvas.drawRect(right, top, w, bottom, mMaskPaint);
            drawCorners(canvas, left, top, right, bottom);
        }
        // Called after the mask, so the tip text stays above the dim layer.
        super.dispatchDraw(canvas);
    }

    private void drawCorners(Canvas canvas, float l, float t, float r, float b) {
        // Each corner gets two lines of mCornerLength running inward along its edges; the stroke
        // is centred on the frame edge, so half its 3 dp width falls outside the frame.
        float c = mCornerLength;
        canvas.drawLine(l, t, l + c, t, mCornerPaint);
        canvas.drawLine(l, t, l, t + c, mCornerPaint);
        canvas.drawLine(r, t, r - c, t, mCornerPaint);
        canvas.drawLine(r, t, r, t + c, mCornerPaint);
        canvas.drawLine(l, b, l + c, b, mCornerPaint);
        canvas.drawLine(l, b, l, b - c, mCornerPaint);
        canvas.drawLine(r, b, r - c, b, mCornerPaint);
        canvas.drawLine(r, b, r, b - c, mCornerPaint);
    }
}
