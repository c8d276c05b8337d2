/*
 * Holds a credit application's state and turns it into display text. The status is one of the
 * FinanceBeanType codes: getStatusContent maps it to a label, success checks for "2", and
 * getAmountCompat picks amount or, once credit is granted, creditAmount and formats it with
 * thousands separators. The status getters append an empty string, so a null status reads as
 * "null" rather than throwing.
 */
package com.solviza.activity.bridge;

import com.blankj.utilcode.util.ObjectUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FinanceBean {
    // 申请状态 status
    //     0 待申请 不立即申请
    //     1 申请中
    //     2 授信成功
    //     3 授信失败
    public String status;
    public String amount;
    public String message;

    public String userId;
    public String updateTime;
    public String creditAmount;

    public String phone;

    /**
     * Concatenation turns a null status into the string "null" and stores it back in the field, so
     * the switch never throws. Any unknown code, including "null", gets the same "申请" label as
     * "0".
     */
    public String getStatusContent() {
        status = status + "";
        switch (status) {
            case FinanceBeanType.APPLAY_ING:
                return "申请中";
            case FinanceBeanType.WAITING_APPLAY:
                return "申请";
            case FinanceBeanType.APPLAY_SUCCESS:
                return "授信成功";
            case FinanceBeanType.APPLAY_FAILED:
                return "授信失败";
            default:
                break;
        }
        return "申请";
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 数字格式化
     */
    public static void format(double ar) {
        DecimalFormat df = new DecimalFormat("#,###");
        df.format(ar);
    }

    public String getAmountCompat() {
        String amountData = amount;
        NumberFormat formatter = new DecimalFormat("#,###");
        if (FinanceBeanType.APPLAY_SUCCESS.equals(status)) {
            amountData = creditAmount;
        }
        try {
            if (ObjectUtils.isEmpty(amountData)) {
                amountData = "200000";
            }
            // Two or more dot-separated parts select the two-decimal pattern, so "1234.5" formats
            // as "1,234.50", while "1234567" stays whole as "1,234,567". An empty amount becomes
            // "200000" and so "200,000".
            int length = amountData.split("\\.").length;
            formatter = length > 1 ? new DecimalFormat("#,##0.00") : formatter;
            return formatter.format(Double.valueOf(amountData));
        } catch (Exception e) {
            e.printStackTrace();
            return ObjectUtils.isEmpty(amountData) ? "200,000" : ("" + amountData);
        }
    }

    public String getAmount() {
        return ObjectUtils.isEmpty(amount) ? "\uffe5200, 000" : "\uffe5" + amount;
    }

    public String getStatus() {
        return status + "";
    }

    public FinanceBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean success() {
        return FinanceBeanType.APPLAY_SUCCESS.equals(status);
    }

    public interface FinanceBeanType {
        String WAITING_APPLAY = "0";
        String APPLAY_ING = "1";
        String APPLAY_SUCCESS = "2";
        String APPLAY_FAILED = "3";
    }
}
