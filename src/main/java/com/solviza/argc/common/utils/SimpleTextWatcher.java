package com.solviza.argc.common.utils;

import android.text.TextWatcher;

/**
 * Only redeclares TextWatcher methods and adds no defaults, so implementers still write all three.
 */
public interface SimpleTextWatcher extends TextWatcher {
    void beforeTextChanged(CharSequence charSequence, int start, int count, int after);
    void onTextChanged(CharSequence charSequence, int start, int before, int count);
}
