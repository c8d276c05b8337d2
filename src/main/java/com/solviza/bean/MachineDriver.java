/*
 * Describes a machine operator: identity and licence image references, audit and rating fields,
 * and the list of machines the operator runs.
 */
package com.solviza.bean;

import java.util.List;

/**
 * 机手，托管公司
 */
public class MachineDriver {

    public List<Machine> machineryVos;
    public Integer machineryOperatorId;
    public String machineryOperatorName;
    public String workingTime;
    public String workingTimeCode;
    public String processCodes;
    public String processNames;
    public String machineryOperatorPhone;
    public Integer agreement ;

    public String idNumber;
    public String idFaceImg;
    public String idBackImg;
    public String machineryOperatorImg;
    public String drivingNumber;
    public String drivingFaceImg;
    public String drivingBackImg;
    public Integer starRating;
    public Integer auditStatus;
    public String source;
    public String auditFailedReson;

    public Integer delFlag;

    public int creatorId;
    public String createTime;
    public String updateTime;

    /**
     * Sets agreement and starRating to 0 and auditStatus to -1 so these boxed fields start
     * non-null. Other boxed fields, such as delFlag and machineryOperatorId, stay null.
     */
    public MachineDriver() {
        this.agreement= 0;
        this.auditStatus = -1;
        this.starRating = 0;
    }
}
