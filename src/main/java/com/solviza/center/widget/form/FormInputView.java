package com.solviza.center.widget.form;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * The labelled one-line input of the centre's forms (irrigation strategy settings): the common
 * UI kit's form input, under the name the centre's layouts use.
 */
public class FormInputView extends com.map.common.ui.form.FormInputView {

    public static final Companion Companion = new Companion();

    /** Two-way binding helpers: a finished edit of the input tells the binding to read inputText. */
    public static final class Companion {
        public void notifyChange(InverseBindingListener listener, Editable editable) {
            if (listener != null) {
                listener.onChange();
            }
        }
    }

    public FormInputView(@NonNull Context context) {
        super(context);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("inputText")
    public static void setInputText(FormInputView formInputView, String inputText) {
        formInputView.setInputText(inputText);
    }
}
