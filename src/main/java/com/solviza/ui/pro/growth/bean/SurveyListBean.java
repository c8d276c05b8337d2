/*
 * The shape of the survey-list response: a total count, a status code and a list of DataBean rows.
 * SurveyAdapter renders one row per DataBean. Each field is reached through a getter and setter
 * pair with no logic, so any field left unset stays null for Strings and 0 for ints.
 */
package com.solviza.ui.pro.growth.bean;

import java.util.List;

public class SurveyListBean {

    private int count;
    private int code;
    /**
     * The list stays null unless set, and the bean itself never substitutes an empty list.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One survey row. The adapter branches on completeStatus and reads the timestamps, names, id
     * and typeName for display and for the web page URLs.
     */
    public static class DataBean {

        private String cropName;
        private String createByName;
        /**
         * All timestamps are kept as raw strings. SurveyAdapter cuts createTime and updateTime by
         * length and the execute times to ten characters, so their length matters to the display.
         */
        private String createTime;
        private String executeEndTime;
        private String executeStartTime;
        private int executorId;
        private String executorName;
        private String farmName;
        /**
         * This int is concatenated into the id query parameter of both the edit and the detail
         * URLs.
         */
        private int id;
        private String landName;
        private String quotaName;
        private String remarks;
        /**
         * typeName is the text shown as the survey type on rows whose status is not "0".
         */
        private String typeName;
        private String updateByName;
        private String updateTime;
        /**
         * completeStatus is a String, not an int, so the adapter compares it with the literal "0",
         * and a null value counts as not "0".
         */
        private String completeStatus;
        /**
         * type is a separate numeric field from typeName, and the adapter displays only typeName.
         */
        private int type;
        private int updateBy;
        public String getCropName() {
            return cropName;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public String getCreateByName() {
            return createByName;
        }

        public void setCreateByName(String createByName) {
            this.createByName = createByName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExecuteEndTime() {
            return executeEndTime;
        }

        public void setExecuteEndTime(String executeEndTime) {
            this.executeEndTime = executeEndTime;
        }

        public String getExecuteStartTime() {
            return executeStartTime;
        }

        public void setExecuteStartTime(String executeStartTime) {
            this.executeStartTime = executeStartTime;
        }

        public int getExecutorId() {
            return executorId;
        }

        public void setExecutorId(int executorId) {
            this.executorId = executorId;
        }

        public String getExecutorName() {
            return executorName;
        }

        public void setExecutorName(String executorName) {
            this.executorName = executorName;
        }

        public String getFarmName() {
            return farmName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLandName() {
            return landName;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }

        public String getQuotaName() {
            return quotaName;
        }

        public void setQuotaName(String quotaName) {
            this.quotaName = quotaName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUpdateByName() {
            return updateByName;
        }

        public void setUpdateByName(String updateByName) {
            this.updateByName = updateByName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(String completeStatus) {
            this.completeStatus = completeStatus;
        }

        public int getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(int updateBy) {
            this.updateBy = updateBy;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
