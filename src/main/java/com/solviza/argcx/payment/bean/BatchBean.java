/*
 * Mutable holder for one batch of a payment, with one getter and one setter per field and no
 * validation or conversion. Amounts and the completion marker are kept as text exactly as set, so
 * callers must parse them. PaymentRecordDetailBean carries a list of these as its
 * batchPaymentDTOList.
 */
package com.solviza.argcx.payment.bean;

public class BatchBean {

  /**
   * amountPaid, needAmount and waitAmount are text, not numbers. They read null until set, and
   * callers must parse them before doing arithmetic.
   */
  private String amountPaid;
  private String batch;
  private String batchDesc;
  private String batchPaymentDesc;
  /**
   * isComplete is a String here, while CashBean holds a field of the same name as an int. Code
   * that reads both classes must compare them differently.
   */
  private String isComplete;
  private String needAmount;
  /**
   * paymentType is a primitive, so it reads 0 until set, while every String field here reads null.
   */
  private int paymentType;
  private String paymentTypeDesc;
  private String state;
  private String waitAmount;

  public String getAmountPaid() {
    return amountPaid;
  }

  public String getBatch() {
    return batch;
  }

  public String getBatchDesc() {
    return batchDesc;
  }

  public String getBatchPaymentDesc() {
    return batchPaymentDesc;
  }

  public String getIsComplete() {
    return isComplete;
  }

  public String getNeedAmount() {
    return needAmount;
  }

  public int getPaymentType() {
    return paymentType;
  }

  public String getPaymentTypeDesc() {
    return paymentTypeDesc;
  }

  public String getState() {
    return state;
  }

  public String getWaitAmount() {
    return waitAmount;
  }

  public void setAmountPaid(String amountPaid) {
    this.amountPaid = amountPaid;
  }

  public void setBatch(String batch) {
    this.batch = batch;
  }

  public void setBatchDesc(String batchDesc) {
    this.batchDesc = batchDesc;
  }

  public void setBatchPaymentDesc(String batchPaymentDesc) {
    this.batchPaymentDesc = batchPaymentDesc;
  }

  public void setIsComplete(String isComplete) {
    this.isComplete = isComplete;
  }

  public void setNeedAmount(String needAmount) {
    this.needAmount = needAmount;
  }

  public void setPaymentType(int paymentType) {
    this.paymentType = paymentType;
  }

  public void setPaymentTypeDesc(String paymentTypeDesc) {
    this.paymentTypeDesc = paymentTypeDesc;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setWaitAmount(String waitAmount) {
    this.waitAmount = waitAmount;
  }
}
