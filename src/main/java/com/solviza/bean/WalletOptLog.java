/*
 * One wallet transaction record with its amount in fen; equality and hashing cover all nine
 * fields, and helpers give a yuan string and a withdrawal test.
 */
package com.solviza.bean;

import com.solviza.util.ConvertUtils;

import java.util.Objects;

public class WalletOptLog {

    public int businessId;//业务ID
    public int businessType; //业务类型
    public String businessTypeNote; //业务类型说明
    public double amount; //金额，单位：分
    public String remark;//备注
    public long createTime;//记录时间
    public int userWalletId;//用户钱包ID
    public int userId; //用户ID
    public int id; //主键ID

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WalletOptLog that = (WalletOptLog) o;
        return id == that.id &&
                userId == that.userId &&
                userWalletId == that.userWalletId &&
                businessType == that.businessType &&
                businessId == that.businessId &&
                Double.compare(that.amount, amount) == 0 &&
                createTime == that.createTime &&
                Objects.equals(businessTypeNote, that.businessTypeNote) &&
                Objects.equals(remark, that.remark);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares.
        return Objects.hash(id, userId, userWalletId, businessType, businessTypeNote, businessId, remark, amount, createTime);
    }

    public String getAmountYuanValue() {
        // Converts the stored fen amount to a yuan string through ConvertUtils.
        return ConvertUtils.formatAmountFen2Yuan(amount);
    }

    // 业务类型 4 为提现
    public boolean isWithDraw() {
        return 4 == businessType;
    }
}
