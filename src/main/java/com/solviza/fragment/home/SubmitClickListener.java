/*
 * Click handler for the crop picker's confirm button: it asks the picker to return its current
 * selection and then closes it.
 */
package com.solviza.fragment.home;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class SubmitClickListener implements View.OnClickListener {

    final CropPickerLayoutListener iCropPickerLayoutListener;

    SubmitClickListener(CropPickerLayoutListener iCropPickerLayoutListener) {
        this.iCropPickerLayoutListener = iCropPickerLayoutListener;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // returnData runs before dismiss, so the selection is read while the picker is still
        // showing.
        iCropPickerLayoutListener.iHomeFarmPanelFragment.iOptionsPickerView.returnData();
        iCropPickerLayoutListener.iHomeFarmPanelFragment.iOptionsPickerView.dismiss();
    }
}
