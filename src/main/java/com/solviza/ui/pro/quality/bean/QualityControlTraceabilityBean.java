/*
 * Holds one page of traceability records: four paging counters plus a list of entries. Each entry
 * carries company, name, image and link strings, a status code and a count. The class has only
 * getters and setters, with no checks or defaults, so every field stays null until set. The model
 * in this document exposes it as the payload of its paged resource.
 */
package com.solviza.ui.pro.quality.bean;

import java.util.List;

public class QualityControlTraceabilityBean {

    /**
     * Integer wrappers rather than int, so a counter that was never set reads as null rather than
     * 0.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer size;
    private Integer total;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either are shared with the caller.
     */
    private List<RecordListBean> recordList;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested so entries can be created, and filled by their setters, without an outer page
     * instance.
     */
    public static class RecordListBean {

        private Integer id;
        private String companyId;
        private String companyName;
        private String name;
        private String traceabilityId;
        private String coverUrl;
        private String qrCodeUrl;
        private String cropsTypeName;
        /**
         * Kept as a raw Integer code; the model filters its request on status "10", so rows it
         * loads are expected to carry that code.
         */
        private Integer status;
        /**
         * Both timestamps are plain strings and are never parsed here, so their format is whatever
         * the source sends.
         */
        private String createTime;
        private String updateTime;
        private String h5Url;
        /**
         * Null, not zero, when the value was never set.
         */
        private Integer findCount;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTraceabilityId() {
            return traceabilityId;
        }

        public void setTraceabilityId(String traceabilityId) {
            this.traceabilityId = traceabilityId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getCropsTypeName() {
            return cropsTypeName;
        }

        public void setCropsTypeName(String cropsTypeName) {
            this.cropsTypeName = cropsTypeName;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public Integer getFindCount() {
            return findCount;
        }

        public void setFindCount(Integer findCount) {
            this.findCount = findCount;
        }
    }
}
