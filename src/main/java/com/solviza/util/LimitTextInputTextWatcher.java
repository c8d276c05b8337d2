package com.solviza.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps an input to normal text: emoji and other symbols outside the Basic Multilingual Plane are
 * removed as they are typed, and line breaks too when enter input is disabled.
 */
public class LimitTextInputTextWatcher implements SimpleTextWatcher {

    private final EditText editText;
    private boolean disableEnterInput;

    public LimitTextInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setDisableEnterInput(boolean disableEnterInput) {
        this.disableEnterInput = disableEnterInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString();
        String filtered = filter(input);
        if (filtered.equals(input)) {
            return;
        }
        int selection = editText.getSelectionStart() - (input.length() - filtered.length());
        // Setting the text calls this watcher again; the filtered text then passes unchanged.
        editText.setText(filtered);
        editText.setSelection(Math.max(0, Math.min(selection, filtered.length())));
    }

    private String filter(String input) {
        StringBuilder out = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint)) {
                continue;
            }
            int type = Character.getType(codePoint);
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE || type == Character.PRIVATE_USE) {
                continue;
            }
            if (disableEnterInput && (codePoint == '\n' || codePoint == '\r')) {
                continue;
            }
            out.appendCodePoint(codePoint);
        }
        return out.toString();
    }
}
