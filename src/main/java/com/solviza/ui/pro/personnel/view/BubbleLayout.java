/*
 * Draws a filled path behind its children: updatePath builds a rounded rectangle inset by the
 * shadow radius and shortened on the pointer side, then merges a triangle onto that side, and
 * onDraw fills that path with an optional shadow and strokes it with an optional border. Geometry
 * setters go through refresh, which redoes padding and path at the current size, while colour and
 * border setters only redraw. onSizeChanged rebuilds the path on each resize. All sizes are
 * pixels, starting from dp defaults set in the constructor.
 */
package com.solviza.ui.pro.personnel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A speech-bubble container: a rounded box with a triangular pointer ("look") on one side, with
 * a soft shadow and an optional border. The children sit inside the box; the padding keeps them
 * off the pointer and the shadow.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * The side the pointer is on.
     */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    /**
     * Chooses both the padded side and where the triangle is drawn; setLook maps null back to TOP.
     */
    private Look mLook = Look.TOP;
    /** Distance of the pointer's middle from the box's start (left or top edge); -1: centred. */
    private int mLookPosition = -1;
    private int mLookWidth;
    private int mLookLength;
    private int mBubbleRadius;
    /**
     * Used both as the shadow blur radius and as the inset of the box from every view edge.
     */
    private int mShadowRadius;
    private int mShadowColor = 0x33000000;
    private int mBubbleColor = Color.WHITE;
    private int mBorderColor = Color.TRANSPARENT;
    private int mBorderWidth;
    /**
     * Extra inner padding between the box edge and the children, on top of the shadow room.
     */
    private int mBubblePadding;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        // Paint shadow layers on paths aren't drawn by hardware rendering on older Android
        // versions, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mLookWidth = dp(14);
        mLookLength = dp(8);
        mBubbleRadius = dp(6);
        mShadowRadius = dp(3);
        mBorderWidth = dp(1);
        mBubblePadding = dp(4);
        mPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Padding is applied at once, so children are placed clear of the pointer before any
        // setter runs.
        applyPadding();
    }

    /**
     * The cast truncates: 3dp at density 1.5 is 4.5px and becomes 4px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLook(Look look) {
        mLook = look == null ? Look.TOP : look;
        refresh();
    }

    public Look getLook() {
        return mLook;
    }

    /**
     * Not clamped here; updatePath keeps the pointer clear of the corners.
     */
    public void setLookPosition(int lookPosition) {
        mLookPosition = lookPosition;
        refresh();
    }

    public void setLookWidth(int lookWidth) {
        // Negative values become 0, and a zero width or length draws no pointer.
        mLookWidth = Math.max(0, lookWidth);
        refresh();
    }

    public void setLookLength(int lookLength) {
        mLookLength = Math.max(0, lookLength);
        refresh();
    }

    public void setBubbleRadius(int bubbleRadius) {
        mBubbleRadius = Math.max(0, bubbleRadius);
        refresh();
    }

    public void setShadowRadius(int shadowRadius) {
        mShadowRadius = Math.max(0, shadowRadius);
        refresh();
    }

    /**
     * Colour setters don't change geometry, so they only redraw without redoing padding or path.
     */
    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        invalidate();
    }

    public void setBubbleBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public void setBubbleBorderSize(int borderWidth) {
        mBorderWidth = Math.max(0, borderWidth);
        invalidate();
    }

    /**
     * Before the first layout getWidth and getHeight are 0, so the rectangle is empty and the path
     * stays empty until onSizeChanged.
     */
    private void refresh() {
        applyPadding();
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    /**
     * Room for the shadow on every side, plus the pointer's length on its side.
     */
    private void applyPadding() {
        // With the defaults base is 3dp + 4dp = 7dp, so a TOP pointer gives 15dp at the top and
        // 7dp on the other sides.
        int base = mShadowRadius + mBubblePadding;
        int left = base, top = base, right = base, bottom = base;
        switch (mLook) {
            case LEFT:
                left += mLookLength;
                break;
            case TOP:
                top += mLookLength;
                break;
            case RIGHT:
                right += mLookLength;
                break;
            case BOTTOM:
                bottom += mLookLength;
                break;
        }
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    /**
     * Rebuilds the outline for a view of w by h pixels; it is called from refresh and from
     * onSizeChanged.
     */
    private void updatePath(int w, int h) {
        mPath.reset();
        float s = mShadowRadius;
        // For w 200, h 100 and s 3 the box is (3, 3, 197, 97); a TOP pointer of length 8 moves its
        // top to 11.
        mRect.set(s, s, w - s, h - s);
        switch (mLook) {
            case LEFT:
                mRect.left += mLookLength;
                break;
            case TOP:
                mRect.top += mLookLength;
                break;
            case RIGHT:
                mRect.right -= mLookLength;
                break;
            case BOTTOM:
                mRect.bottom -= mLookLength;
                break;
        }
        // A view too small for the box leaves the path empty, so nothing is drawn.
        if (mRect.width() <= 0 || mRect.height() <= 0) {
            return;
        }
        mPath.addRoundRect(mRect, mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        // Without a pointer the outline is just the rounded rectangle.
        if (mLookLength <= 0 || mLookWidth <= 0) {
            return;
        }
        boolean horizontal = mLook == Look.TOP || mLook == Look.BOTTOM;
        // start and end run along the pointer's side: x for TOP and BOTTOM, y for LEFT and RIGHT.
        float start = horizontal ? mRect.left : mRect.top;
        float end = horizontal ? mRect.right : mRect.bottom;
        float half = mLookWidth / 2f;
        // The clamp keeps the triangle off the rounded corners: with start 3, end 197, radius 6
        // and half 7, the centre stays within 16 to 184.
        float minCenter = start + mBubbleRadius + half;
        float maxCenter = end - mBubbleRadius - half;
        // mLookPosition counts from the box edge inside the shadow, not from the view edge, so
        // position 0 here is x 3 and is clamped up to 16.
        float center = mLookPosition < 0 ? (start + end) / 2f : start + mLookPosition;
        if (maxCenter >= minCenter) {
            center = Math.max(minCenter, Math.min(maxCenter, center));
        } else {
            center = (start + end) / 2f;
        }
        Path look = new Path();
        switch (mLook) {
            case LEFT:
                // Each triangle's base sits 1px inside the box so the union overlaps and leaves no
                // seam.
                look.moveTo(mRect.left + 1, center - half);
                look.lineTo(mRect.left - mLookLength, center);
                look.lineTo(mRect.left + 1, center + half);
                break;
            case TOP:
                look.moveTo(center - half, mRect.top + 1);
                look.lineTo(center, mRect.top - mLookLength);
                look.lineTo(center + half, mRect.top + 1);
                break;
            case RIGHT:
                look.moveTo(mRect.right - 1, center - half);
                look.lineTo(mRect.right + mLookLength, center);
                look.lineTo(mRect.right - 1, center + half);
                break;
            case BOTTOM:
                look.moveTo(center - half, mRect.bottom - 1);
                look.lineTo(center, mRect.bottom + mLookLength);
                look.lineTo(center + half, mRect.bottom - 1);
                break;
        }
        look.close();
        // Merging into one outline lets the border stroke trace the bubble without a line across
        // the triangle's base.
        mPath.op(look, Path.Op.UNION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mBubbleColor);
        // The paint is reused across draws, so a stale shadow is cleared when the radius is 0 or
        // the colour fully transparent.
        if (mShadowRadius > 0 && Color.alpha(mShadowColor) > 0) {
            mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);
        } else {
            mPaint.clearShadowLayer();
        }
        canvas.drawPath(mPath, mPaint);
        // The border is drawn after the fill, on the same path, so it sits on top of it.
        if (mBorderWidth > 0 && Color.alpha(mBorderColor) > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mPath, mBorderPaint);
        }
        // Children are drawn after onDraw, so they appear over the bubble.
        super.onDraw(canvas);
    }
}
