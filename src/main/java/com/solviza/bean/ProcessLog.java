/*
 * Maps one work-log row for Room in the worklog table and also serves as a fastjson and
 * Java-serializable transfer object. Each row hangs off a WorkLogEntity through workLogRequestId,
 * so deleting that parent row cascades and removes its rows here. The unique index keeps id
 * distinct across rows, while _id is the local key Room fills in on insert. processLogInfos lives
 * only in memory and workAction is left out of JSON output; everything else is plain getters and
 * setters.
 */
package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.database.entity.WorkLogEntity;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "worklog",indices = {@Index(value = "id",unique = true),@Index(value = "workLogRequestId")},
foreignKeys = {@ForeignKey(entity = WorkLogEntity.class,onDelete = ForeignKey.CASCADE,parentColumns = "_id",
        childColumns = "workLogRequestId")})
public class ProcessLog implements Serializable {
    // Fixed stream version, so Java-serialized instances still read back after compatible field
    // changes.
    private static final long serialVersionUID = 1584717867201773629L;

    // Leave at 0 before insert so Room assigns the next row id; a nonzero value is written as
    // given.
    @PrimaryKey(autoGenerate = true)
    public long _id;
    // Must equal the _id of an existing WorkLogEntity row, since Room enforces the foreign key and
    // rejects the insert otherwise.
    public long workLogRequestId;

    //默认为空
    private String id = "";
    private int planId;
    private int processId;
    private int landId;
    private String landName;
    private String processName;
    private String cropNmae;
    private String creator;
    private String processTime;
    private LandVo landVo;
    // Marked @Ignore, so Room neither stores nor loads it; after a database read it stays null
    // until set by hand.
    public @Ignore List<ProcessLogInfo> processLogInfos;
    public List<Integer> logTypes;
    private String processDate;
    private String date;
    // fastjson skips this field when writing JSON, so it never appears in serialized output.
    @JSONField(serialize = false)
    public WorkAction workAction;

    public String getCreator() {
        return creator;
    }

    public String getCropNmae() {
        return cropNmae;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public int getLandId() {
        return landId;
    }

    public String getLandName() {
        return landName;
    }

    public LandVo getLandVo() {
        return landVo;
    }

    public List<Integer> getLogTypes() {
        return logTypes;
    }

    public int getPlanId() {
        return planId;
    }

    public String getProcessDate() {
        return processDate;
    }

    public int getProcessId() {
        return processId;
    }

    public List<ProcessLogInfo> getProcessLogInfos() {
        return processLogInfos;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessTime() {
        return processTime;
    }


    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCropNmae(String cropNmae) {
        this.cropNmae = cropNmae;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public void setLandVo(LandVo landVo) {
        this.landVo = landVo;
    }

    public void setLogTypes(List<Integer> logTypes) {
        this.logTypes = logTypes;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public void setProcessLogInfos(List<ProcessLogInfo> processLogInfos) {
        this.processLogInfos = processLogInfos;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    @Override
    public String toString() {
        // Prints the business fields only; _id, workLogRequestId, landVo, date and workAction are
        // left out.
        return "ProcessLog{" +
                "id='" + id + '\'' +
                ", planId=" + planId +
                ", processId=" + processId +
                ", landId=" + landId +
                ", landName='" + landName + '\'' +
                ", processName='" + processName + '\'' +
                ", cropNmae='" + cropNmae + '\'' +
                ", creator='" + creator + '\'' +
                ", processTime='" + processTime + '\'' +
                ", processLogInfos=" + processLogInfos +
                ", logTypes=" + logTypes +
                ", processDate='" + processDate + '\'' +
                '}';
    }
}
