/*
 * Text watcher that links edits to two-way data binding by passing the held InverseBindingListener
 * and the changed Editable to the static InputMultiSettingsItem.notifyInputChanged after each
 * change.
 */
package com.solviza.widget.formedit;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class InverseBindingTextWatcher implements SimpleTextWatcher {

    public final InverseBindingListener listener;

    public InverseBindingTextWatcher(final InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        InputMultiSettingsItem.notifyInputChanged(this.listener, s);
    }
}
