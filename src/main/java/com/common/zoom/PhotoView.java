/*
 * Shows a drawable through a matrix built from two parts. The base matrix fits and centres the
 * drawable in the padded view, and it is recomputed when the drawable or the frame size changes,
 * which also drops any zoom. The supplementary matrix collects the user's pinch, drag and
 * double-tap changes. Each touch event goes to the scale detector and then to the gesture
 * detector. Every handler edits the supplementary matrix and calls applyMatrix, which first pulls
 * the picture back within bounds and then sets base followed by supplementary as the image matrix.
 */
package com.common.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can zoom: the picture starts fitted and centred; pinching zooms it
 * (between 1x and {@link #MAX_SCALE}) around the fingers, dragging moves a zoomed picture within
 * its edges, and a double tap zooms in to {@link #DOUBLE_TAP_SCALE} at the tap or back to fit.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * These limits apply to the supplementary matrix only, so they are relative to the fitted
     * picture, where 1 is the fit.
     */
    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the drawable into the view. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan on top of it. */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch matrix, rect and value array are reused by applyMatrix, checkBounds and getScale so
     * no objects are allocated per touch event; their contents hold only during one call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final float[] mValues = new float[9];

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls the superclass directly because the override below ignores every scale type; the
        // image matrix is only honoured in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting zoom, then turns it back into this step's factor: at scale
                // 3.5 with a detector factor of 1.4 the target is min(4, 4.9) = 4, so the applied
                // factor is 4 / 3.5, about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                // Scaling around the focus point keeps the spot under the fingers in place.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture, so the detector keeps receiving the events
                // that make up scrolls and double taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pinches also produce scroll callbacks, and ignoring them while scaling keeps the
                // picture from jumping.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // The distances are old position minus new, so they are negated to move the
                // picture with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // The small tolerance counts a scale just under 2 from float rounding as already
                // zoomed, so the tap goes back to fit. Any scale at or above it, such as a pinch
                // zoom to 3, also goes back to 1.
                float target = scale < DOUBLE_TAP_SCALE - 0.01f ? DOUBLE_TAP_SCALE : 1f;
                // Uses factor target/scale around the tap point: from 1 to 2 it doubles there, and
                // from 3 to 1 it multiplies by one third, after which checkBounds re-centres the
                // picture.
                mSuppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * The current zoom, 1 when the picture is fitted.
     */
    public float getScale() {
        // The x scale alone gives the zoom because every scale step uses equal x and y factors and
        // translations leave it unchanged.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Back to the fitted picture.
     */
    public void resetZoom() {
        mSuppMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX: the fit is computed here.
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture needs a new fit, and updateBaseMatrix also clears the zoom.
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Only a real size change refits, because refitting resets the user's zoom; a layout pass
        // with an unchanged frame keeps it.
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable there is nothing to zoom, so plain image view handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The non-short-circuit or makes sure the gesture detector sees every event even when the
        // scale detector handled it.
        handled |= mGestureDetector.onTouchEvent(event);
        if (getScale() > 1f && getParent() != null) {
            // A zoomed picture keeps the drag from the parent (e.g. a pager).
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        // Unhandled events fall through to normal view handling.
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        // This is the space inside the padding; it is zero or negative before the first layout.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        // With nothing to fit, both matrices stay identity, and applyMatrix still runs so the view
        // drops any earlier matrix.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
        // CENTER scales uniformly so the whole drawable fits, and centres it in the padded area.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * Keeps the picture within the view: a side narrower than the view is centred, a wider one
     * may not leave a gap at its edges.
     */
    private void checkBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's bounds through the current total matrix to find where the picture
        // lies on screen.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float dx = 0;
        float dy = 0;
        // For example, a picture 500 wide in a 1000-wide view with its left edge at 100 gets dx =
        // 250 - 100 = 150 and is centred. A 2000-wide picture with its left edge at 50 gets dx =
        // -50, so its left edge meets the view's.
        if (mRect.width() <= viewWidth) {
            dx = (viewWidth - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < viewWidth) {
            dx = viewWidth - mRect.right;
        }
        if (mRect.height() <= viewHeight) {
            dy = (viewHeight - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < viewHeight) {
            dy = viewHeight - mRect.bottom;
        }
        // The correction goes into the supplementary matrix, leaving the base fit untouched.
        mSuppMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        // Bounds are corrected first because checkBounds changes the supplementary matrix that is
        // composed next.
        checkBounds();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }
}
