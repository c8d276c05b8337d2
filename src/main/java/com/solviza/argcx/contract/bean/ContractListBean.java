/*
 * Models one row of a contract list as parsed from JSON. Most getters return the stored value
 * unchanged. A few apply fallbacks so callers avoid nulls: contract and payment state become -1
 * when absent, newest id falls back to id, remaining payable falls back to "", and the supplement
 * list falls back to an empty list. Amounts are kept as Strings, so any arithmetic needs parsing
 * first.
 */
package com.solviza.argcx.contract.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractListBean implements Serializable {
    /**
     * Money values such as payable, paid, unpaid and remaining are Strings. Their format is
     * whatever the source sent, and this bean does no numeric checks.
     */
    private String amountPayable;
    private String archiveTime;
    private int changing;
    private Integer clientChange;
    private String clientId;
    private String clientName;
    private Integer clientRefuse;
    private String cluesId;
    private String comprehensivePrice;
    private String contractCode;
    /**
     * Primitive counters and flags such as this one read 0 when the JSON omits them. A count of 0
     * and a missing value cannot be told apart.
     */
    private int contractFileNum;
    private String contractNum;
    private String contractStateDesc;
    private String contractTotalAmount;
    private String contractType;
    private String contractTypeDesc;
    private String contractingPlace;
    private String corporateName;
    private String createTime;
    private int currentBatch;
    private String currentBatchDesc;
    private int days;
    private String farmName;
    /**
     * Boxed fields stay null when absent, and their getters return null as-is. Unboxing one into
     * an int without a check throws NullPointerException.
     */
    private Integer giftsLeasesType;
    private String giftsLeasesTypeDesc;
    private Integer give;
    private int giveNumber;
    private String giveValue;
    private Integer id;
    private int isOverdue;
    private int isSupplement;
    private Integer lease;
    private String leaseDeposit;
    private int leaseNumber;
    /**
     * Nullable on purpose: getNewestId treats null as "no newer version" and falls back to id.
     */
    private Integer newestId;
    private String offerId;
    private String paidAmount;
    private Integer paymentState;
    private String paymentStateDesc;
    private String paymentTime;
    private Integer paymentType;
    private String paymentTypeDesc;
    private String plantSeason;
    private String remainingPayable;
    private ArrayList<SupplementContract> supplementDTOList;
    private String unpaidAmount;
    private String updateDate;

    private int noReminder;


    /**
     * Maps a missing state to -1 so that callers comparing against real state codes get no match
     * instead of a NullPointerException.
     */
    public int getContractState() {
        return contractState == null ? -1 : contractState;
    }

    /**
     * Declared after its getter, but it is still a normal field. setContractState accepts null,
     * which the getter reports as -1.
     */
    private Integer contractState;

    /**
     * Returns Integer but never null: a missing payment state becomes -1, the same sentinel that
     * getContractState uses.
     */
    public Integer getPaymentState() {
        return paymentState == null ? -1 : paymentState;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getArchiveTime() {
        return archiveTime;
    }

    public Integer getClientChange() {
        // May return null when the JSON had no clientChange. This getter applies no default.
        return clientChange;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientRefuse() {
        return clientRefuse;
    }

    public String getCluesId() {
        return cluesId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public int getContractFileNum() {
        return contractFileNum;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getContractStateDesc() {
        return contractStateDesc;
    }

    public String getContractTotalAmount() {
        return contractTotalAmount;
    }

    public String getContractType() {
        return contractType;
    }

    public String getContractTypeDesc() {
        return contractTypeDesc;
    }

    public String getContractingPlace() {
        return contractingPlace;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentBatch() {
        return currentBatch;
    }

    public String getCurrentBatchDesc() {
        return currentBatchDesc;
    }

    public int getDays() {
        return days;
    }

    public String getFarmName() {
        return farmName;
    }

    public Integer getGiftsLeasesType() {
        return giftsLeasesType;
    }

    public String getGiftsLeasesTypeDesc() {
        return giftsLeasesTypeDesc;
    }

    public Integer getGive() {
        return give;
    }

    public int getGiveNumber() {
        return giveNumber;
    }

    public String getGiveValue() {
        return giveValue;
    }

    public Integer getId() {
        // May be null. It is also the fallback for getNewestId, so both can be null together.
        return id;
    }

    public int getIsOverdue() {
        return isOverdue;
    }

    public int getIsSupplement() {
        return isSupplement;
    }

    public Integer getLease() {
        return lease;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public int getLeaseNumber() {
        return leaseNumber;
    }

    public Integer getNewestId() {
        // For example, newestId null and id 42 gives 42, while newestId 57 and id 42 gives 57.
        // When both are null it returns null.
        return newestId == null ? id : newestId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentStateDesc() {
        return paymentStateDesc;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeDesc() {
        return paymentTypeDesc;
    }

    public String getPlantSeason() {
        return plantSeason;
    }

    public String getRemainingPayable() {
        // Both null and "" come back as "", so callers can display the value without a null check.
        return TextUtils.isEmpty(remainingPayable) ? "" : remainingPayable;
    }

    public ArrayList<SupplementContract> getSupplementDTOList() {
        // When the field is null, each call builds a new empty list that is not stored. Items
        // added to that list are lost; call setSupplementDTOList to keep them.
        return supplementDTOList == null ? new ArrayList<>() : supplementDTOList;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setArchiveTime(String archiveTime) {
        this.archiveTime = archiveTime;
    }

    public void setClientChange(Integer clientChange) {
        this.clientChange = clientChange;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientRefuse(Integer clientRefuse) {
        this.clientRefuse = clientRefuse;
    }

    public void setCluesId(String cluesId) {
        this.cluesId = cluesId;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractFileNum(int contractFileNum) {
        this.contractFileNum = contractFileNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setContractState(Integer contractState) {
        // Storing null here is allowed. getContractState turns it into -1.
        this.contractState = contractState;
    }

    public void setContractStateDesc(String contractStateDesc) {
        this.contractStateDesc = contractStateDesc;
    }

    public void setContractTotalAmount(String contractTotalAmount) {
        this.contractTotalAmount = contractTotalAmount;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeDesc(String contractTypeDesc) {
        this.contractTypeDesc = contractTypeDesc;
    }

    public void setContractingPlace(String contractingPlace) {
        this.contractingPlace = contractingPlace;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentBatch(int currentBatch) {
        this.currentBatch = currentBatch;
    }

    public void setCurrentBatchDesc(String currentBatchDesc) {
        this.currentBatchDesc = currentBatchDesc;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setGiftsLeasesType(Integer giftsLeasesType) {
        this.giftsLeasesType = giftsLeasesType;
    }

    public void setGiftsLeasesTypeDesc(String giftsLeasesTypeDesc) {
        this.giftsLeasesTypeDesc = giftsLeasesTypeDesc;
    }

    public void setGive(Integer give) {
        this.give = give;
    }

    public void setGiveNumber(int giveNumber) {
        this.giveNumber = giveNumber;
    }

    public void setGiveValue(String giveValue) {
        this.giveValue = giveValue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setIsSupplement(int isSupplement) {
        this.isSupplement = isSupplement;
    }

    public void setLease(Integer lease) {
        this.lease = lease;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public void setLeaseNumber(int leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public void setNewestId(Integer newestIdValue) {
        // Null re-enables the getter's fallback to id.
        this.newestId = newestIdValue;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentState(Integer paymentState) {
        // Null is allowed and reads back as -1 through getPaymentState.
        this.paymentState = paymentState;
    }

    public void setPaymentStateDesc(String paymentStateDesc) {
        this.paymentStateDesc = paymentStateDesc;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeDesc(String paymentTypeDesc) {
        this.paymentTypeDesc = paymentTypeDesc;
    }

    public void setPlantSeason(String plantSeason) {
        this.plantSeason = plantSeason;
    }

    public void setRemainingPayable(String remainingPayable) {
        this.remainingPayable = remainingPayable;
    }

    public void setSupplementDTOList(ArrayList<SupplementContract> supplementDTOList) {
        // Stores the given list as-is. Null makes the getter return a new empty list on each call.
        this.supplementDTOList = supplementDTOList;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

}
