/*
 * Passes an input field's edits to data binding. The before and during callbacks go to
 * TextWatcherHelper together with this watcher. Each completed change goes to
 * GrowthInputItemView.onInputTextChanged with the InverseBindingListener fixed at construction.
 */
package com.solviza.view;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.util.SimpleTextWatcher;
import com.solviza.util.TextWatcherHelper;

/**
 * 将输入框的文本变化转交给 GrowthInputItemView 的数据绑定监听
 */
public final class GrowthInputBindingWatcher implements SimpleTextWatcher {


    public final InverseBindingListener listener;


    public GrowthInputBindingWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }


    @Override
    public final void afterTextChanged(Editable arg) {
        // The listener field is final, so every edit of this field reaches the same binding
        // listener that was given to the constructor.
        GrowthInputItemView.onInputTextChanged(this.listener, arg);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
