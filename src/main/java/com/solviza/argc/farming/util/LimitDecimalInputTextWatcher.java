/*
 * Restricts an EditText to a non-negative decimal with a limited total digit count and decimal
 * precision, and clamps it to optional minimum and maximum values. beforeTextChanged saves the old
 * text, and afterTextChanged then either restores it with the cursor shifted back, replaces it
 * with the formatted bound, or strips leading zeros. Bounds are set through setMaxValue and
 * setMinValue after construction.
 */
package com.solviza.argc.farming.util;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 限制输入范围
 */

public class LimitDecimalInputTextWatcher implements SimpleTextWatcher {

    // 记录之前的文本内容
    private String originText;
    /**
     * A null max or min means that side is not checked.
     */
    private Double maxValue;
    private Double minValue;

    private EditText editText;
    /**
     * Caps integer digits plus decimal digits together, with the dot not counted.
     */
    private int limitLength;
    /**
     * The maximum number of digits after the dot; 0 forbids a dot entirely.
     */
    private int precision;

    public LimitDecimalInputTextWatcher(EditText editText, int limitLength, int precision) {
        this.editText = editText;
        this.limitLength = limitLength;
        this.precision = precision;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherUtils.beforeTextChanged(this, s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This snapshot is what afterTextChanged compares against and restores on invalid input.
        originText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = s.toString();
        int selectionStart = editText.getSelectionStart();
        // 如果相同，则跳过。
        if (ObjectsCompat.equals(originText, inputText)) {
            return;
        }
        // 如果为空，则跳过，确保退格逻辑不受影响。
        if (inputText.isEmpty()) {
            return;
        }
        int decimalStartIndex = inputText.lastIndexOf(".");
        int len = inputText.length();
        // For example, "123.45" has its dot at index 3 and length 6, giving 2 decimal digits; with
        // limitLength 8 this leaves 6 integer digits.
        int decimalLength = decimalStartIndex < 0 ? 0 : len - decimalStartIndex - 1;
        int integerLength = limitLength - decimalLength;

        // 是否允许小数点
        boolean allowDecimal = precision > 0 && decimalStartIndex != limitLength;
        // A positive count means characters were inserted, so subtracting it from the cursor moves
        // the cursor back to where it was before typing.
        int changeCount = inputText.length() - originText.length();
        // 长度或精度不符合时恢复原文本
        if (integerLength < 1 || !inputText.matches(String.format(Locale.ROOT, "^\\d{1,%d}(\\.\\d{0,%d}){0,%d}$", integerLength, precision, allowDecimal ? 1 : 0))) {
            editText.setText(originText);
            // 还原光标位置
            selectionStart = Math.min(editText.length(), selectionStart - changeCount);
            if (selectionStart < 0) {
                // A cursor that would land before the start is placed at the end instead.
                selectionStart = editText.length();
            }
            editText.setSelection(selectionStart);
            return;
        }
        // 可解析后，范围是否一致
        double actualDouble = Double.parseDouble(inputText);
        if (maxValue != null && actualDouble > maxValue) {
            // Values above the max are replaced by the max, padded to the precision; with max 100
            // and precision 2, typing "150" gives "100.00".
            String decimalString = BigDecimal.valueOf(maxValue)
                    .setScale(precision, BigDecimal.ROUND_HALF_UP)
                    .toPlainString();
            editText.setText(decimalString);
            editText.setSelection(editText.length());
            return;
        }
        if (minValue != null && actualDouble < minValue) {
            String decimalString = BigDecimal.valueOf(minValue)
                    .setScale(precision, BigDecimal.ROUND_HALF_UP)
                    .toPlainString();
            editText.setText(decimalString);
            editText.setSelection(editText.length());
            return;
        }
        // 是否需要修整 010 -> 10
        // 仅处理以0开头的场景，比如 000001、001.111、002、004.222 等。
        final String toTrimZero = "^0+\\d*\\.?\\d+";
        // The whole input must match, so "007" matches but a lone "0" does not, because \d+ needs
        // a digit after the zeros.
        if (inputText.matches(toTrimZero)) {
            // 移除前导零
            String trimmedText = inputText.replaceAll("^0+", "0");
            // 防止出现过度压缩的现象。
            if (trimmedText.startsWith("0") && !trimmedText.startsWith("0.") && trimmedText.length() > 1) {
                // Drops the remaining zero unless it comes before the dot, so "07" becomes "7"
                // while "0.5" and "0" are kept.
                trimmedText = trimmedText.substring(1);
            }
            if (!inputText.equals(trimmedText)) {
                editText.setText(trimmedText);
                selectionStart = editText.length();
                editText.setSelection(selectionStart);
            }
            return;
        }

    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
