/*
 * Mirrors InputItemTextBinder but reports edits through InputItemView.onValueTextChanged, so a
 * second text field of the item can have its own binding. The before and on-change callbacks are
 * passed to TextWatcherUtils with this watcher as their first argument.
 */
package com.solviza.argc.common.view;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

public final class InputItemTextBinderSecond implements SimpleTextWatcher {
    /**
     * Given to onValueTextChanged together with the edited text.
     */
    public final InverseBindingListener bindingListener;

    public InputItemTextBinderSecond(InverseBindingListener bindingListener) {
        this.bindingListener = bindingListener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        InputItemView.onValueTextChanged(bindingListener, s);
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
