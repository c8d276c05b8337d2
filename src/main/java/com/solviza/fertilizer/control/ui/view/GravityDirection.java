package com.solviza.fertilizer.control.ui.view;

import android.view.Gravity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where a badge sits on its target: a corner or the middle of an edge. */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Gravity.TOP | Gravity.LEFT,
        Gravity.TOP | Gravity.RIGHT,
        Gravity.BOTTOM | Gravity.LEFT,
        Gravity.BOTTOM | Gravity.RIGHT,
        Gravity.CENTER,
        Gravity.CENTER_VERTICAL | Gravity.LEFT,
        Gravity.CENTER_VERTICAL | Gravity.RIGHT,
        Gravity.TOP | Gravity.CENTER_HORIZONTAL,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
})
public @interface GravityDirection {
}
