/*
 * Keeps an animated image running only while the view is both attached and visible. Attaching
 * starts it if the view is visible, detaching stops it, and each setVisibility call starts or
 * stops it. All of these go through animator, which always stops the drawable before an optional
 * start. Any exception, such as a drawable that is not an AnimationDrawable, is logged and
 * swallowed.
 */
package com.map.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatorImageView extends AppCompatImageView {
    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animator(boolean start) {
        try {
            Drawable background = getDrawable();
            // The cast runs before the null check. Casting null succeeds, so a missing image
            // returns at the next line, while any other drawable type throws ClassCastException
            // and is caught below.
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            if (background == null) return;
            animationDrawable.stop();
            if (start) {
                animationDrawable.start();
            }
        } catch (Exception e) {
            Log.e("AnimatorImageView", e.getMessage());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden stays still until setVisibility(VISIBLE) is called.
        if (getVisibility() == View.VISIBLE) {
            animator(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            animator(true);
        } else {
            animator(false);
        }
    }
}
