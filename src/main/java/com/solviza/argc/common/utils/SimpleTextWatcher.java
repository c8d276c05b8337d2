package com.solviza.argc.common.utils;

import android.text.TextWatcher;

/**
 * Empty defaults for the two TextWatcher callbacks before and during a change, so implementers
 * write afterTextChanged only.
 */
public interface SimpleTextWatcher extends TextWatcher {
    default void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    default void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
