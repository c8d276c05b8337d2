/*
 * TextWatcher that limits what an edit can leave in the field. beforeTextChanged records the text
 * before each user edit. afterTextChanged strips emoji (and newlines, if disabled), checks length
 * and regex, and writes the corrected text back. selfChanging marks that write-back so the
 * callbacks it triggers neither record nor reprocess. The limits come from the setters and can
 * change between edits.
 */
package com.solviza.argc.common.utils;

import android.text.Editable;
import android.text.TextUtils;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 文本输入限制：默认过滤表情符号；可限制最大长度、要求整段文字符合正则、禁止换行。
 * 不符合长度或正则的输入恢复为修改前的文本（beforeTextChanged 时记录）。空文本总是允许，以便删除。
 */
public class TextInputLimiter implements SimpleTextWatcher {

    private String originText;
    private int maxLength;
    private Pattern allowedPattern;
    private boolean disableEnterInput;
    private boolean selfChanging;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Skipped during our own replace, so originText keeps the text from before the user's
        // edit.
        if (!selfChanging) {
            originText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherUtils.onTextChanged(this, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChanging) {
            return;
        }
        String inputText = s.toString();
        // Unchanged text and cleared text bypass all checks, which is what lets the user delete
        // everything.
        if (Objects.equals(originText, inputText) || inputText.isEmpty()) {
            return;
        }
        String text = filter(inputText);
        // Example: maxLength 5, originText "abc", and a paste gives "abcdefg", which is not
        // allowed because 7 > 5; since "abc" is allowed it is restored. If the original also
        // fails, too-long text is truncated to 5 chars, and text that only fails the regex stays
        // as filtered.
        if (!isAllowed(text)) {
            // 修改前的文本本身符合要求时恢复它，否则截断到最大长度
            if (originText != null && isAllowed(originText)) {
                text = originText;
            } else if (maxLength > 0 && text.length() > maxLength) {
                text = text.substring(0, maxLength);
            }
        }
        if (!text.equals(inputText)) {
            selfChanging = true;
            try {
                // replace fires the watchers again synchronously; the flag makes those calls
                // return early, and finally clears it even if replace throws.
                s.replace(0, s.length(), text);
            } finally {
                selfChanging = false;
            }
        }
        // Records the accepted text, so the next edit is compared against it.
        originText = s.toString();
    }

    private String filter(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        // Steps by code point, so i advances by 2 over a surrogate pair and the pair is kept or
        // dropped as a whole.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (disableEnterInput && (codePoint == '\n' || codePoint == '\r')) {
                continue;
            }
            if (isEmoji(codePoint)) {
                continue;
            }
            builder.appendCodePoint(codePoint);
        }
        return builder.toString();
    }

    private boolean isAllowed(String text) {
        if (text.isEmpty()) {
            return true;
        }
        // Length counts UTF-16 chars, so a supplementary character counts as 2.
        if (maxLength > 0 && text.length() > maxLength) {
            return false;
        }
        // matches() requires the whole text to match, not just a part.
        return allowedPattern == null || allowedPattern.matcher(text).matches();
    }

    /**
     * 表情符号：辅助平面的符号、杂项符号与装饰符号区、变体选择符及零宽连接符。
     */
    private static boolean isEmoji(int codePoint) {
        // Outside the BMP, symbols, unassigned and private-use code points all count as emoji.
        if (codePoint > 0xFFFF) {
            int type = Character.getType(codePoint);
            return type == Character.OTHER_SYMBOL || type == Character.UNASSIGNED || type == Character.PRIVATE_USE;
        }
        return (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D
                || codePoint == 0x20E3;
    }

    /**
     * 最大长度（字符数），小于等于 0 表示不限制。
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 整段文字须匹配的正则，为空表示不限制。
     */
    public void setAllowedRegex(String regex) {
        // The pattern is compiled once here, so an invalid regex throws PatternSyntaxException at
        // this call.
        this.allowedPattern = TextUtils.isEmpty(regex) ? null : Pattern.compile(regex);
    }

    /**
     * 是否禁止输入换行
     */
    public void setDisableEnterInput(boolean disableEnterInput) {
        this.disableEnterInput = disableEnterInput;
    }
}
