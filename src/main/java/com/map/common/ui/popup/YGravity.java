/*
 * Source-retained int constants for vertical placement relative to the anchor, from centred to
 * edge-aligned.
 */
package com.map.common.ui.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * popView在Y轴方向相对anchor的对齐方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {
    int CENTER = 0;
    int ABOVE = 1;
    int BELOW = 2;
    /**
     * popView的上/下与anchor的上/下对齐
     */
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;
}
