package com.solviza.manager;

import android.content.Context;

/**
 * The shell's name for the list layout manager that survives data changes during a layout pass
 * (see {@link com.solviza.argc.map.ui.layoutManager.WrapContentLinearLayoutManager}).
 */
public class WrapContentLinearLayoutManager extends com.solviza.argc.map.ui.layoutManager.WrapContentLinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
