/*
 * Lists crop modes, each with a fixed integer code in nativeInt; DEFAULT holds -1.
 */
package com.yalantis.crop;

public enum CropType {
    DEFAULT(-1),
    CENTER_CROP(6);

    public final int nativeInt;

    CropType(int ni) {
        nativeInt = ni;
    }
}
