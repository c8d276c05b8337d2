/*
 * Text watcher that forwards each afterTextChanged call and its Editable, together with the stored
 * InputSettingsItem, to the static InputSettingsItem.onTextEdited.
 */
package com.solviza.widget.formedit;

import android.text.Editable;

import com.solviza.argc.common.utils.SimpleTextWatcher;

public final class InputTextWatcher implements SimpleTextWatcher {

    public final InputSettingsItem item;

    public InputTextWatcher(final InputSettingsItem item) {
        this.item = item;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        InputSettingsItem.onTextEdited(this.item, s);
    }

}
