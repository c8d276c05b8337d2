package com.solviza.util;

import android.text.TextWatcher;

/**
 * Nothing is defaulted here, so implementers still supply all three TextWatcher methods.
 */
public interface SimpleTextWatcher extends TextWatcher {

    @Override
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);
}
