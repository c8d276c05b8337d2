/*
 * Bridges text edits to two-way data binding: after every change the stored inverse-binding
 * listener is told, so the binding re-reads the field's value.
 */
package com.solviza.argc.monitoring.ui.widget.form;

import android.text.Editable;

import androidx.databinding.InverseBindingListener;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class FormInputTextWatcher implements SimpleTextWatcher {

        /**
         * Must be non-null, since it is called on each edit without a check.
         */
        public final InverseBindingListener listener;

        public FormInputTextWatcher(InverseBindingListener listener) {
            this.listener = listener;
        }

        /**
         * Each finished edit notifies the inverse-binding listener this watcher was built with.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            listener.onChange();
        }
    }
