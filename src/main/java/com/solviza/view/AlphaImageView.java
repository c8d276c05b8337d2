package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that records whether it is dimmed: {@link #isAlpha} stays true while its alpha is
 * below 1, which the land detail page reads as a disabled arrow that ignores clicks.
 */
public class AlphaImageView extends AppCompatImageView {

    public boolean isAlpha;

    public AlphaImageView(@NonNull Context context) {
        super(context);
    }

    public AlphaImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        isAlpha = alpha < 1f;
    }
}
