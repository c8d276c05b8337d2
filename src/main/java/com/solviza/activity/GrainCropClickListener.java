/*
 * Forwards each grain-crop tab click, handled through the @SingleClick-annotated onClick, to the
 * owning ChooseCropDateActivity as onTuch(true, true), which switches to the grain list.
 */
package com.solviza.activity;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class GrainCropClickListener implements View.OnClickListener {
    final ChooseCropDateActivity activity;

    GrainCropClickListener(ChooseCropDateActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.onTuch(true, true);
    }
}
