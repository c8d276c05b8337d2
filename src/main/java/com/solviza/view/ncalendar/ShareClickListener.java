/*
 * Handles a tap on the old almanac card's share button: it reports a button-click event, then has
 * the owning layout share, or publish the calendar first.
 */
package com.solviza.view.ncalendar;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.umeng.UMEvent;

class ShareClickListener implements View.OnClickListener {

    final NcalendarBottomFuncLayout owner;

    ShareClickListener(NcalendarBottomFuncLayout layout) {
        owner = layout;
    }

    /**
     * Repeated clicks are filtered by the SingleClick aspect.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        UMEvent.evButtonClick("btn_ncalendar_bottom_share");
        owner.toShare();
    }

}
