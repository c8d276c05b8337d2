/*
 * Holds the query parameters for a contract list request: farmer, organisation, page, page size,
 * source and status. Every field is a String, including the paging numbers, so callers must pass
 * text such as "1" or "20".
 */
package com.solviza.argcx.contract.bean;

public class ContractReqBean {

    private String farmerId;//农户id
    private String orgCode;
    /**
     * A String, not an int. The bean never checks that it holds digits or a positive value.
     */
    private String page;//页码
    private String pageSize;//页面的显示多少条数据
    private String source;//合同来源
    /**
     * Read and written unchanged. The bean neither limits nor checks which status codes are sent.
     */
    private String status;//查询状态


    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
