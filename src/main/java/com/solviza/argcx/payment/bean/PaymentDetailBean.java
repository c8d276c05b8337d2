/*
 * Holds the payment plan of a contract: a type code with its description, the contract total, an
 * interest time, and two lists of CashBean rows, one for cash and one for credit. The setters
 * store each list reference as given and the getters return that same reference, so any change a
 * caller makes to the list is visible here.
 */
package com.solviza.argcx.payment.bean;

import java.util.List;

public class PaymentDetailBean {

  public String paymentType;
  public String paymentTypeDesc;
  public String contractTotalAmount;
  public String interestTime;
  /**
   * cashValue and creditValue read null until set. A caller iterating them must check for null
   * first.
   */
  public List<CashBean> cashValue;
  public List<CashBean> creditValue;

  public String getPaymentType() {
    return paymentType;
  }

  public String getPaymentTypeDesc() {
    return paymentTypeDesc;
  }

  public String getContractTotalAmount() {
    return contractTotalAmount;
  }

  public String getInterestTime() {
    return interestTime;
  }

  public List<CashBean> getCashValue() {
    return cashValue;
  }

  public List<CashBean> getCreditValue() {
    return creditValue;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public void setPaymentTypeDesc(String paymentTypeDesc) {
    this.paymentTypeDesc = paymentTypeDesc;
  }

  public void setContractTotalAmount(String contractTotalAmount) {
    this.contractTotalAmount = contractTotalAmount;
  }

  public void setInterestTime(String interestTime) {
    this.interestTime = interestTime;
  }

  public void setCashValue(List<CashBean> cashValue) {
    this.cashValue = cashValue;
  }

  public void setCreditValue(List<CashBean> creditValue) {
    this.creditValue = creditValue;
  }

}
