/*
 * Draws a filled triangle arrow for popups. The constructor fixes the direction and the fill
 * colour. draw builds a new closed path from the current bounds each time, so the arrow rescales
 * whenever the bounds change. The base lies along one side of the bounds and the tip sits at the
 * middle of the opposite side.
 */
package com.map.common.ui.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

/** The arrow of a popup: a triangle filling its bounds, pointing up, down, left or right. */
public class TriangleDrawable extends Drawable {

    public static final int TOP = 12;
    public static final int BOTTOM = 13;
    public static final int LEFT = 14;
    public static final int RIGHT = 15;

    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int arrowDirection, @ColorInt int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Path path = new Path();
        // Any value other than BOTTOM, LEFT or RIGHT points up. Example: bounds 0,0,20,10 give a
        // base from (0,10) to (20,10) and a tip at (10,0).
        switch (arrowDirection) {
            case BOTTOM:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.centerX(), b.bottom);
                break;
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.left, b.centerY());
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.left, b.bottom);
                path.lineTo(b.right, b.centerY());
                break;
            case TOP:
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.centerX(), b.top);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter live on the one paint, so they apply to every later draw;
        // invalidateSelf asks the host to redraw.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the triangle is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
