/*
 * Source-retained int constants for a popup's horizontal placement relative to its anchor; the
 * ALIGN values line up edges.
 */
package com.map.common.ui.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    /**
     * popView的左/右与anchor的左/右对齐
     */
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
