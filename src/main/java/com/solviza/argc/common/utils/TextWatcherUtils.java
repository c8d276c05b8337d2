/*
 * Static helpers that take a SimpleTextWatcher plus callback arguments; both bodies are empty, so
 * calls have no effect.
 */
package com.solviza.argc.common.utils;

public final class TextWatcherUtils {
    public static void onTextChanged(SimpleTextWatcher textWatcher, CharSequence charSequence, int start, int before, int count) {}
    public static void beforeTextChanged(SimpleTextWatcher textWatcher, CharSequence charSequence, int start, int count, int after) {}
}
