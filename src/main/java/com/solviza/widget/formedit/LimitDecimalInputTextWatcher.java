/*
 * TextWatcher that keeps an EditText's number within a total digit count and a decimal count, with
 * an optional maximum and minimum. beforeTextChanged saves the text before each edit.
 * afterTextChanged then accepts the edit, restores the saved text, or replaces the text with a
 * clamped or trimmed value. Each replacement goes through setText, which runs the watcher again on
 * the new text. limitLength counts integer and decimal digits together.
 */
package com.solviza.widget.formedit;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.util.ObjectsCompat;

import com.solviza.argc.common.utils.SimpleTextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 限制输入框的整数部分精度和小数部分精度
 */
public class LimitDecimalInputTextWatcher implements SimpleTextWatcher {

  private EditText editText;

  private int limitLength;

  private int precision;

  /**
   * Set by beforeTextChanged, which the framework calls before afterTextChanged for the same edit.
   */
  private String originText;

  private Double maxValue;
  private Double minValue;

  public LimitDecimalInputTextWatcher(EditText editText, int limitLength, int precision) {
    this.editText = editText;
    this.limitLength = limitLength;
    this.precision = precision;
  }

  @Override
  public void afterTextChanged(Editable s) {
    String afterText = s.toString();
    int position = editText.getSelectionStart();
    // 原文与更新文相同或更新文为空时，略过
    if (ObjectsCompat.equals(originText, afterText) || afterText.isEmpty()) {
      return;
    }

    int currentPrecision = 0;
    int afterTextLength = afterText.length();

    int flagPosition = afterText.lastIndexOf(".");
    if (flagPosition >= 0) {
      currentPrecision = afterTextLength - flagPosition - 1;
    }

    // The integer digits allowed shrink by the decimals already typed. With limit 5, "123.4"
    // leaves four, so the pattern becomes ^\d{1,4}(\.\d{0,2}){0,1}$.
    int limitNumberLength = limitLength - currentPrecision;
    // A point placed after limitLength digits is refused: with limit 5, "12345." gets a pattern
    // that allows no decimal part and is reverted.
    boolean supportDecimal = precision > 0 && flagPosition != limitLength;
    int lengthDiffer = (s.length() - originText.length());

    String pattern = String.format(
            Locale.ROOT,
            "^\\d{1,%d}(\\.\\d{0,%d}){0,%d}$",
            limitNumberLength,
            precision,
            supportDecimal ? 1 : 0
    );

    if (limitNumberLength < 1 || !afterText.matches(pattern)) {
      editText.setText(originText);
      // Moves the cursor back by the inserted length so it returns to where it was before the
      // edit; a negative result puts it at the end.
      position = Math.min(editText.length(), position - lengthDiffer);
      if (position < 0) {
        position = editText.length();
      }
      editText.setSelection(position);
      return;
    }

    double valueDouble = Double.parseDouble(afterText);

    if (maxValue != null && valueDouble > maxValue) {
      // With maximum 999.99 and precision 2, typing 1000 shows 999.99.
      afterText = BigDecimal.valueOf(maxValue).setScale(precision, RoundingMode.HALF_UP).toPlainString();
      editText.setText(afterText);
      editText.setSelection(editText.length());
      return;
    }

    // A value below the minimum is raised to it only once no digit still allowed can lift it there:
    // "1" may yet become 15 with a minimum of 10, "9." can't.
    BigDecimal highest = flagPosition >= 0
            ? new BigDecimal(afterText).add(BigDecimal.ONE.scaleByPowerOfTen(-currentPrecision)).subtract(BigDecimal.ONE.scaleByPowerOfTen(-precision))
            : new BigDecimal(afterText).add(BigDecimal.ONE).scaleByPowerOfTen(limitLength - afterTextLength).subtract(BigDecimal.ONE);
    // With limit 5, precision 2 and minimum 10, "9." gives 9 + 1 - 0.01 = 9.99, which is below 10,
    // so the text becomes 10.00. "1" gives (1 + 1) × 10^4 - 1 = 19999 and stays.
    if (minValue != null && highest.compareTo(BigDecimal.valueOf(minValue)) < 0) {
      afterText = BigDecimal.valueOf(minValue).setScale(precision, RoundingMode.HALF_UP).toPlainString();
      editText.setText(afterText);
      editText.setSelection(editText.length());
      return;
    }

    // 删除前置0
    if (afterText.matches("^0+\\d*\\.?\\d+")) {
      // 007 becomes 07 and then 7, and 00.5 becomes 0.5; a lone 0 doesn't match the pattern and is
      // kept.
      String newString = afterText.replaceAll("^0+", "0");
      boolean needDelLast0 = newString.startsWith("0") && !newString.startsWith("0.");
      if (needDelLast0 && newString.length() > 1) {
        newString = newString.substring(1);
      }

      if (!afterText.equals(newString)) {
        editText.setText(newString);
        editText.setSelection(editText.length());
        return;
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    originText = s.toString();
  }

  public void setMaxValue(double maxValue){
    this.maxValue = maxValue;
  }

  public void setMinValue(double minValue){
    this.minValue = minValue;
  }
}
