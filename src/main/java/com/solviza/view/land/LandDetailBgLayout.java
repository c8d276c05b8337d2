/*
 * Provides a FrameLayout whose layout height can be reduced by a fixed 56dp through bindTargetHi.
 */
package com.solviza.view.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class LandDetailBgLayout extends FrameLayout {

    /**
     * Converted to pixels when the view is constructed, so it follows the screen density at that
     * moment.
     */
    public int mH = SizeUtils.dp2px(56);

    public LandDetailBgLayout(@NonNull Context context) {
        super(context);
    }

    public LandDetailBgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandDetailBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LandDetailBgLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only a true argument shrinks the view, and each such call subtracts again. It needs layout
     * params from a parent and a concrete pixel height; for example, 600px at 3x density becomes
     * 600 − 168 = 432.
     */
    public void bindTargetHi(boolean bind) {
        if (bind) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height -= mH;
            setLayoutParams(lp);
        }
    }

}
