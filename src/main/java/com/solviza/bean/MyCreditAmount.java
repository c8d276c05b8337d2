/*
 * Holds the values for one user's credit view as strings, with plain getters and setters and no
 * parsing, so numeric work and formatting are left to callers.
 */
package com.solviza.bean;

/**
 * 我的-我的额度
 */
public class MyCreditAmount {

    /**
     * Kept as text rather than a number, so a null means the value was never set.
     */
    private String amount; //额度
    private String maximumMargin;  //最大借款金额
    private String payTime; //先用后付

    /**
     * 额度
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 最大借款金额
     */
    public String getMaximumMargin() {
        return maximumMargin;
    }


    /**
     * 先用后付
     */
    public String getPayTime() {
        return payTime;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMaximumMargin(String maximumMargin) {
        this.maximumMargin = maximumMargin;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
