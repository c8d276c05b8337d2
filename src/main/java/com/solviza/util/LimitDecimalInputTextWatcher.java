/*
 * Restricts an EditText to a non-negative decimal with bounded digits: it undoes any edit that
 * breaks the format, clamps the value to optional bounds and trims leading zeros.
 * beforeTextChanged saves the text before each edit and afterTextChanged checks the new text
 * against it, so the two calls must pair up. Each correction is made by writing back into editText
 * and moving its cursor.
 */
package com.solviza.util;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.util.ObjectsCompat;

import java.math.BigDecimal;
import java.util.Locale;

public class LimitDecimalInputTextWatcher implements SimpleTextWatcher {

    /**
     * Caps the digits before the point plus the characters after it, so the integer part gets
     * whatever the typed fraction leaves over.
     */
    private int limitLength;
    private int precision;  // 输入框内文本的精度（小数位数）
    private String originText;  // 上一次输入的值
    private EditText editText;
    private Double maxValue;
    private Double minValue;

    public LimitDecimalInputTextWatcher(EditText editText, int limitLength, int precision) {
        this.editText = editText;
        this.limitLength = limitLength;
        this.precision = precision;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        originText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputStr = s.toString();
        final int selection = editText.getSelectionStart();
        if (ObjectsCompat.equals(originText, inputStr) || inputStr.isEmpty()) {
            return;
        }
        final int inputLength = inputStr.length();
        int dotPosition = inputStr.lastIndexOf(".");
        int dotFront;
        if (dotPosition < 0) {
            dotFront = 0;
        } else {
            // Counts the characters after the last point. For example, limitLength 8 and "123.45"
            // give dotFront 2, so bit allows up to 6 integer digits.
            dotFront = inputLength - dotPosition - 1;
        }
        int bit = limitLength - dotFront;
        // 第一部分限制整数位数，第二部分限制小数位数

        int count = 0;
        // The fraction group is allowed once, or not at all when precision is 0 or the point sits
        // at index limitLength. With limitLength 8, a point typed after eight digits is refused.
        if (precision > 0 && dotPosition != limitLength) {
            count = 1;
        }
        // This is the length change of the edit, and a reject moves the cursor back by it. For
        // example, typing one digit too many with the cursor ending at 7 gives temp 1 and restores
        // the cursor to 6, with a fallback to the end if that is out of range.
        int temp = s.length() - originText.length();
        if (bit < 1 || !inputStr.matches(String.format(Locale.ROOT, "^\\d{1,%d}(\\.\\d{0,%d}){0,%d}$", bit, precision, count))) {
            editText.setText(originText);
            // 出现超过限制
            int pos = selection - temp;
            if (pos > editText.length() || pos < 0) {
                pos = editText.length();
            }
            editText.setSelection(pos);
            return;
        }
        double val = Double.parseDouble(inputStr);
        // The min and max checks stay off until their setters are called. An out-of-range value is
        // replaced by the bound rounded half-up to precision, so max 100 with precision 2 gives
        // "100.00".
        if (maxValue != null && val > maxValue) {
            String value = BigDecimal.valueOf(maxValue).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
            editText.setText(value);
            editText.setSelection(editText.length());
            return;
        }
        if (minValue != null && val < minValue) {
            String value = BigDecimal.valueOf(minValue).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
            editText.setText(value);
            editText.setSelection(editText.length());
            return;
        }
        // This only matches text with a leading zero followed by more digits. "007" becomes "07"
        // and then "7", while "00.5" becomes "0.5" and keeps its zero.
        if (inputStr.matches("^0+\\d*\\.?\\d+")) {
            String newStr = inputStr.replaceAll("^0+", "0");

            boolean zeroStart = newStr.startsWith("0");
            boolean zeroDotStart = newStr.startsWith("0.");
            if (zeroStart && !zeroDotStart) {
                if (newStr.length() > 1) {
                    newStr = newStr.substring(1);
                }
            }
            if (!inputStr.equals(newStr)) {
                editText.setText(newStr);
                editText.setSelection(editText.length());
            }

        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
