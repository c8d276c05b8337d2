/*
 * Forwards each finished edit, with the edited text and the inverse-binding listener given at
 * construction, to the static notifyInputChanged helper on FormInputSearchView's companion.
 */
package com.solviza.argc.monitoring.ui.widget.form;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class SearchTextWatcher implements SimpleTextWatcher {
    public final InverseBindingListener listener;

    public SearchTextWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FormInputSearchView.Companion.notifyInputChanged(listener, editable);
    }
}
