/* Stand-in for Android-PickerView's wheelview (com.contrarywind): a scrolling wheel of items (not served by the registry). */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's items as rows around a centre line. Dragging and flinging move the rows; when
 * they settle, the row on the centre line becomes the current item and the listener is told.
 */
public class WheelView extends View {

    /** How the centre row is marked: lines across the wheel, lines as wide as its text, or a circle. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private DividerType dividerType = DividerType.FILL;

    /** Rows drawn, the centre one included (callers set it by reflection). */
    private int itemsVisible = 11;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private int gravity = Gravity.CENTER;
    private boolean isLoop = true;
    private String label;
    private boolean isCenterLabel = true;

    /** Scroll position in rows: the item index under the centre line, fractional while moving. */
    private float position;
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;
    private boolean flung;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paintIndicator.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelAnimation();
                flung = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                position = clampPosition(position + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flung = true;
                float target = position - velocityY * 0.25f / itemHeight();
                smoothScrollTo(Math.round(clampPosition(target)));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                smoothScrollTo(Math.round(position) + rows);
                flung = true;
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCurrentItem(int currentItem) {
        cancelAnimation();
        position = currentItem;
        invalidate();
    }

    /** The item under the centre line, kept inside the adapter's range when one is set. */
    public final int getCurrentItem() {
        int index = Math.round(position);
        if (adapter == null) {
            return Math.max(0, index);
        }
        int count = adapter.getItemsCount();
        if (count <= 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /** Size in scaled pixels, as TextView takes it by default. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = size * getContext().getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    /** Visible rows; an even count is made odd so one row sits on the centre line. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisible = visibleCount;
        requestLayout();
    }

    private float itemHeight() {
        paintCenterText.setTextSize(textSize);
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float h = (fm.descent - fm.ascent) * lineSpacingMultiplier;
        return h > 0f ? h : textSize * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (label != null && !isCenterLabel) {
            text = text + label;
        }
        return text;
    }

    private float clampPosition(float p) {
        if (adapter == null || isLoop) {
            return p;
        }
        int count = adapter.getItemsCount();
        return Math.max(-0.4f, Math.min(Math.max(0, count - 1) + 0.4f, p));
    }

    private void smoothScrollTo(int target) {
        cancelAnimation();
        if (adapter != null && !isLoop) {
            target = Math.max(0, Math.min(adapter.getItemsCount() - 1, target));
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) Math.min(600, 120 + Math.abs(target - position) * 40));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        final int end = target;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    position = end;
                    settle();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Normalises the position onto an item and reports it. */
    private void settle() {
        if (adapter != null && adapter.getItemsCount() > 0) {
            position = getCurrentItem();
        }
        invalidate();
        if (onItemSelectedListener != null) {
            final int index = getCurrentItem();
            post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung) {
            smoothScrollTo(Math.round(position));
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rowHeight = itemHeight();
        // Rows are laid out flat here, so the height is one row for each visible item less one.
        // The library bends its rows onto a cylinder and measures that cylinder's diameter
        // instead, which is 2 × rowHeight × (visible − 1) / π, or about two thirds of this height.
        int wantedHeight = (int) (rowHeight * Math.max(1, itemsVisible - 1)) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = getPaddingLeft() + getPaddingRight() + (int) (textSize * 2);
        if (adapter != null) {
            paintCenterText.setTextSize(textSize);
            float widest = 0f;
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                widest = Math.max(widest, paintCenterText.measureText(itemText(i)));
            }
            if (label != null && isCenterLabel) {
                widest += paintCenterText.measureText(label);
            }
            wantedWidth = Math.max(wantedWidth, (int) widest + getPaddingLeft() + getPaddingRight() + (int) textSize);
        }
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - rowHeight / 2f;
        float bottom = centerY + rowHeight / 2f;

        paintIndicator.setColor(dividerColor);
        paintCenterText.setTextSize(textSize);
        float mark = getWidth() / 2f;
        if (dividerType != DividerType.FILL && adapter != null && adapter.getItemsCount() > 0) {
            mark = Math.min(mark, paintCenterText.measureText(itemText(getCurrentItem())) / 2f + textSize * 0.5f);
        }
        if (dividerType == DividerType.CIRCLE) {
            paintIndicator.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, Math.max(mark, rowHeight / 2f), paintIndicator);
        } else {
            canvas.drawLine(getWidth() / 2f - mark, top, getWidth() / 2f + mark, top, paintIndicator);
            canvas.drawLine(getWidth() / 2f - mark, bottom, getWidth() / 2f + mark, bottom, paintIndicator);
        }

        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        paintOuterText.setTextSize(textSize * 0.9f);
        paintOuterText.setColor(textColorOut);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(textColorCenter);

        int half = itemsVisible / 2 + 1;
        int first = (int) Math.floor(position) - half;
        int last = (int) Math.ceil(position) + half;
        Rect bounds = new Rect();
        for (int k = first; k <= last; k++) {
            int index = k;
            if (isLoop) {
                index = ((k % count) + count) % count;
            } else if (k < 0 || k >= count) {
                continue;
            }
            float offset = k - position;
            float y = centerY + offset * rowHeight;
            boolean centre = Math.abs(offset) < 0.5f;
            Paint paint = centre ? paintCenterText : paintOuterText;
            if (!centre) {
                // Rows off the centre are only dimmed here, from the full outer alpha down to 30%
                // towards the edges. The library also shrinks and tilts these rows so that the
                // wheel looks curved.
                float fade = Math.max(0f, 1f - Math.abs(offset) / (half + 0.5f));
                paint.setAlpha((int) (Color.alpha(textColorOut) * (0.3f + 0.7f * fade)));
            }
            String text = itemText(index);
            paint.getTextBounds(text, 0, text.length(), bounds);
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
        if (label != null && isCenterLabel) {
            float x = (getWidth() + paintCenterText.measureText(itemText(getCurrentItem()))) / 2f + textSize * 0.2f;
            float baseline = centerY - (paintCenterText.descent() + paintCenterText.ascent()) / 2f;
            canvas.drawText(label, x, baseline, paintCenterText);
        }
    }
}
