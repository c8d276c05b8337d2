/*
 * Checks a decimal typed into one EditText after each change. The text before the edit is kept,
 * and the new text must fit a pattern built from limitLength and precision or the old text is put
 * back. A value outside optional min and max bounds is replaced by that bound, and runs of leading
 * zeros are collapsed. Each correction rewrites the field and places the cursor.
 */
package com.solviza.argc.farming.view.form;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.common.utils.TextWatcherUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class LimitDecimalInputTextWatcher implements SimpleTextWatcher {
    private int limitLength;
    private int precision;
    private EditText editText;
    /**
     * Null means no bound. setMaxValue and setMinValue fill these fields.
     */
    private Double maxValue;
    private Double minValue;
    /**
     * Text as it was before the edit, restored when the new text is rejected.
     */
    private String originText;

    public LimitDecimalInputTextWatcher(EditText editText, int limitLength, int precision) {
        this.editText = editText;
        this.limitLength = limitLength;
        this.precision = precision;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Forwards this change to TextWatcherUtils with the same arguments.
        TextWatcherUtils.beforeTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //原始文本
        originText = charSequence.toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int currCursor = editText.getSelectionStart();


        // Unchanged or empty text passes untouched, so the field can be cleared.
        if (!ObjectsCompat.equals(originText, text) && !text.isEmpty()) {

            //文本长度
            int textLength = text.length();
            //点号的索引
            int pointIndex = text.lastIndexOf(".");

            //小数位数
            int decimalPlaces = (pointIndex >= 0 ? textLength - 1 - pointIndex : 0);
            //整数位数
            int intDigitsCount = limitLength - decimalPlaces;

            //小数点组数
            int decimalGroupCount = precision > 0 && pointIndex != limitLength ? 1 : 0;
            //文本变化
            int textChange = text.length() - originText.length();

            //整数位数不超过 limitLength, 小数点组数不超过 decimalGroupCount, 每组小数位数不超过 precision
            String pattern = String.format(Locale.ROOT, "^\\d{1,%d}(\\.\\d{0,%d}){0,%d}$", intDigitsCount, precision, decimalGroupCount);

            // With limitLength 8 and precision 2, "123.456" has three decimals, so intDigitsCount
            // is 5 and the pattern ^\d{1,5}(\.\d{0,2}){0,1}$ fails. With limitLength 3, the dot in
            // "123." sits at index 3, so no dot group is allowed. A lone "." fails because at
            // least one integer digit is required.
            if (intDigitsCount < 1 || !text.matches(pattern)) {
                //不符合规则，使用原始字符串
                editText.setText(originText);
                //计算改后文本的光标位置
                int newCursor = currCursor - textChange;
                // The cursor moves back by the number of characters the edit added and is capped
                // at the restored length. It goes to the end if the result is negative. For
                // example, typing a third decimal at the end of "12.34" gives cursor 6 and
                // textChange 1, so the cursor lands at 5.
                currCursor = Math.min(editText.getText().length(), newCursor);
                if (currCursor < 0) {
                    currCursor = editText.getText().length();
                }
                //重置光标位置
                editText.setSelection(currCursor);
                return;
            }

            // The pattern admits only digits with at most one dot, so the parse succeeds; "12."
            // parses as 12.0.
            double fromStr = Double.parseDouble(text);
            if (null != maxValue && fromStr > maxValue) {
                // The bound is written at the configured precision; for example, maxValue 100 with
                // precision 2 becomes "100.00".
                String boundText = BigDecimal.valueOf(maxValue).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
                editText.setText(boundText);
                editText.setSelection(editText.getText().length());
                return;
            }

            if (null != minValue && fromStr < minValue) {
                String boundText = BigDecimal.valueOf(minValue).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
                editText.setText(boundText);
                editText.setSelection(editText.getText().length());
                return;
            }

            // Only text that starts with zero and has more digits gets here. "007" becomes "07"
            // and then "7", "00.5" becomes "0.5", and "000" ends as "0".
            if (text.matches("^0+\\d*\\.?\\d+")) {
                String replace = text.replaceAll("^0+", "0");
                boolean b = replace.startsWith("0") && !replace.startsWith("0.");
                if (b && replace.length() > 1)
                    replace = replace.substring(1);

                if (!text.equals(replace)) {
                    editText.setText(replace);
                    editText.setSelection(editText.getText().length());
                }
            }
        }
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
