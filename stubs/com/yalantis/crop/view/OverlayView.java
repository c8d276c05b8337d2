/* Stand-in for the uCrop fork (com.yalantis.crop): the crop frame drawn over the picture, over the served uCrop one (not served by the registry). */
package com.yalantis.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yalantis.crop.LayoutGravity;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.util.RectUtils;

/**
 * The served uCrop OverlayView draws the dimmed layer, frame and grid and lets the frame be
 * dragged. The fork adds corner marks, frame weights and placement: TOP puts the frame at the top
 * of the padded area, CUSTOM does too and keeps the width:height weights as its aspect ratio,
 * CENTER and DEFAULT centre it.
 */
public class OverlayView extends com.yalantis.ucrop.view.OverlayView {

    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean cropGridCornerEnable;
    private int layoutGravity = LayoutGravity.DEFAULT.nativeInt;
    private float weightRatio;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setColor(0xFFFFFFFF);
        setDimmedColor(0x8C000000);
        setCropFrameColor(0xFFFFFFFF);
        setCropFrameStrokeWidth((int) (density + 0.5f));
        setCropGridColor(0x80FFFFFF);
        setCropGridStrokeWidth((int) (density + 0.5f));
        setCropGridRowCount(2);
        setCropGridColumnCount(2);
        setShowCropFrame(true);
        setShowCropGrid(true);
    }

    public void setCropGridCornerEnable(boolean enable) {
        cropGridCornerEnable = enable;
        postInvalidate();
    }

    public void setCropGridCornerColor(int color) {
        cornerPaint.setColor(color);
        postInvalidate();
    }

    /** Width and height weights as numbers in text; anything else leaves no weight ratio. */
    public void setWeight(String widthWeight, String heightWeight) {
        weightRatio = 0f;
        try {
            float w = Float.parseFloat(widthWeight.trim());
            float h = Float.parseFloat(heightWeight.trim());
            if (w > 0 && h > 0) {
                weightRatio = w / h;
            }
        } catch (RuntimeException ignored) {
            // no usable weights
        }
        if (layoutGravity == LayoutGravity.CUSTOM.nativeInt && weightRatio > 0) {
            super.setTargetAspectRatio(weightRatio);
        }
    }

    /** A LayoutGravity's nativeInt. */
    public void setLayoutGravity(int gravity) {
        layoutGravity = gravity;
        if (layoutGravity == LayoutGravity.CUSTOM.nativeInt && weightRatio > 0) {
            super.setTargetAspectRatio(weightRatio);
        } else {
            requestLayout();
        }
    }

    @Override
    public void setTargetAspectRatio(float targetAspectRatio) {
        if (layoutGravity == LayoutGravity.CUSTOM.nativeInt && weightRatio > 0) {
            targetAspectRatio = weightRatio;
        }
        super.setTargetAspectRatio(targetAspectRatio);
    }

    @Override
    public void setupCropBounds() {
        super.setupCropBounds();
        boolean top = layoutGravity == LayoutGravity.TOP.nativeInt || layoutGravity == LayoutGravity.CUSTOM.nativeInt;
        RectF rect = getCropViewRect();
        if (!top || rect.top <= getPaddingTop()) {
            return;
        }
        rect.offset(0, getPaddingTop() - rect.top);
        mCropGridCorners = RectUtils.getCornersFromRect(rect);
        mCropGridCenter = RectUtils.getCenterFromRect(rect);
        OverlayViewChangeListener listener = getOverlayViewChangeListener();
        if (listener != null) {
            listener.onCropRectUpdated(rect);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropGridCornerEnable) {
            return;
        }
        RectF r = getCropViewRect();
        float len = Math.min(20 * density, Math.min(r.width(), r.height()) / 4);
        canvas.drawLine(r.left, r.top, r.left + len, r.top, cornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + len, cornerPaint);
        canvas.drawLine(r.right - len, r.top, r.right, r.top, cornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + len, cornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, cornerPaint);
        canvas.drawLine(r.left, r.bottom - len, r.left, r.bottom, cornerPaint);
        canvas.drawLine(r.right - len, r.bottom, r.right, r.bottom, cornerPaint);
        canvas.drawLine(r.right, r.bottom - len, r.right, r.bottom, cornerPaint);
    }
}
