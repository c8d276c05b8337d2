/*
 * Plain data holder for one machine record with public fields. The boxed Integer and Double fields
 * stay null when nothing sets them, while delFlag defaults to 0.
 */
package com.solviza.bean;

public class Machine {

    public Integer machineryId;
    public Integer machineryOperatorId;
    public String sequenceNo;
    public String machineryName;
    public int delFlag;
    public String machineryType;
    public Double lon;
    public Double lat;
    public String machineryTypeName;
    public String machineryModel;
    public String machineryFactory;
    public String machineryFactoryTime;
    public String machineryImg;
    public String machineryRemark;
    public String createTime;
    public String updateTime;
}
