/*
 * Wallet snapshot with amounts stored in fen as doubles; the value getters convert them to yuan as
 * BigDecimal, and the string getters format those yuan values for display.
 */
package com.solviza.bean;

import com.solviza.util.ConvertUtils;

import java.math.BigDecimal;

public class WalletBean {

    public int id;//id
    public int userId;//用户id
    public double balance;//余额：单位：分
    public double frozenAmount;//冻结资金：单位：分
    public long createTime;
    public long updateTime;
    public int version;
    public BigDecimal getBalanceValue() {
        // Dividing by 100 always terminates, so divide cannot throw; for example 12345 fen becomes
        // 123.45.
        return BigDecimal.valueOf(balance).divide(BigDecimal.valueOf(100));
    }

    public String getBalanceValueString() {
        return ConvertUtils.formatAmount2String(getBalanceValue().doubleValue());
    }

    public BigDecimal getWithdrawableValue() {
        // Takes the absolute frozen amount, so a negative or a positive frozen value both reduce
        // it: balance 10000 and frozen -2500 give 75 yuan. The result goes negative if frozen
        // exceeds balance.
        return BigDecimal.valueOf(balance - Math.abs(frozenAmount)).divide(BigDecimal.valueOf(100));
    }

    public String getWithdrawableValueString() {
        return ConvertUtils.formatAmount2String(getWithdrawableValue().doubleValue());
    }
}
