package com.solviza.util;

import android.text.TextWatcher;

/**
 * A TextWatcher whose before and on callbacks do nothing, so implementers write only the ones
 * they need (usually afterTextChanged).
 */
public interface SimpleTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
