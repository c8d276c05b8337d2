/*
 * The constructor takes the end drawable from the layout as the clear icon, or ic_close when there
 * is none, and gives it its intrinsic bounds. updateClearIcon puts the icon into the right slot or
 * takes it out. It runs after every text edit, every focus change and every outside change of the
 * other drawables. onTouchEvent treats a finger lifted over that slot as a tap on the icon.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.solviza.argc.R;

/**
 * A search field with a clear icon at its right end while it has focus and holds text; tapping the
 * icon empties it. The other compound drawables (e.g. a search icon on the left) are kept.
 */
public class HnClearEditText extends AppCompatEditText {

    @Nullable
    private final Drawable mClearDrawable;

    public HnClearEditText(Context context) {
        this(context, null);
    }

    public HnClearEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public HnClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable clear = getCompoundDrawablesRelative()[2];
        if (clear == null) {
            clear = ContextCompat.getDrawable(context, R.drawable.ic_close);
        }
        if (clear != null) {
            // setCompoundDrawables draws with the bounds a drawable already has, so without these
            // the icon would have no size.
            clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        }
        mClearDrawable = clear;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Runs once at creation. It takes the layout's end drawable away until the field has both
        // focus and text.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top,
                                                        @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // Keeps the clear icon's place when callers set the other drawables.
        if (right == null && mClearDrawable != null) {
            updateClearIcon();
        }
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        Drawable right = show ? mClearDrawable : null;
        // Skips setCompoundDrawables, which requests a new layout, when the right slot already
        // holds the wanted drawable or null.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with width 600, right padding 20 and a 48-pixel icon, a lift at x ≥ 532
            // clears the field, the padding included.
            int iconLeft = getWidth() - getPaddingRight() - right.getBounds().width();
            if (event.getX() >= iconLeft) {
                // The emptied text reaches the TextWatcher, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
