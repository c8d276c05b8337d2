package com.solviza.view.pop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The bubble frame of the pops in this package (layout mp_common_list_pop names it here); it is the
 * personnel module's bubble with its arrow side ({@code Look}), radius and shadow.
 */
public class BubbleLayout extends com.solviza.ui.pro.personnel.view.BubbleLayout {

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
