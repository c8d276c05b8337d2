/*
 * Builds the crop picker's custom layout. When the picker inflates that layout, it calls
 * customLayout, which attaches submit, cancel and add-crop handlers to the views it finds. Each
 * handler keeps this listener to reach the fragment and its iOptionsPickerView.
 */
package com.solviza.fragment.home;

import android.view.View;
import android.widget.Button;

import com.map.common.ui.pickerview.listener.CustomListener;

import farwolf.com.amap.R;

class CropPickerLayoutListener implements CustomListener {

    final HomeFarmPanelFragment iHomeFarmPanelFragment;

    @Override
    public void customLayout(View v) {
        Button submit = v.findViewById(R.id.btnSubmit);
        Button cancel = v.findViewById(R.id.btnCancel);

        // The add-crop id comes from a different R class than the two buttons. Any of the three
        // views missing from the layout simply gets no handler.
        View iAddCrop = v.findViewById(com.solviza.argc.R.id.iAddCrop);
        if (null != iAddCrop) {
            iAddCrop.setOnClickListener(new AddCropClickListener(this));
        }

        if (null != submit) {
            submit.setOnClickListener(new SubmitClickListener(this));
        }

        if (null != cancel) {
            cancel.setOnClickListener(new CancelClickListener(this));
        }
    }

    CropPickerLayoutListener(HomeFarmPanelFragment homeFarmPanelFragment) {
        this.iHomeFarmPanelFragment = homeFarmPanelFragment;
    }
}
