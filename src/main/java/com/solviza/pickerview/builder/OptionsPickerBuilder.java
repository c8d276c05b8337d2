/*
 * Every setter writes one field of a single PickerOptions built for the options type and returns
 * the builder, so calls can be chained. build() hands that same options object to a new
 * OptionsPickerView. The OptionsPickerView keeps a reference to it, so any picker built here
 * shares its settings with the builder and with any other picker built from the same builder.
 */
package com.solviza.pickerview.builder;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.map.common.ui.pickerview.configure.PickerOptions;
import com.solviza.argc.R;
import com.solviza.pickerview.listener.OnOptionsSelectListener;
import com.solviza.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of an options picker; build() makes the picker over the app's
 * ui_pickerview_options layout.
 */
public class OptionsPickerBuilder {

    /**
     * One options object per builder. build() passes this very instance, so calling build() twice
     * gives two pickers that hold the same options object.
     */
    private final PickerOptions mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);

    /**
     * The listener is the one that gets the wheel positions on confirm. No setter in this builder
     * changes layoutRes, so every picker built here uses this layout.
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
        mPickerOptions.layoutRes = R.layout.ui_pickerview_options;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(@ColorInt int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(@ColorInt int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /** The position the first wheel starts on. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // Only the first wheel's start position is set here; any other wheels keep whatever start
        // positions the options object already holds.
        mPickerOptions.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * The item type T is chosen at the call site, because the builder itself holds no item lists.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
