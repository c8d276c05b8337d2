/*
 * Records one signing entry for a contract document. It links an account and an employee to a
 * contract, a document, a file and a sign flow, together with the file and signing URLs, a sign
 * flag, the sign order and a sign time. Every field is either a boxed Integer or a String, so any
 * value missing from the source stays null rather than 0. The getters return stored values with no
 * defaults and the setters store arguments unchanged, so callers must null-check before unboxing.
 */
package com.solviza.argcx.contract.bean;

public class ContractSignBean {

    private String accountId;
    private String accountName;
    private String cluesId;
    /**
     * The contract id is a nullable Integer here, while the id is a String in ContractChange.
     * Convert the value when passing it between the two beans.
     */
    private Integer contractId;
    private Integer docId;
    private String employeeId;
    private Integer fileId;
    private String fileName;
    private String fileUrl;
    private Integer id;
    /**
     * Boxed, so a missing value stays null, separate from any numeric sign state. Unboxing it to
     * an int without a check throws NullPointerException.
     */
    private Integer isSign;
    private Integer signFlowId;
    /**
     * Nullable like the other Integer fields. The bean does not enforce an order or uniqueness
     * across entries.
     */
    private Integer signOrder;
    /**
     * Kept as raw text. No date parsing or format check happens here.
     */
    private String signTime;
    /**
     * Stored and returned unchanged. The bean does not check the URL.
     */
    private String signUrl;
    private String uniqueId;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCluesId() {
        return cluesId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public Integer getDocId() {
        return docId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Integer getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public Integer getSignFlowId() {
        return signFlowId;
    }

    public Integer getSignOrder() {
        return signOrder;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCluesId(String cluesId) {
        this.cluesId = cluesId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setDocId(Integer docId) {
        this.docId = docId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public void setSignFlowId(Integer signFlowId) {
        this.signFlowId = signFlowId;
    }

    public void setSignOrder(Integer signOrder) {
        this.signOrder = signOrder;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
