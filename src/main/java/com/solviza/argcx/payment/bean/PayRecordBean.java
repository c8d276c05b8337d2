/*
 * Serializable record of one payment. Every field is public and also has a getter and setter, so a
 * direct field write and a setter call change the same value. getTime is the only method that does
 * more than pass a value through: it returns payTime with a fixed label in front.
 */
package com.solviza.argcx.payment.bean;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, Java derives one from the class structure. Adding,
 * removing or retyping a field changes it, so previously serialized copies will no longer
 * deserialize.
 */
public class PayRecordBean implements Serializable {


  public String clientName;
  public String amount;
  public String batch;
  /**
   * batchComplete, status and terminalType are primitives that read 0 until set. The other fields
   * are references that read null.
   */
  public int batchComplete;
  public String clientId;
  public String code;
  public String confirmAmount;
  public String contractCode;
  public String contractTotalAmount;
  public String id;
  public String offerId;

  /**
   * Concatenates the label with payTime. If payTime is null, Java string concatenation appends the
   * text "null" after the label instead of failing. getPayTime, by contrast, returns the raw
   * value.
   */
  public String getTime() {
    return "支付时间："+payTime;
  }

  /**
   * payTime is declared after getTime uses it. That is legal because methods may reference fields
   * declared anywhere in the class.
   */
  public String payTime;
  public String payType;
  public String payTypeDesc;
  public String qkTime;
  public String remainingAmount;
  public String remarks;
  public int status;
  public String statusDesc;
  public int terminalType;

  public String getClientName() {
    return clientName;
  }

  public String getAmount() {
    return amount;
  }

  public String getBatch() {
    return batch;
  }

  public int getBatchComplete() {
    return batchComplete;
  }

  public String getClientId() {
    return clientId;
  }

  public String getCode() {
    return code;
  }

  public String getConfirmAmount() {
    return confirmAmount;
  }

  public String getContractCode() {
    return contractCode;
  }

  public String getContractTotalAmount() {
    return contractTotalAmount;
  }

  public String getId() {
    return id;
  }

  public String getOfferId() {
    return offerId;
  }

  public String getPayTime() {
    return payTime;
  }

  public String getPayType() {
    return payType;
  }

  public String getPayTypeDesc() {
    return payTypeDesc;
  }

  public String getQkTime() {
    return qkTime;
  }

  public String getRemainingAmount() {
    return remainingAmount;
  }

  public String getRemarks() {
    return remarks;
  }

  public int getStatus() {
    return status;
  }

  public String getStatusDesc() {
    return statusDesc;
  }

  public int getTerminalType() {
    return terminalType;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBatch(String batch) {
    this.batch = batch;
  }

  public void setBatchComplete(int batchComplete) {
    this.batchComplete = batchComplete;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setConfirmAmount(String confirmAmount) {
    this.confirmAmount = confirmAmount;
  }

  public void setContractCode(String contractCode) {
    this.contractCode = contractCode;
  }

  public void setContractTotalAmount(String contractTotalAmount) {
    this.contractTotalAmount = contractTotalAmount;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  public void setPayTime(String payTime) {
    this.payTime = payTime;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setPayTypeDesc(String payTypeDesc) {
    this.payTypeDesc = payTypeDesc;
  }

  public void setQkTime(String qkTime) {
    this.qkTime = qkTime;
  }

  public void setRemainingAmount(String remainingAmount) {
    this.remainingAmount = remainingAmount;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setStatusDesc(String statusDesc) {
    this.statusDesc = statusDesc;
  }

  public void setTerminalType(int terminalType) {
    this.terminalType = terminalType;
  }

}
