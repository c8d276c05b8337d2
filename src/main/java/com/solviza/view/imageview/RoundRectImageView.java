/*
 * Clips an ImageView's drawing to a rounded rectangle. onLayout stores the view's measured size in
 * width and height. onDraw uses those stored values to rebuild a path made of straight edges and
 * quadratic corners, then draws the image inside it. If the view is not larger than the radius in
 * both directions, the image is drawn unclipped.
 */
package com.solviza.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectImageView extends ImageView {

    /**
     * Set only in onLayout; both are zero before the first layout, so onDraw skips clipping until
     * then.
     */
    float width, height;

    /**
     * Corner inset used directly as raw pixels, with no density scaling.
     */
    private int radius = 14;
    private Path mPath = new Path();

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip to a rounded rectangle built from straight edges and quadratic corners
        float w = width;
        float h = height;
        // Small views are left unclipped; for example, a 20x10 view fails the height test against
        // 14.
        if (w > radius && h > radius) {
            int r = radius;
            mPath.reset();
            mPath.moveTo(r, 0);
            mPath.lineTo(w - r, 0);
            // Each corner's control point sits on the rectangle's corner, so the curve bends from
            // one edge's inset point to the next.
            mPath.quadTo(w, 0, w, r);
            mPath.lineTo(w, h - r);
            mPath.quadTo(w, h, w - r, h);
            mPath.lineTo(r, h);
            mPath.quadTo(0, h, 0, h - r);
            mPath.lineTo(0, r);
            mPath.quadTo(0, 0, r, 0);

            // The clip must be set before super.onDraw so that the image is drawn inside the path.
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

}
