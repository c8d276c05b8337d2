/*
 * Routes a click on the new bottom almanac card to the card's doAction, passing a fixed command
 * and tracking action so that the command's function page opens.
 */
package com.solviza.view.ncalendar;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class DoActionClickListener implements View.OnClickListener {
    final NcalendarBottomNewFuncLayout owner;

    DoActionClickListener(NcalendarBottomNewFuncLayout layout) {
        owner = layout;
    }

    /**
     * Repeated clicks are filtered by the SingleClick aspect.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        owner.doAction("1028", "btn_maplife_convenient_service_laohuangli");
    }

}
