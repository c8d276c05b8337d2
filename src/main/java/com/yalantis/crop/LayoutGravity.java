/*
 * Each layout position keeps a fixed integer code in nativeInt: DEFAULT is -1, the rest 0 to 2.
 */
package com.yalantis.crop;

/**
 * 截图布局位置
 */
public enum LayoutGravity {
    DEFAULT(-1),
    TOP(0),
    CENTER(1),
    CUSTOM(2);

    public final int nativeInt;

    LayoutGravity(int ni) {
        nativeInt = ni;
    }
}
