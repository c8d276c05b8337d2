/*
 * Text watcher that hands each finished edit, together with the InputMultiSettingsItem it was
 * built with, to that class's static handleTextChanged.
 */
package com.solviza.widget.formedit;

import android.text.Editable;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class InputMultiTextWatcher implements SimpleTextWatcher {

    public final InputMultiSettingsItem item;

    public InputMultiTextWatcher(final InputMultiSettingsItem item) {
        this.item = item;
    }


    @Override
    public final void afterTextChanged(final Editable s) {
        InputMultiSettingsItem.handleTextChanged(this.item, s);
    }

}
