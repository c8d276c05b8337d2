/*
 * Title bar view that inflates the ToolbarView binding into itself. Every setter writes directly
 * to the bound views. The constructor hides the extra button and centres the title.
 * setOnClickListener hands the listener to the binding rather than to this view.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.databinding.ToolbarView;

/**
 * The modules' title bar: a back button, a title (left or centred) and an optional extra button.
 * A click listener set on it hears both buttons (compare the view with
 * {@code getView().btnBack} / {@code btnExtra}).
 */
public class ArgcToolbar extends FrameLayout {

    private final ToolbarView mView;

    public ArgcToolbar(@NonNull Context context) {
        this(context, null);
    }

    public ArgcToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArgcToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the toolbar layout a child of this FrameLayout.
        mView = ToolbarView.inflate(LayoutInflater.from(context), this, true);
        mView.btnExtra.setVisibility(View.GONE);
        setCenterTitle(true);
    }

    public ToolbarView getView() {
        return mView;
    }

    public void setTitle(@Nullable CharSequence title) {
        mView.tvTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mView.tvTitle.getText();
    }

    public void setTitleTextColor(int color) {
        mView.tvTitle.setTextColor(color);
    }

    /** Size in sp. */
    public void setTitleTextSize(float size) {
        // Uses sp, so the title follows the user's font scale.
        mView.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCenterTitle(boolean center) {
        // START rather than LEFT, so a left-aligned title flips to the right in right-to-left
        // layouts.
        mView.tvTitle.setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void setBackButtonImage(@DrawableRes int resId) {
        // A resId of 0 is ignored and the current image stays.
        if (resId != 0) {
            mView.btnBack.setImageResource(resId);
        }
    }

    public void setExtraButtonVisible(boolean visible) {
        mView.btnExtra.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExtraButtonImage(@DrawableRes int resId) {
        mView.ivExtra.setImageResource(resId);
        // A resId of 0 clears the image and hides the icon.
        mView.ivExtra.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setExtraButtonText(@Nullable CharSequence text) {
        mView.tvExtra.setText(text);
    }

    /** The listener hears the back and the extra button. */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Sets a binding variable rather than this FrameLayout's own listener.
        mView.setOnClickListener(listener);
        // Applies the binding at once instead of on the next frame, so clicks right after this
        // call already reach the listener.
        mView.executePendingBindings();
    }
}
