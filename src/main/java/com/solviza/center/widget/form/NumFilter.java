/*
 * Input filter that accepts an edit only if the resulting text is digits with at most two
 * decimals, does not start with "00", and parses to no more than the configured maximum. A
 * rejected edit shows a short toast and is dropped by returning an empty sequence; an accepted
 * edit returns the typed text.
 */
package com.solviza.center.widget.form;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.SpannedString;

import com.blankj.utilcode.util.ToastUtils;

public class NumFilter implements InputFilter {
    public String maxInputStr;
    public double maxInput;
    public boolean isDecimal;
    private static final String REGEX = "^\\d+(\\.\\d{0,2})?$";
    private static final String REGEX2 = "[0]|[0]\\.\\d{0,2}";

    public NumFilter(String maxInput) {
        // The maximum arrives as text. A dot in it only changes which toast a bad edit shows; two
        // decimals stay allowed either way.
        this.maxInputStr = maxInput;
        this.maxInput = Double.parseDouble(maxInput);
        isDecimal = maxInput.contains(".");
    }


    @Override
    public CharSequence filter(CharSequence inputStr, int start, int end, Spanned dest, int dstart, int dend) {
        //删除等特殊字符，直接返回
        if ("".equals(inputStr.toString())) {
            // Deletions arrive with an empty source and pass through without any check.
            return inputStr.toString();
        }
        //首先判断现在输入的（光标所在位置的字符），加上原来已有的字符，判断是否满足正则表达式
        Spanned sourceNew = new SpannedString(dest.subSequence(0, dstart).toString()
                + inputStr.subSequence(start, end) + dest.subSequence(dend, dest.length()));
        if (!sourceNew.toString().matches(REGEX)) {
            if(isDecimal){
                ToastUtils.showShort("请勿输入小数点以外符号,并且只能输入2位小数");
            }else {
                ToastUtils.showShort("请勿输入符号");
            }
            return sourceNew.subSequence(0, 0);
        } else {
            //如果满足正则表达式，继续判断是否满足自己想要的功能逻辑

            if (sourceNew.toString().startsWith("00")) {
                ToastUtils.showShort("不能多个0开头");
                return sourceNew.subSequence(0, 0);
            }
            try {
                double d = Double.parseDouble(sourceNew.toString());
                // With maxInput 100.5, typing 5 after "100.5" gives 100.55, which exceeds the
                // maximum and is rejected.
                if (d > maxInput) {
                    ToastUtils.showShort("只能输入大于0小于等于%s的数字",maxInputStr);
                    return sourceNew.subSequence(0, 0);
                }
            } catch (Exception e) {
                ToastUtils.showShort("数据格式错误");
                return sourceNew.subSequence(0, 0);
            }
        }
        return inputStr.toString();

    }
}
