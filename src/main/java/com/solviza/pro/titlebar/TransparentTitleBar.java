/*
 * Keeps all TitleBar behaviour but returns the transparent_titlebar layout, which must contain
 * every id that initial() looks up.
 */
package com.solviza.pro.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.argc.R;

public class TransparentTitleBar extends TitleBar {
    public TransparentTitleBar(Context context) {
        super(context);
    }

    public TransparentTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewId() {
        return R.layout.transparent_titlebar;
    }
}
