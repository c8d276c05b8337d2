package com.solviza.camera.lib.view;

import android.animation.TypeEvaluator;

/**
 * Blends two ARGB colours in a linear space (gamma 2.2) instead of mixing the sRGB bytes directly,
 * so mid-way colours stay brighter.
 */
public class ArgbEvaluator implements TypeEvaluator {

    private static final ArgbEvaluator sInstance = new ArgbEvaluator();

    /**
     * Returns a shared instance of <code>ArgbEvaluator</code>. The same instance may be used by
     * multiple animators.
     *
     * @return A <code>ArgbEvaluator</code> instance.
     */
    public static ArgbEvaluator getInstance() {
        return sInstance;
    }

    /**
     * This function returns the calculated in-between value for two color values.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start color as an ARGB integer.
     * @param endValue   The end color as an ARGB integer.
     * @return The resulting color as an ARGB integer.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        // Each channel is taken from its byte (alpha bits 31-24 down to blue bits 7-0) and scaled
        // to 0..1, e.g. 0x3A becomes about 0.227.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >> 8) & 0xff) / 255.0f;
        float startB = (startInt & 0xff) / 255.0f;


        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >> 8) & 0xff) / 255.0f;
        float endB = (endInt & 0xff) / 255.0f;

        //将sRGB转换成线性空间的颜色值
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        //计算结果（还是在线性空间）
        float a = startA + fraction * (endA - startA);
        // Alpha is blended directly, while R, G and B are blended as linear values. Example: black
        // to white at 0.5 gives 0.5^(1/2.2) ≈ 0.73, so 186 rather than 128.
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        //将线性空间的结果转换成颜色值
        r = (float) Math.pow(r, 1.0 / 2.2);
        g = (float) Math.pow(g, 1.0 / 2.2);
        b = (float) Math.pow(b, 1.0 / 2.2);

        // A rounded alpha of 128 or more lands in the sign bit, giving the negative int that is
        // the normal form of an opaque ARGB colour.
        return (Math.round(a * 255) << 24)
                | (Math.round(r * 255) << 16)
                | (Math.round(g * 255) << 8)
                | Math.round(b * 255);
    }
}
