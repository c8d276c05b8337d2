/* Stand-in for GradientTextView (com.flyjingfish.gradienttextviewlib): text filled with a colour gradient (not served by the registry). */
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Paints its text with a left-to-right gradient from the text colour to a lighter shade of it,
 * redone whenever the size or the text colour changes.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        applyGradient();
    }

    private void applyGradient() {
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        int start = getCurrentTextColor();
        int alpha = start >>> 24;
        int r = (start >> 16) & 0xFF;
        int g = (start >> 8) & 0xFF;
        int b = start & 0xFF;
        int end = (alpha << 24) | ((r + (255 - r) / 2) << 16) | ((g + (255 - g) / 2) << 8) | (b + (255 - b) / 2);
        getPaint().setShader(new LinearGradient(0, 0, width, 0, start, end, Shader.TileMode.CLAMP));
        invalidate();
    }
}
