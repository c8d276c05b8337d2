package com.map.common.ui.dialog;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * List divider of the kit's dialogs (the recyclerview DividerItemDecoration underneath); the
 * drawable res, when not 0, replaces the theme's divider.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, @DrawableRes int drawableRes) {
        super(context, orientation);
        if (drawableRes != 0) {
            android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            if (drawable != null) {
                setDrawable(drawable);
            }
        }
    }
}
