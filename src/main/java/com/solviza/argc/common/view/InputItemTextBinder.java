/*
 * Forwards edits of an input item's text to two-way data binding. After each change,
 * afterTextChanged hands the stored listener and the edited text to
 * InputItemView.onInputTextChanged. The other two watcher callbacks go to TextWatcherUtils, with
 * this watcher passed as their first argument.
 */
package com.solviza.argc.common.view;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

/**
 * InputItemView DataBinding 支持
 *
 */
public final class InputItemTextBinder implements SimpleTextWatcher {
    /**
     * Set once in the constructor and passed on unchanged with every text change.
     */
    public final InverseBindingListener bindingListener;

    public InputItemTextBinder(InverseBindingListener bindingListener) {
        this.bindingListener = bindingListener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        InputItemView.onInputTextChanged(bindingListener, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherUtils.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherUtils.onTextChanged(this, s, start, before, count);
    }
}
