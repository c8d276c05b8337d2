package com.solviza.center.widget.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The labelled one-line input of the centre's forms (irrigation strategy settings): the common
 * UI kit's form input, under the name the centre's layouts use.
 */
public class FormInputView extends com.map.common.ui.form.FormInputView {

    public FormInputView(@NonNull Context context) {
        super(context);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
