/*
 * Filters text through the shared limiter, then moves the cursor back by the number of removed
 * characters.
 */
package com.solviza.argc.farming.util;

import android.text.Editable;
import android.widget.EditText;

import com.solviza.argc.common.utils.TextInputLimiter;

/**
 * 普通文本输入限制：过滤表情符号，可禁止换行（见 {@link TextInputLimiter}）；
 * 输入被过滤后，光标留在原来的输入位置。
 */
public class LimitTextInputTextWatcher extends TextInputLimiter {

    private final EditText editText;

    public LimitTextInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cursor is read before filtering, since filtering shortens the text.
        int selection = editText.getSelectionEnd();
        int lengthBefore = s.length();
        super.afterTextChanged(s);
        // For example, 12 characters before and 10 after gives 2 removed.
        int removed = lengthBefore - s.length();
        if (removed > 0 && selection >= 0) {
            // With the cursor at 10 and 2 removed, it moves to 8, clamped to the range 0 to the
            // new length; an end of -1 (no cursor) is skipped.
            editText.setSelection(Math.max(0, Math.min(s.length(), selection - removed)));
        }
    }
}
