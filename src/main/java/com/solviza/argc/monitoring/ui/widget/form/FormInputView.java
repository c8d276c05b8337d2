/*
 * Exposes the common form input row under a monitoring-package class name and adds one
 * data-binding attribute.
 */
package com.solviza.argc.monitoring.ui.widget.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.solviza.core.binding.command.BindingConsumer;

/**
 * 表单输入行（标签、必填标记、输入框、单位，可设为选择项），即 {@link com.map.common.ui.form.FormInputView}，
 * 以监测组件布局使用的类名提供；数据绑定的 setInputText / getInputText 等静态方法也由它继承。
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

    /**
     * Binds textChanged by adapting the BindingConsumer to the parent class's listener through a
     * method reference to call; a null consumer is passed on as null rather than wrapped.
     */
    @BindingAdapter(requireAll = false, value = "textChanged")
    public static void addTextChangedListener(FormInputView formInputView, BindingConsumer<String> textChanged) {
        com.map.common.ui.form.FormInputView.addTextChangedListener(formInputView, textChanged == null ? null : textChanged::call);
    }
}
