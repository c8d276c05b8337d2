/*
 * Passes each finished edit of a text field to the InputSettingsItem it was built with, through
 * the static InputSettingsItem.onTextEdited. The two earlier TextWatcher callbacks are handed on
 * to TextWatcherUtils.
 */
package com.solviza.argc.farming.view.form;

import android.text.Editable;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

public final class InputItemTextWatcher implements SimpleTextWatcher {
    /**
     * Set once at construction, so every afterTextChanged call reports to this same item.
     */
    public final InputSettingsItem item;

    public InputItemTextWatcher(InputSettingsItem inputSettingsItem) {
        this.item = inputSettingsItem;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InputSettingsItem.onTextEdited(this.item, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherUtils.onTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherUtils.beforeTextChanged(this, s, start, before, count);
    }
}
