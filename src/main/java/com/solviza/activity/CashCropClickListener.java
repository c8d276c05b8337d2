/*
 * Forwards each cash-crop tab click, handled through the @SingleClick-annotated onClick, to the
 * owning ChooseCropDateActivity as onTuch(true, false), which switches to the cash list.
 */
package com.solviza.activity;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class CashCropClickListener implements View.OnClickListener {
    final ChooseCropDateActivity activity;

    CashCropClickListener(ChooseCropDateActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.onTuch(true,false);
    }
}
