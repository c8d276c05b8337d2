/*
 * Holds one irrigation group's details as fastjson reads them, with its equipment list and its
 * open and closed counts kept as strings. Besides plain accessors, it derives two values from the
 * stored fields each time they are called: whether the group is switched on, from switchState, and
 * a StrategyLabel whose colour, icons and name depend on groupType.
 */
package com.solviza.fertilizer.control.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.fertilizer.control.R;

import java.util.List;

public class GroupDetailBean {


    private String desc;
    private String equCloseCounts;
    private String equCounts;
    private String equOpenCounts;
    private List<EquipmentBean> equipmentList;
    private String extFarmId;
    /**
     * The alternate name lets fastjson fill this field from a groupName key as well as from name,
     * so both payload shapes land in the same place.
     */
    @JSONField(alternateNames = "groupName")
    private String name;
    private String groupType;
    private String groupTypeName;
    /**
     * This field likewise accepts a groupId key as well as id.
     */
    @JSONField(alternateNames = "groupId")
    private String id;
    private String lastOpenTime;
    private String switchState;

    public String getDesc() {
        return desc;
    }

    public String getEquCloseCounts() {
        return equCloseCounts;
    }

    public String getEquCounts() {
        return equCounts;
    }

    public String getEquOpenCounts() {
        return equOpenCounts;
    }

    public List<EquipmentBean> getEquipmentList() {
        return equipmentList;
    }

    public String getExtFarmId() {
        return extFarmId;
    }

    public String getName() {
        return name;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public String getId() {
        return id;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    /**
     * This is kept out of serialized JSON so the derived flag is not written back as an extra
     * property. Only the exact string "1" counts as open; null, "0" or any other value gives
     * false, because TextUtils.equals accepts null.
     */
    @JSONField(serialize = false)
    public boolean isOpen() {
        return TextUtils.equals(switchState, "1");
    }

    public String getSwitchState() {
        return switchState;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEquCloseCounts(String equCloseCounts) {
        this.equCloseCounts = equCloseCounts;
    }

    public void setEquCounts(String equCounts) {
        this.equCounts = equCounts;
    }

    public void setEquOpenCounts(String equOpenCounts) {
        this.equOpenCounts = equOpenCounts;
    }

    public void setEquipmentList(List<EquipmentBean> equipmentList) {
        this.equipmentList = equipmentList;
    }

    public void setExtFarmId(String extFarmId) {
        this.extFarmId = extFarmId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    /**
     * Builds a new label on each call. Only a groupType of "0" gets the green colour, the green
     * icon, the green-bordered shape and the first name. Every other value gets the blue set and
     * the second name, so "1", "" and null all give blue; the literal-first equals keeps null from
     * throwing.
     */
    public StrategyLabel strategyLabel() {
        StrategyLabel label = new StrategyLabel();
        if ("0".equals(this.getGroupType())) {
            label.setColor(R.color.control_color_green);
            label.setLeftDrawable(R.mipmap.control_icon_rotating_irrigation_group_green);
            label.setRightDrawable(R.drawable.control_shape_1a13c26b_border_13c26b_r4);
            label.setName("普通");
        } else {
            label.setColor(R.color.control_color_3bc2cd);
            label.setLeftDrawable(R.mipmap.control_rotating_irrigation_group_blue);
            label.setRightDrawable(R.drawable.control_shape_1a3bc2cd_border_3bc2cd_r4);
            label.setName("补灌");
        }
        return label;
    }
}
