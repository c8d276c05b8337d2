/*
 * Offers empty beforeTextChanged and onTextChanged bodies for SimpleTextWatcher; neither reads its
 * arguments or does anything.
 */
package com.solviza.util;

public final class TextWatcherHelper {

    public static void beforeTextChanged(SimpleTextWatcher _this, CharSequence charSequence, int i, int i2, int i3) {
    }

    public static void onTextChanged(SimpleTextWatcher _this, CharSequence charSequence, int i, int i2, int i3) {
    }
}
