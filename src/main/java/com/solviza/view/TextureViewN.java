/*
 * TextureView that drops background drawables on API 24 and later and passes them to the
 * superclass on lower versions.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * API 24 及以上忽略背景设置
 */

public class TextureViewN extends TextureView {
    /**
     * View.setBackground routes through this method, so both setters are covered. On N or later
     * the call is ignored, and the view keeps whatever background it already had.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)//Android N
            super.setBackgroundDrawable(background);
    }

    public TextureViewN(Context context) {
        super(context);
    }

    public TextureViewN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureViewN(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
