/*
 * Holds one execution record of a task: who carries it out, which farm and land it is on, its
 * position, remarks and status strings. Ids and coordinates are primitives, so unset fields
 * default to 0 and 0.0.
 */
package com.solviza.ui.pro.patrol.bean;

public class ExecutionBean {
    /**
     * completeStatus, resultType and type are free strings; no set of allowed values is enforced
     * here.
     */
    private String completeStatus;
    /**
     * createBy is a String while executorId is an int; the two are not linked in this class.
     */
    private String createBy;
    private int executorId;
    private String executorName;
    private int farmId;
    private String farmName;
    private int id;
    private int landId;
    private String landName;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as latitude 0, longitude 0, not
     * as missing.
     */
    private double lat;
    private double lon;
    private String remarks;
    private String resultType;
    private int taskMasterId;
    private String type;
    /**
     * typeName is stored separately from type; nothing here derives one from the other.
     */
    private String typeName;

    public String getCompleteStatus() {
        return completeStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getExecutorId() {
        return executorId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public int getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getId() {
        return id;
    }

    public int getLandId() {
        return landId;
    }

    public String getLandName() {
        return landName;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResultType() {
        return resultType;
    }

    public int getTaskMasterId() {
        return taskMasterId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setExecutorId(int executorId) {
        this.executorId = executorId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setFarmId(int farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setTaskMasterId(int taskMasterId) {
        this.taskMasterId = taskMasterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
