/*
 * Mutable holder for one payment row. PaymentDetailBean keeps two lists of these, cashValue and
 * creditValue. Each field has one getter and one setter that store or return the value unchanged.
 */
package com.solviza.argcx.payment.bean;

public class CashBean {


  /**
   * The String fields read null until set, while isComplete and paymentNum are primitives that
   * read 0.
   */
  private String batchPaymentDesc;
  private String id;
  private int isComplete;
  private String needAmount;

  /**
   * These accessors appear before remainingAmount is declared below. Java allows a method to use a
   * field declared later, so the order has no effect.
   */
  public String getRemainingAmount() {
    return remainingAmount;
  }

  public void setRemainingAmount(String remainingAmount) {
    this.remainingAmount = remainingAmount;
  }

  private String offerId;
  private String payment;
  private String paymentInterestTime;
  private int paymentNum;
  /**
   * paymentProportion and the amount fields are text, so any numeric use means parsing them first.
   */
  private String paymentProportion;
  private String paymentTime;
  private String remainingAmount;
  private String type;

  public String getBatchPaymentDesc() {
    return batchPaymentDesc;
  }

  public String getId() {
    return id;
  }

  public int getIsComplete() {
    return isComplete;
  }

  public String getNeedAmount() {
    return needAmount;
  }

  public String getOfferId() {
    return offerId;
  }

  public String getPayment() {
    return payment;
  }

  public String getPaymentInterestTime() {
    return paymentInterestTime;
  }

  public int getPaymentNum() {
    return paymentNum;
  }

  public String getPaymentProportion() {
    return paymentProportion;
  }

  public String getPaymentTime() {
    return paymentTime;
  }

  public String getType() {
    return type;
  }

  public void setBatchPaymentDesc(String batchPaymentDesc) {
    this.batchPaymentDesc = batchPaymentDesc;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsComplete(int isComplete) {
    this.isComplete = isComplete;
  }

  public void setNeedAmount(String needAmount) {
    this.needAmount = needAmount;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  public void setPayment(String payment) {
    this.payment = payment;
  }

  public void setPaymentInterestTime(String paymentInterestTime) {
    this.paymentInterestTime = paymentInterestTime;
  }

  public void setPaymentNum(int paymentNum) {
    this.paymentNum = paymentNum;
  }

  public void setPaymentProportion(String paymentProportion) {
    this.paymentProportion = paymentProportion;
  }

  public void setPaymentTime(String paymentTime) {
    this.paymentTime = paymentTime;
  }

  public void setType(String type) {
    this.type = type;
  }
}
