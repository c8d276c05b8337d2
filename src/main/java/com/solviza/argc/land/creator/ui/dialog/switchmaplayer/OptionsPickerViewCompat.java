package com.solviza.argc.land.creator.ui.dialog.switchmaplayer;

import com.map.common.ui.pickerview.configure.PickerOptions;
import com.map.common.ui.pickerview.view.OptionsPickerView;

/**
 * The options picker of the land creator's map layer dialog, built by OptionsPickerBuilderCompat
 * with the land creator's picker layout.
 */
public class OptionsPickerViewCompat<T> extends OptionsPickerView<T> {

    public OptionsPickerViewCompat(PickerOptions pickerOptions) {
        super(pickerOptions);
    }
}
