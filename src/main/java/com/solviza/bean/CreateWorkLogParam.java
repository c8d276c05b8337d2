/*
 * Assembles a work log with every child list loaded, for creating or sending one log. It inherits
 * the log columns from WorkLogEntity. Each Relation list is filled by Room with the rows of one
 * child table whose workLogRequestId equals this log's _id. When the object is built by hand
 * instead of loaded by Room, the setters supply the lists and inherited fields directly. Any list
 * Room finds no rows for is empty rather than null.
 */
package com.solviza.bean;

import androidx.room.Relation;

import com.solviza.database.entity.WorkLogEntity;

import java.util.List;

/**
 * 添加一条作业日志的参数
 */
public class CreateWorkLogParam extends WorkLogEntity {

    /**
     * Room only fills this list when a DAO query returns this type. It runs a separate child query
     * for each relation after reading the parent row.
     */
    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Arable> arables;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Fertilizer> fertilizers;
    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Irrigate> irrigates;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Machinery> machineries;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Pesticide> pesticides;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<LogPhoto> photos;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<CreateSeedBean> seeds;

    @Relation(parentColumn = "_id" ,entityColumn = "workLogRequestId")
    private List<Till> tills;

    public List<Arable> getArables() {
        return arables;
    }

    /**
     * farmId, landIds, planId, processId and processTime are declared in WorkLogEntity. These
     * accessors expose them in bean form alongside the child lists.
     */
    public String getFarmId() {
        return farmId;
    }

    public List<Fertilizer> getFertilizers() {
        return fertilizers;
    }

    public List<Irrigate> getIrrigates() {
        return irrigates;
    }

    public List<String> getLandIds() {
        return landIds;
    }

    public List<Machinery> getMachineries() {
        return machineries;
    }

    public List<Pesticide> getPesticides() {
        return pesticides;
    }

    public List<LogPhoto> getPhotos() {
        return photos;
    }

    public String getPlanId() {
        return planId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessTime() {
        return processTime;
    }

    public List<CreateSeedBean> getSeeds() {
        return seeds;
    }

    public List<Till> getTills() {
        return tills;
    }

    public void setArables(List<Arable> arables) {
        this.arables = arables;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFertilizers(List<Fertilizer> fertilizers) {
        this.fertilizers = fertilizers;
    }

    public void setIrrigates(List<Irrigate> irrigates) {
        this.irrigates = irrigates;
    }

    public void setLandIds(List<String> landIds) {
        this.landIds = landIds;
    }

    public void setMachineries(List<Machinery> machineries) {
        this.machineries = machineries;
    }

    public void setPesticides(List<Pesticide> pesticides) {
        this.pesticides = pesticides;
    }

    public void setPhotos(List<LogPhoto> photos) {
        this.photos = photos;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setSeeds(List<CreateSeedBean> seeds) {
        this.seeds = seeds;
    }

    public void setTills(List<Till> tills) {
        this.tills = tills;
    }

    /**
     * Each child list prints through its elements' own toString, so seeds show the raw
     * CreateSeedBean fields.
     */
    @Override
    public String toString() {
        return "CreateWorkLogParam{" +
                "farmId='" + farmId + '\'' +
                ", planId='" + planId + '\'' +
                ", processId='" + processId + '\'' +
                ", processTime='" + processTime + '\'' +
                ", landIds=" + landIds +
                ", seeds=" + seeds +
                ", fertilizers=" + fertilizers +
                ", pesticides=" + pesticides +
                ", machineries=" + machineries +
                ", irrigates=" + irrigates +
                ", arables=" + arables +
                ", tills=" + tills +
                ", photos=" + photos +
                '}';
    }
}
