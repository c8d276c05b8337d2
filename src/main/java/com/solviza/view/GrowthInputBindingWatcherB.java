/*
 * Has the same shape as GrowthInputBindingWatcher, but each completed edit goes to
 * GrowthInputItemView.onValueTextChanged instead. The before and during callbacks are handed to
 * TextWatcherHelper together with this watcher.
 */
package com.solviza.view;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.util.SimpleTextWatcher;
import com.solviza.util.TextWatcherHelper;

/**
 * 将输入框的文本变化转交给 GrowthInputItemView 的另一个数据绑定监听
 */
public final class GrowthInputBindingWatcherB implements SimpleTextWatcher {


    public final InverseBindingListener listener;


    public GrowthInputBindingWatcherB(InverseBindingListener listener) {
        this.listener = listener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // The listener is the one passed to the constructor and cannot be replaced, so all edits
        // of this field report to it.
        GrowthInputItemView.onValueTextChanged(listener, editable);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }
}
