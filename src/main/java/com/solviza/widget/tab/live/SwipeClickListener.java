/*
 * Turns a click on FrameLayoutCompat into a banner click only when the gesture was not a swipe, by
 * reading the layout's shared isSwiping flag.
 */
package com.solviza.widget.tab.live;

import android.util.Log;
import android.view.View;

import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.SingleClick;

class SwipeClickListener  implements View.OnClickListener {

    final FrameLayoutCompat outer;
    SwipeClickListener(FrameLayoutCompat layoutCompat) {
        this.outer = layoutCompat;
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        if (Debug.debug()) {
            Log.i("map生活", "[FrameLayoutCompat][SingleClick]===>>" + "[滑动状态][" + outer.isSwiping + "]");
        }
        // Only a tap without swiping counts as a click on the banner
        if (outer.iLivePageHeadBannerLayout != null && !outer.isSwiping) {
            outer.iLivePageHeadBannerLayout.runOnClick();
        }
        // Cleared after every click, swipe or not, so a stale flag does not block the next tap.
        outer.isSwiping = false;
    }
}
