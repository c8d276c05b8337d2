/*
 * Text watcher for inverse data binding: after every edit it passes its stored
 * InverseBindingListener and the edited text to GrowthInputItemView.onInputTextChanged. The
 * before-change and during-change callbacks go to TextWatcherUtils along with this watcher.
 */
package com.solviza.argc.farming.view;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

public final class GrowthInputAltTextWatcher implements SimpleTextWatcher {
    /**
     * Set once by the constructor and passed unchanged on every afterTextChanged call.
     */
    public final InverseBindingListener listener;

    public GrowthInputAltTextWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        GrowthInputItemView.onInputTextChanged(listener, s);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherUtils.beforeTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        TextWatcherUtils.onTextChanged(this, charSequence, i, i1, i2);
    }
}
