/*
 * Interpolates two packed ARGB ints for animators in linear light. Each RGB channel is raised to
 * the power 2.2, blended by fraction, raised to 1/2.2 (0.4545...) and repacked, while alpha blends
 * linearly. A single shared instance is exposed through getInstance.
 */
package com.solviza.view;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator sInstance = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return sInstance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be non-null Integer colours; anything else throws on the cast or on
        // unboxing.
        int startInt = (Integer)startValue;
        float alpha = (float)(startInt >> 24 & 255) / 255.0F;
        float red = (float)Math.pow((double)((float)(startInt >> 16 & 255) / 255.0F), 2.2D);
        float green = (float)Math.pow((double)((float)(startInt >> 8 & 255) / 255.0F), 2.2D);
        float blue = (float)Math.pow((double)((float)(startInt & 255) / 255.0F), 2.2D);
        int endInt = (Integer)endValue;
        float endAlpha = (float)(endInt >> 24 & 255) / 255.0F;
        float endRed = (float)Math.pow((double)((float)(endInt >> 16 & 255) / 255.0F), 2.2D);
        float endGreen = (float)Math.pow((double)((float)(endInt >> 8 & 255) / 255.0F), 2.2D);
        float endBlue = (float)Math.pow((double)((float)(endInt & 255) / 255.0F), 2.2D);
        // Example at fraction 0.5 from red 255 to red 0: the linear values 1.0 and 0.0 blend to
        // 0.5, and 0.5^(1/2.2) ≈ 0.73 gives 186 rather than 128.
        red = (float)Math.pow((double)(red + fraction * (endRed - red)), 0.45454545454545453D);
        green = (float)Math.pow((double)(green + fraction * (endGreen - green)), 0.45454545454545453D);
        blue = (float)Math.pow((double)(blue + fraction * (endBlue - blue)), 0.45454545454545453D);
        alpha += fraction * (endAlpha - alpha);
        // Alpha goes into bits 24 to 31. The order of the ORs does not matter because each channel
        // occupies its own byte.
        return Math.round(red * 255.0F) << 16 | Math.round(alpha * 255.0F) << 24 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
    }
}
