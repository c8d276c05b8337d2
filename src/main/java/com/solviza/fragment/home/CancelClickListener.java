/*
 * Click handler for the crop picker's cancel button; it only closes the picker held by the
 * fragment.
 */
package com.solviza.fragment.home;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class CancelClickListener implements View.OnClickListener {

    final CropPickerLayoutListener iCropPickerLayoutListener;

    CancelClickListener(CropPickerLayoutListener iCropPickerLayoutListener) {
        this.iCropPickerLayoutListener = iCropPickerLayoutListener;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The picker is built with outside-cancel turned off, so this button is one of the ways to
        // close it.
        iCropPickerLayoutListener.iHomeFarmPanelFragment.iOptionsPickerView.dismiss();
    }
}
