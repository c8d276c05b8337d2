/*
 * Holds one irrigation task as plain mutable properties: ids, names, status, start and estimated
 * end times and total durations, all kept as strings, plus a list of EquipmentBean entries and a
 * list of IrrigationGroupBean entries. Each getter returns its field exactly as stored and each
 * setter replaces it with no check, so null, empty or unparsed text passes straight through. Two
 * nested static classes describe an equipment entry and a plan group with numeric ids and int
 * durations, so code that mixes them with the outer string durations has to convert between the
 * two forms.
 */
package com.solviza.fertilizer.control.bean;

import java.util.List;

public class Task {

    /**
     * Free text with no format imposed; none of the string fields below is checked or trimmed
     * either.
     */
    private String cancelReason;
    private String estimateEndTime;
    /**
     * Kept as a string even though it reads like a count, so comparing or incrementing it needs a
     * parse that must cope with null or empty text.
     */
    private String executeNumber;
    private String farmIrrigationTaskPlanId;
    private String irrigationPlanId;
    private String irrigationSystemId;
    private String irrigationSystemName;
    private String serialNo;
    /**
     * startTime and estimateEndTime are raw strings; nothing in this class parses, orders or
     * compares them, so any date format rule lives with the caller.
     */
    private String startTime;
    private String strategyName;
    private String strategyType;
    /**
     * An uninterpreted string; no method here maps it to a state or checks it against a set of
     * allowed values.
     */
    private String taskStatus;
    /**
     * The four totals are strings, unlike the int durations of PlanGroupListDTO below, so
     * arithmetic on them needs a parse that handles null or empty values; nothing here keeps them
     * consistent with each other.
     */
    private String totalFertilizationAfterDuration;
    private String totalFertilizationBeforeDuration;
    private String totalFertilizationDuration;
    private String totalIrrigationDuration;
    /**
     * Both lists start as null until their setters run; there is no empty-list default, so callers
     * must check for null before iterating.
     */
    private List<EquipmentBean> irrigationProgramTaskEquipmentVOS;
    private List<IrrigationGroupBean> planGroupList;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getEstimateEndTime() {
        return estimateEndTime;
    }

    public String getExecuteNumber() {
        return executeNumber;
    }

    public String getFarmIrrigationTaskPlanId() {
        return farmIrrigationTaskPlanId;
    }

