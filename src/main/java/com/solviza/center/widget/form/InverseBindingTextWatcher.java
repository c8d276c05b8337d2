/*
 * Text watcher for two-way data binding: after every edit it passes its stored
 * InverseBindingListener and the edited text to FormInputView's companion notifyChange, and does
 * nothing else.
 */
package com.solviza.center.widget.form;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class InverseBindingTextWatcher implements SimpleTextWatcher {
    public final InverseBindingListener bindingListener;

    public InverseBindingTextWatcher(InverseBindingListener bindingListener) {
        this.bindingListener = bindingListener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FormInputView.Companion.notifyChange(bindingListener, editable);
    }
}
