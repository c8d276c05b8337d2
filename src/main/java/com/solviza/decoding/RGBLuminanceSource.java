/*
 * Converts an ARGB Bitmap into one grey byte per pixel, stored row by row, so ZXing can read a
 * code from a still picture. getRow copies out one row, and getMatrix returns the whole array.
 */
package com.solviza.decoding;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/** The grey levels of a bitmap, for decoding a code from a picture. */
public final class RGBLuminanceSource extends LuminanceSource {

    private final byte[] mLuminances;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        mLuminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Alpha is ignored. For example, 0xFF102030 gives r 16, g 32, b 48, so (16 + 64 + 48)
            // >> 2 = 32.
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            // Green counts twice: (r + 2g + b) / 4.
            mLuminances[i] = (byte) ((r + (g << 1) + b) >> 2);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A caller's buffer is reused when it is long enough; only its first width bytes are
        // written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(mLuminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, not a copy.
        return mLuminances;
    }
}