    public String getIrrigationPlanId() {
        return irrigationPlanId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result change
     * this task.
     */
    public List<EquipmentBean> getIrrigationProgramTaskEquipmentVOS() {
        return irrigationProgramTaskEquipmentVOS;
    }

    public String getIrrigationSystemId() {
        return irrigationSystemId;
    }

    public String getIrrigationSystemName() {
        return irrigationSystemName;
    }

    /**
     * Same list instance as was passed to setPlanGroupList; a null set there comes back as null
     * here.
     */
    public List<IrrigationGroupBean> getPlanGroupList() {
        return planGroupList;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTotalFertilizationAfterDuration() {
        return totalFertilizationAfterDuration;
    }

    public String getTotalFertilizationBeforeDuration() {
        return totalFertilizationBeforeDuration;
    }

    public String getTotalFertilizationDuration() {
        return totalFertilizationDuration;
    }

    public String getTotalIrrigationDuration() {
        return totalIrrigationDuration;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setEstimateEndTime(String estimateEndTime) {
        this.estimateEndTime = estimateEndTime;
    }

    public void setExecuteNumber(String executeNumber) {
        this.executeNumber = executeNumber;
    }

    public void setFarmIrrigationTaskPlanId(String farmIrrigationTaskPlanId) {
        this.farmIrrigationTaskPlanId = farmIrrigationTaskPlanId;
    }

    public void setIrrigationPlanId(String irrigationPlanId) {
        this.irrigationPlanId = irrigationPlanId;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this task too.
     */
    public void setIrrigationProgramTaskEquipmentVOS(List<EquipmentBean> irrigationProgramTaskEquipmentVOS) {
        this.irrigationProgramTaskEquipmentVOS = irrigationProgramTaskEquipmentVOS;
    }

    public void setIrrigationSystemId(String irrigationSystemId) {
        this.irrigationSystemId = irrigationSystemId;
    }

    public void setIrrigationSystemName(String irrigationSystemName) {
        this.irrigationSystemName = irrigationSystemName;
    }

    public void setPlanGroupList(List<IrrigationGroupBean> planGroupList) {
        this.planGroupList = planGroupList;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTotalFertilizationAfterDuration(String totalFertilizationAfterDuration) {
        this.totalFertilizationAfterDuration = totalFertilizationAfterDuration;
    }

    public void setTotalFertilizationBeforeDuration(String totalFertilizationBeforeDuration) {
        this.totalFertilizationBeforeDuration = totalFertilizationBeforeDuration;
    }

    public void setTotalFertilizationDuration(String totalFertilizationDuration) {
        this.totalFertilizationDuration = totalFertilizationDuration;
    }

    public void setTotalIrrigationDuration(String totalIrrigationDuration) {
        this.totalIrrigationDuration = totalIrrigationDuration;
    }

    /**
     * Flat record of one equipment entry: a type id, an equipment id, a name and a plan-equipment
     * id. The int fields default to 0, so an id that was never set reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    public static class IrrigationProgramTaskEquipmentVOSDTO {

        private int equTypeId;
        private int equipmentId;
        private String equipmentName;
        private int farmIrrigationPlanEquipmentId;

        public int getEquTypeId() {
            return equTypeId;
        }

        public int getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public int getFarmIrrigationPlanEquipmentId() {
            return farmIrrigationPlanEquipmentId;
        }

        public void setEquTypeId(int equTypeId) {
            this.equTypeId = equTypeId;
        }

        public void setEquipmentId(int equipmentId) {
            this.equipmentId = equipmentId;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public void setFarmIrrigationPlanEquipmentId(int farmIrrigationPlanEquipmentId) {
            this.farmIrrigationPlanEquipmentId = farmIrrigationPlanEquipmentId;
        }
    }

    /**
     * One group within an irrigation plan: its ids, a display name, a sort value and four
     * durations held as ints. This class only stores irrigationGroupSort; ordering groups by it
     * happens outside this class.
     */
    public static class PlanGroupListDTO {

        private int farmIrrigationPlanGroupId;
        /**
         * Fertilization after, before and during, plus irrigation, are four separate int durations
         * that default to 0; nothing in this class sums them or checks them against the outer
         * totals.
         */
        private int fertilizationAfterDuration;
        private int fertilizationBeforeDuration;
        private int fertilizationDuration;
        private int irrigationDuration;
        private int irrigationGroupId;
        private String irrigationGroupName;
        private int irrigationGroupSort;

        public int getFarmIrrigationPlanGroupId() {
            return farmIrrigationPlanGroupId;
        }

        public int getFertilizationAfterDuration() {
            return fertilizationAfterDuration;
        }

        public int getFertilizationBeforeDuration() {
            return fertilizationBeforeDuration;
        }

        public int getFertilizationDuration() {
            return fertilizationDuration;
        }

        public int getIrrigationDuration() {
            return irrigationDuration;
        }

        public int getIrrigationGroupId() {
            return irrigationGroupId;
        }

        public String getIrrigationGroupName() {
            return irrigationGroupName;
        }

        public int getIrrigationGroupSort() {
            return irrigationGroupSort;
        }

        public void setFarmIrrigationPlanGroupId(int farmIrrigationPlanGroupId) {
            this.farmIrrigationPlanGroupId = farmIrrigationPlanGroupId;
        }

        public void setFertilizationAfterDuration(int fertilizationAfterDuration) {
            this.fertilizationAfterDuration = fertilizationAfterDuration;
        }

        public void setFertilizationBeforeDuration(int fertilizationBeforeDuration) {
            this.fertilizationBeforeDuration = fertilizationBeforeDuration;
        }

        public void setFertilizationDuration(int fertilizationDuration) {
            this.fertilizationDuration = fertilizationDuration;
        }

        public void setIrrigationDuration(int irrigationDuration) {
            this.irrigationDuration = irrigationDuration;
        }

        public void setIrrigationGroupId(int irrigationGroupId) {
            this.irrigationGroupId = irrigationGroupId;
        }

        public void setIrrigationGroupName(String irrigationGroupName) {
            this.irrigationGroupName = irrigationGroupName;
        }

        public void setIrrigationGroupSort(int irrigationGroupSort) {
            this.irrigationGroupSort = irrigationGroupSort;
        }
    }
}
