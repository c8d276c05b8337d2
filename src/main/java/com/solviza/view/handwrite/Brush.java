/*
 * Default pen: a 40dp spot image stamped at 3dp to 8dp sizes, with sawtooth 0 so points never
 * jitter.
 */
package com.solviza.view.handwrite;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;

/**
 * 笔画样
 */
class Brush extends BasePen {

    Brush() {
        spotRes = R.drawable.hand_write_pen_point4;
        strokeMaxSize = SizeUtils.dp2px(8);
        strokeMinSize = SizeUtils.dp2px(3);
        sawtooth = 0;
        spotSize = SizeUtils.dp2px(40);
    }
}
