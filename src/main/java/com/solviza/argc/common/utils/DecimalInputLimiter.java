/*
 * A text watcher that keeps a decimal field within a total digit length and a number of fraction
 * digits. beforeTextChanged saves the text before each edit, and afterTextChanged either restores
 * it or rewrites the field, clamping to optional bounds and collapsing leading zeros.
 */
package com.solviza.argc.common.utils;

import android.text.Editable;

import com.blankj.utilcode.util.ObjectUtils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Objects;

public class DecimalInputLimiter implements SimpleTextWatcher {
    private int limitLength;
    private int precision;
    private String originText;
    private Double maxValue;
    private Double minValue;

    public DecimalInputLimiter(int limitLength, int precision) {
        this.limitLength = limitLength;
        this.precision = precision;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = s.toString();
        if (Objects.equals(originText, inputText) || inputText.isEmpty())
            return;
        int currentLength = inputText.length();
        int decimalLength = 0;
        int lastDotIndex = inputText.lastIndexOf(".");
        if (lastDotIndex >= 0) {
            // Counts the digits after the last dot, e.g. "123.45" gives 2.
            decimalLength = currentLength - lastDotIndex - 1;
        }
        //整数最大位数
        int intMax = limitLength - decimalLength;
        // With limitLength 10 and precision 2, "123.45" builds ^\d{1,8}(\.\d{0,2}){0,1}$ and
        // passes, while "123.456" fails. A dot at index limitLength, such as "12345." with limit
        // 5, allows no fraction, so the edit is rejected.
        boolean isHasMainLen = precision > 0 && lastDotIndex != limitLength;
        String regax = String.format(Locale.ROOT, "^\\d{1,%d}(\\.\\d{0,%d}){0,%d}$", intMax, precision, isHasMainLen ? 1 : 0);
        if (!inputText.matches(regax)) {
            // Invalid input puts back the text saved before the edit.
            inputText = originText;
        } else if (maxValue != null && Double.parseDouble(inputText) > maxValue) {
            // Out of range values become the bound with precision decimals, e.g. max 100 and
            // precision 2 turn "150" into "100.00".
            BigDecimal bigDecimal = new BigDecimal(maxValue);
            inputText = bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
        } else if (minValue != null && Double.parseDouble(inputText) < minValue) {
            BigDecimal bigDecimal = new BigDecimal(minValue);
            inputText = bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
        } else if (inputText.matches("^0+\\d*\\.?\\d+")) {
            inputText = inputText.replaceAll("^0+", "0");
            boolean isStart = inputText.startsWith("0") && !inputText.startsWith("0.");
            if (isStart && inputText.length() > 1)
                inputText = inputText.substring(1);
        }
        // Rewrites only on change; clear and append notify the watcher again, and the empty-text
        // check ends the pass that clear triggers.
        if (!ObjectUtils.equals(inputText, s.toString())) {
            s.clear();
            s.append(inputText);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        originText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherUtils.beforeTextChanged(this, s, start, before, count);
    }

    public void setMaxValue(double max) {
        maxValue = max;
    }

    public void setMinValue(double min) {
        minValue = min;
    }


}
