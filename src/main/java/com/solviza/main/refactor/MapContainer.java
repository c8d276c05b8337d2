/*
 * A CardView that clips its content to a rounded rectangle whose four corners each get their own
 * radius from the RadiusCardView attributes. The constructor sets the card's own radius to zero
 * and sets an empty ColorDrawable as the background, so the clip path in onDraw alone shapes the
 * corners. init() walks up the parents to find an enclosing RecyclerView and caches it.
 */
package com.solviza.main.refactor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.auth.R;

public class MapContainer extends CardView {

    /**
     * Corner radii in pixels, taken from getDimension; 0, the default, gives a square corner.
     */
    private float trRadiu, brRadiu, blRadiu, tlRadiu;

    private ViewParent recyclerView;

    public MapContainer(Context context) {
        this(context, null);
    }

    /**
     * getDrawingRect includes the scroll offsets, so the clip follows scrolled content.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    /**
     * Checks the given parent's own parent first; for this → FrameLayout → RecyclerView it tests
     * FrameLayout, then RecyclerView, and returns it. Returns null once the top of the hierarchy
     * is reached.
     */
    public ViewParent getParentRecycleView(ViewParent parent) {
        if (parent != null) {
            ViewParent itemParent = parent.getParent();
            if (itemParent instanceof RecyclerView) {
                return itemParent;
            }
            return getParentRecycleView(itemParent);
        } else {
            return null;
        }
    }

    /**
     * The search runs only while the field is null, so when no RecyclerView is found it is
     * repeated on every call.
     */
    public void init() {
        if (recyclerView == null) {
            recyclerView = getParentRecycleView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // addRoundRect takes eight values as x/y pairs, clockwise from top-left, so each corner
        // gets equal x and y radii.
        float[] outline = {
                tlRadiu, tlRadiu, trRadiu, trRadiu,
                brRadiu, brRadiu, blRadiu, blRadiu
        };
        path.addRoundRect(rectF, outline, Path.Direction.CW);
        // The clip is set before super.onDraw so that the card's drawing stays inside the rounded
        // shape.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public MapContainer(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        // Zeroed so CardView's own uniform rounding does not compete with the per-corner clip.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.solviza.argc.R.styleable.RadiusCardView);
        // styleable indices: 0 bottom-left, 1 bottom-right, 2 top-left, 3 top-right
        tlRadiu = typedArray.getDimension(2, 0);
        trRadiu = typedArray.getDimension(3, 0);
        brRadiu = typedArray.getDimension(1, 0);
        blRadiu = typedArray.getDimension(0, 0);
        typedArray.recycle();
        // A ViewGroup skips onDraw unless it has something to draw, so a non-null background keeps
        // the clipping onDraw running.
        setBackground(new ColorDrawable());
    }
}
