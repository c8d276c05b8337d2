/*
 * Click handler for the add-crop view inside the crop picker. It reuses the fragment's own
 * add-crop click path and then closes the picker.
 */
package com.solviza.fragment.home;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class AddCropClickListener implements View.OnClickListener {

    final CropPickerLayoutListener iCropPickerLayoutListener;

    AddCropClickListener(CropPickerLayoutListener iCropPickerLayoutListener) {
        this.iCropPickerLayoutListener = iCropPickerLayoutListener;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Passing layoutCropEmpty.ivAdd makes HomeFarmPanelFragment.onClick take its crop-select
        // branch. That call is skipped when the binding is gone, but the picker is still dismissed
        // below.
        if (null != iCropPickerLayoutListener.iHomeFarmPanelFragment.iBinding) iCropPickerLayoutListener.iHomeFarmPanelFragment.onClick(iCropPickerLayoutListener.iHomeFarmPanelFragment.iBinding.layoutCropEmpty.ivAdd);
        iCropPickerLayoutListener.iHomeFarmPanelFragment.iOptionsPickerView.dismiss();
    }
}
