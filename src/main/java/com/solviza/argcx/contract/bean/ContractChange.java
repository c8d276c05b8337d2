/*
 * Carries a change request for one contract: the contract id, a change flag, a reason and remarks.
 * Every field is a String with a plain getter and setter.
 */
package com.solviza.argcx.contract.bean;

public class ContractChange {

    /**
     * Held as a String here, while other beans hold contract ids as numbers. Callers convert
     * between the two forms.
     */
    private String contractId;
    /**
     * A String rather than a boolean, so callers compare its text value. The bean applies no
     * default.
     */
    private String isChange;
    private String reason;
    private String remarks;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
