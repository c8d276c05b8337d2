/*
 * Holds the full detail of one payment record: contract and client identifiers, amounts as text,
 * type codes, and a list of BatchBean entries for its batches. Each field has a plain getter and
 * setter that store and return values unchanged.
 */
package com.solviza.argcx.payment.bean;

import java.util.List;

public class PaymentRecordDetailBean {

  /**
   * batch and payType are boxed Integers, so they can be null. Assigning either getter's result to
   * an int when it is null throws a NullPointerException.
   */
  public Integer getBatch() {
    return batch;
  }

  public void setBatch(Integer batch) {
    this.batch = batch;
  }

  /**
   * The String fields, including all amounts, read null until set and are never parsed here.
   */
  private String agentPayUser;
  private String amount;
  private Integer batch;
  /**
   * The setter keeps the caller's list reference, so later edits to that list show up through
   * getBatchPaymentDTOList.
   */
  private List<BatchBean> batchPaymentDTOList;
  private String clientId;
  private String clientName;
  /**
   * collectionType, paymentType and totalComplete are primitives that read 0 until set. A 0
   * therefore cannot be told apart from a value that was never provided.
   */
  private int collectionType;
  private String contractCode;
  private String contractId;
  private String contractTotalAmount;
  private String fileId;
  private String id;
  private String needAmount;
  /**
   * payType is an Integer while paymentType is an int. Null is only possible for payType.
   */
  private Integer payType;
  private String payTypeDesc;
  private int paymentType;
  private String remainingPayableAmount;
  private String remarks;
  private String submitter;
  private String thisPayment;
  private int totalComplete;
  private String voucher;
  private String waitAmount;

  public String getAgentPayUser() {
    return agentPayUser;
  }

  public String getAmount() {
    return amount;
  }


  public List<BatchBean> getBatchPaymentDTOList() {
    return batchPaymentDTOList;
  }

  public String getClientId() {
    return clientId;
  }

  public String getClientName() {
    return clientName;
  }

  public int getCollectionType() {
    return collectionType;
  }

  public String getContractCode() {
    return contractCode;
  }

  public String getContractId() {
    return contractId;
  }

  public String getContractTotalAmount() {
    return contractTotalAmount;
  }

  public String getFileId() {
    return fileId;
  }

  public String getId() {
    return id;
  }

  public String getNeedAmount() {
    return needAmount;
  }

  public Integer getPayType() {
    return payType;
  }

  public String getPayTypeDesc() {
    return payTypeDesc;
  }

  public int getPaymentType() {
    return paymentType;
  }

  public String getRemainingPayableAmount() {
    return remainingPayableAmount;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getSubmitter() {
    return submitter;
  }

  public String getThisPayment() {
    return thisPayment;
  }

  public int getTotalComplete() {
    return totalComplete;
  }

  public String getVoucher() {
    return voucher;
  }

  public String getWaitAmount() {
    return waitAmount;
  }

  public void setAgentPayUser(String agentPayUser) {
    this.agentPayUser = agentPayUser;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }


  public void setBatchPaymentDTOList(List<BatchBean> batchPaymentDTOList) {
    this.batchPaymentDTOList = batchPaymentDTOList;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setCollectionType(int collectionType) {
    this.collectionType = collectionType;
  }

  public void setContractCode(String contractCode) {
    this.contractCode = contractCode;
  }

  public void setContractId(String contractId) {
    this.contractId = contractId;
  }

  public void setContractTotalAmount(String contractTotalAmount) {
    this.contractTotalAmount = contractTotalAmount;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNeedAmount(String needAmount) {
    this.needAmount = needAmount;
  }

  public void setPayType(Integer payType) {
    this.payType = payType;
  }

  public void setPayTypeDesc(String payTypeDesc) {
    this.payTypeDesc = payTypeDesc;
  }

  public void setPaymentType(int paymentType) {
    this.paymentType = paymentType;
  }

  public void setRemainingPayableAmount(String remainingPayableAmount) {
    this.remainingPayableAmount = remainingPayableAmount;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setSubmitter(String submitter) {
    this.submitter = submitter;
  }

  public void setThisPayment(String thisPayment) {
    this.thisPayment = thisPayment;
  }

  public void setTotalComplete(int totalComplete) {
    this.totalComplete = totalComplete;
  }

  public void setVoucher(String voucher) {
    this.voucher = voucher;
  }

  public void setWaitAmount(String waitAmount) {
    this.waitAmount = waitAmount;
  }

}
