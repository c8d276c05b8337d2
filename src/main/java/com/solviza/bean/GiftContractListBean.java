/*
 * Serializable bean for one gift or lease contract row, held as mostly raw strings and numbers. It
 * nests a list of supplement contract entries. A few getters substitute defaults for missing data:
 * contractState and paymentState fall back to -1, newestId falls back to id, and remainingPayable
 * and the supplement list fall back to empty values. The other getters hand back exactly what the
 * setters stored.
 */
package com.solviza.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftContractListBean implements Serializable {

    /**
     * Fields typed Integer can stay null when never set, while int fields default to 0. Only the
     * boxed ones can tell "absent" apart from zero, and getters other than the ones with explicit
     * fallbacks return that null unchanged.
     */
    private String amountPayable;
    private String archiveTime;
    private int changing;
    private Integer clientChange;
    private String clientId;
    private String clientName;
    private Integer clientRefuse;
    private String cluesId;
    private String contractCode;
    private int contractFileNum;
    private Integer contractState;
    private String contractStateDesc;
    private String contractTotalAmount;
    private Integer contractType;
    private String contractTypeDesc;
    private String contractingPlace;
    private String corporateName;
    private String createTime;
    private int currentBatch;
    private String currentBatchDesc;
    private int days;
    private String farmName;
    private int giftsLeasesType;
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
    private String offerId;
    private String paidAmount;
    private Integer paymentState;
    private String paymentStateDesc;
    private String paymentTime;
    private Integer paymentType;
    private String paymentTypeDesc;
    private String plantSeason;
    private String remainingPayable;
    private String unpaidAmount;
    private Integer newestId;

    /**
     * Left null until set. Read it through getSupplementDTOList, which hides the null.
     */
    private ArrayList<SupplementContract> supplementDTOList;

    /**
     * Unboxes with a -1 sentinel for null, so an unset or null-set state reads as -1 and a stored
     * 3 reads as 3. The return type is int even though the field and setter use Integer.
     */
    public int getContractState() {
        return contractState == null ? -1 : contractState;
    }

    /**
     * Returns Integer, but the value is never null: a missing paymentState comes back as -1.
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

    public String getContractStateDesc() {
        return contractStateDesc;
    }

    public String getContractTotalAmount() {
        return contractTotalAmount;
    }

    public Integer getContractType() {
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

    public int getGiftsLeasesType() {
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

    /**
     * Falls back to id when newestId is null. For example, newestId null and id 12 gives 12. It
     * returns null only when both are null.
     */
    public Integer getNewestId() {
        return newestId==null? id : newestId;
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
        // TextUtils.isEmpty treats null and zero-length alike, so callers always get a non-null
        // string.
        return TextUtils.isEmpty(remainingPayable) ? "" : remainingPayable;
    }

    /**
     * When the field is null, this returns a new empty list that is not stored on the bean. Items
     * added to that list are lost, so use setSupplementDTOList to attach a list.
     */
    public ArrayList<SupplementContract> getSupplementDTOList() {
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

    /**
     * Storing null is allowed; getContractState then reports -1.
     */
    public void setContractState(Integer contractState) {
        this.contractState = contractState;
    }

    public void setContractStateDesc(String contractStateDesc) {
        this.contractStateDesc = contractStateDesc;
    }

    public void setContractTotalAmount(String contractTotalAmount) {
        this.contractTotalAmount = contractTotalAmount;
    }

    public void setContractType(Integer contractType) {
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

    /**
     * The Integer argument is unboxed into an int field, so passing null throws
     * NullPointerException. A non-null value is stored as is.
     */
    public void setGiftsLeasesType(Integer value) {
        this.giftsLeasesType = value;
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

    /**
     * Passing null makes getNewestId fall back to id again.
     */
    public void setNewestId(Integer value) {
        this.newestId = value;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentState(Integer paymentState) {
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
        this.supplementDTOList = supplementDTOList;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }



    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * GiftContractListBean. Serializing one entry also serializes the outer bean, which is why
     * both implement Serializable.
     */
    public class SupplementContract implements Serializable {

        private String cluesId;
        private Integer contractId;
        private int creditId;
        private String name;
        private String url;

        public String getCluesId() {
            return cluesId;
        }

        public Integer getContractId() {
            return contractId;
        }

        public int getCreditId() {
            return creditId;
        }

        public String getMd5Value() {
            return "";
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setCluesId(String cluesId) {
            this.cluesId = cluesId;
        }

        public void setContractId(Integer contractId) {
            this.contractId = contractId;
        }

        public void setCreditId(int creditId) {
            this.creditId = creditId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
