/*
 * An ImageView whose drawing is clipped to a rounded rectangle. The rectangle is stored as
 * fractions of the view size, with a separate radius for each corner. The setters only store
 * values and invalidate. onDraw scales the fractions to the current size, builds the path and
 * clips the canvas before the image draws.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class ClipImageView extends ImageView {

    // 圆角半径(从左上角顺时针)
    private final float[] radiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    // 要裁剪的区域（百分比）
    private final RectF clipRectPercent = new RectF(0, 0, 1, 1);

    /**
     * Scratch objects reused on every draw, so onDraw allocates nothing.
     */
    private final Path pathTmp = new Path();
    private final RectF clipRectTmp = new RectF();

    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // Fractions become pixels. A percent rect of (0, 0, 1, 0.5) in a 200 by 100 view gives (0,
        // 0, 200, 50).
        clipRectTmp.set(clipRectPercent.left * width,
                clipRectPercent.top * height,
                clipRectPercent.right * width,
                clipRectPercent.bottom * height);

        pathTmp.reset();
        // addRoundRect takes eight values: an x and y radius for each corner, from top-left
        // clockwise.
        pathTmp.addRoundRect(clipRectTmp, radiusArray, Path.Direction.CW);

        // The clip must come before super.onDraw so that the image drawing is limited to the path.
        canvas.clipPath(pathTmp);
        super.onDraw(canvas);
    }

    /**
     * 设置圆角半径
     *
     * @param leftTop     左上角
     * @param rightTop    右上角
     * @param rightBottom 右下角
     * @param leftBottom  左下角
     */
    @SuppressWarnings("unused")
    public void setClipRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Each corner gets the same x and y radius, so the corners are circular arcs.
        radiusArray[0] = radiusArray[1] = leftTop;
        radiusArray[2] = radiusArray[3] = rightTop;
        radiusArray[4] = radiusArray[5] = rightBottom;
        radiusArray[6] = radiusArray[7] = leftBottom;

        invalidate();
    }

    /**
     * 设置圆角半径
     *
     * @param radius 统一设置圆角半径
     */
    @SuppressWarnings("unused")
    public void setClipRadius(float radius) {
        Arrays.fill(radiusArray, radius);

        invalidate();
    }

    /**
     * 设置裁剪区域百分比值
     *
     * @param rectFPercent 百分比区域
     */
    @SuppressWarnings("unused")
    public void setClipRectPercent(RectF rectFPercent) {
        // Copies the four values, so later changes to the argument do not affect the clip.
        clipRectPercent.set(rectFPercent);

        invalidate();
    }
}
