/*
 * Keeps the clear icon in the end compound drawable slot and refreshes it on focus changes, text
 * changes and setClearDrawable. A tap is matched to the icon by its x position on ACTION_UP,
 * mirrored for right-to-left layouts; a hit empties the text, which hides the icon through
 * onTextChanged, and then tells the listener.
 */
package com.solviza.argc.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text with a clear icon at its end while it has focus and text; tapping the icon empties
 * it. A {@link OnClearTextListener} hears the clearing.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    public interface OnClearTextListener {
        void onClearText();
    }

    private Drawable mClearDrawable;
    private OnClearTextListener mClearTextListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable from XML becomes the clear icon, otherwise the platform close icon is
        // used; updateClearIcon then owns that slot.
        Drawable[] drawables = getCompoundDrawablesRelative();
        mClearDrawable = drawables[2] != null ? drawables[2]
                : context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, context.getTheme());
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon follows focus only through this listener, so setting another focus listener
        // leaves it out of step with focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(this);
        // Sets the icon for text given in XML before the watcher was added.
        updateClearIcon();
    }

    public void setClearDrawable(@Nullable Drawable drawable) {
        // A null drawable is ignored and the current icon stays.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mClearDrawable = drawable;
            updateClearIcon();
        }
    }

    public void setClearTextListener(@Nullable OnClearTextListener listener) {
        mClearTextListener = listener;
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any end drawable shown is the clear icon, so its presence is enough to test for a tap on
        // it.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // Example: width 400, end padding 16 and icon width 48 make a release at x of 336 or
            // more clear the text; in right-to-left the icon sits at the start, so x of 64 or less
            // clears.
            int iconStart = getWidth() - getPaddingEnd() - mClearDrawable.getIntrinsicWidth();
            if (rtl ? event.getX() <= getPaddingEnd() + mClearDrawable.getIntrinsicWidth()
                    : event.getX() >= iconStart) {
                setText("");
                if (mClearTextListener != null) {
                    mClearTextListener.onClearText();
                }
                // Consuming the up keeps the edit text's own click handling from running for this
                // tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
