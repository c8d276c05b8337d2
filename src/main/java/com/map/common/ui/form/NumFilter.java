/*
 * Rejects any edit to a numeric field that would leave text that is not a number with at most two
 * decimals, starts with two zeros, or exceeds a maximum parsed from a string. Each rejection shows
 * a toast and returns an empty replacement, which discards the typed characters.
 */
package com.map.common.ui.form;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.SpannedString;

import com.blankj.utilcode.util.ToastUtils;

public class NumFilter implements InputFilter {
    private static final String REGEX = "^\\d+(\\.\\d{0,2})?$";
    public double maxInput;
    public String maxInputStr;
    public boolean isDecimal;

    public NumFilter(String max) {
        this.maxInputStr = max;
        this.maxInput = Double.parseDouble(max);
        // The dot only chooses which toast text is shown; the regex allows two decimals either
        // way.
        this.isDecimal = max.contains(".");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions arrive with an empty source and always pass.
        if (source.length() == 0) {
            return source.toString();
        }

        // Builds the text as it would be after the edit: with dest "12" and source "3" typed at
        // the end, it checks "123".
        Spanned result = new SpannedString(dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));

        //数字基本判断
        if (!result.toString().matches(REGEX)) {
            if (this.isDecimal) {
                ToastUtils.showShort("请勿输入小数点以外符号,并且只能输入2位小数");
            } else {
                ToastUtils.showShort("请勿输入符号");
            }
            return result.subSequence(0, 0);
        }

        if (result.toString().startsWith("00")) {
            ToastUtils.showShort("不能多个0开头");
            return result.subSequence(0, 0);
        }

        try {
            if (Double.parseDouble(result.toString()) > maxInput) {
                ToastUtils.showShort("只能输入大于0小于等于%s的数字", this.maxInputStr);
                return result.subSequence(0, 0);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据格式错误");
            return result.subSequence(0, 0);
        }


        return source.toString();
    }
}
