/*
 * Holds the live state of one irrigation group during a task run: per-phase statuses, remaining
 * durations that count down, planned and real durations, and an optional flow and pressure rule.
 * alignTime lowers the remaining durations by elapsed seconds so a caller can tick the countdown
 * locally, and isExecuting then reports whether any phase marked "2" still has time left. Several
 * string getters return "--" or "0" in place of null or empty values, so display code always gets
 * text but cannot tell an unset value from one really set to that placeholder.
 */
package com.solviza.fertilizer.control.bean;

import android.text.TextUtils;

public class TaskRealtimeDetailBean {

    /**
     * allDuration and totalDuration are separate values: alignTime counts totalDuration down but
     * leaves allDuration unchanged.
     */
    private int allDuration;
    private DataCompareRuleVO dataCompareRuleVO;
    private String executeNumber;
    /**
     * The four phase durations without a plan or real prefix are the remaining times that
     * alignTime decreases; the plan- and real-prefixed fields below are never changed by it.
     */
    private int fertilizationAfterDuration;
    /**
     * Phase statuses are strings; isExecuting treats only the exact value "2" as running.
     */
    private String fertilizationAfterStatus;
    private int fertilizationBeforeDuration;
    private String fertilizationBeforeStatus;
    private int fertilizationDuration;
    private String fertilizationStatus;
    private int irrigationDuration;
    private String irrigationGroupId;
    private String irrigationGroupName;
    private String irrigationPlanId;
    private String irrigationStatus;
    private String nowStatus;
    private int planFertilizationAfterDuration;
    private int planFertilizationBeforeDuration;
    private int planFertilizationDuration;
    private int planIrrigationDuration;
    private int realFertilizationAfterDuration;
    private int realFertilizationBeforeDuration;
    private int realFertilizationDuration;
    private int realIrrigationDuration;
    private String strategyType;
    private int totalDuration;
    private String totalExecute;

    // Subtracts the elapsed time from the remaining durations, never going below zero.
    public void alignTime(int second) {
        // Example with second = 30: totalDuration 90 becomes 60, while irrigationDuration 20 first
        // becomes -10 and is then clamped to 0. A negative second raises every duration instead,
        // with no upper bound applied.
        totalDuration = totalDuration - second;
        totalDuration = totalDuration <= 0 ? 0 : totalDuration;
        // Each field is clamped right after its own subtraction, so a phase already at 0 stays at
        // 0 on every later tick.
        irrigationDuration = irrigationDuration - second;
        irrigationDuration = irrigationDuration <= 0 ? 0 : irrigationDuration;
        fertilizationBeforeDuration = fertilizationBeforeDuration - second;
        fertilizationBeforeDuration = fertilizationBeforeDuration <= 0 ? 0 : fertilizationBeforeDuration;
        fertilizationAfterDuration = fertilizationAfterDuration - second;
        fertilizationAfterDuration = fertilizationAfterDuration <= 0 ? 0 : fertilizationAfterDuration;
        fertilizationDuration = fertilizationDuration - second;
        // Written as > 0 rather than <= 0 but gives the same result: zero and negatives both end
        // as 0.
        fertilizationDuration = fertilizationDuration > 0 ? fertilizationDuration : 0;

    }

    /**
     * True as soon as one phase has status "2" and remaining time above 0; once alignTime has
     * taken every such phase to 0 it returns false even though the statuses still read "2". The
     * literal sits on the left of equals, so a null status fails the test instead of throwing.
     */
    public boolean isExecuting() {
        return ("2".equals(irrigationStatus) && irrigationDuration > 0)
                || ("2".equals(fertilizationStatus) && fertilizationDuration > 0)
                || ("2".equals(fertilizationBeforeStatus) && fertilizationBeforeDuration > 0)
                || ("2".equals(fertilizationAfterStatus) && fertilizationAfterDuration > 0);
    }

    public int getAllDuration() {
        return allDuration;
    }

    /**
     * May return null; unlike the string getters, no placeholder object is substituted.
     */
    public DataCompareRuleVO getDataCompareRuleVO() {
        return dataCompareRuleVO;
    }

    /**
     * Returns "--" when executeNumber is null or empty and the value unchanged otherwise;
     * getIrrigationGroupName and getTotalExecute follow the same rule.
     */
    public String getExecuteNumber() {
        return TextUtils.isEmpty(executeNumber) ? "--" : executeNumber;
    }

    public int getFertilizationAfterDuration() {
        return fertilizationAfterDuration;
    }

    public String getFertilizationAfterStatus() {
        return fertilizationAfterStatus;
    }

    public int getFertilizationBeforeDuration() {
        return fertilizationBeforeDuration;
    }

    public String getFertilizationBeforeStatus() {
        return fertilizationBeforeStatus;
    }

    public int getFertilizationDuration() {
        return fertilizationDuration;
    }

    public String getFertilizationStatus() {
        return fertilizationStatus;
    }

    public int getIrrigationDuration() {
        return irrigationDuration;
    }

    public String getIrrigationGroupId() {
        return irrigationGroupId;
    }

    public String getIrrigationGroupName() {
        return TextUtils.isEmpty(irrigationGroupName) ? "--" : irrigationGroupName;
    }

    public String getIrrigationPlanId() {
        return irrigationPlanId;
    }

    public String getIrrigationStatus() {
        return irrigationStatus;
    }

    public String getNowStatus() {
        return nowStatus;
    }

    public int getPlanFertilizationAfterDuration() {
        return planFertilizationAfterDuration;
    }

    public int getPlanFertilizationBeforeDuration() {
        return planFertilizationBeforeDuration;
    }

    public int getPlanFertilizationDuration() {
        return planFertilizationDuration;
    }

    public int getPlanIrrigationDuration() {
        return planIrrigationDuration;
    }

    public int getRealFertilizationAfterDuration() {
        return realFertilizationAfterDuration;
    }

    public int getRealFertilizationBeforeDuration() {
        return realFertilizationBeforeDuration;
    }

    public int getRealFertilizationDuration() {
        return realFertilizationDuration;
    }

    public int getRealIrrigationDuration() {
        return realIrrigationDuration;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public String getTotalExecute() {
        return TextUtils.isEmpty(totalExecute) ? "--" : totalExecute;
    }

    public void setAllDuration(int allDuration) {
        this.allDuration = allDuration;
    }

    public void setDataCompareRuleVO(DataCompareRuleVO dataCompareRuleVO) {
        this.dataCompareRuleVO = dataCompareRuleVO;
    }

    public void setExecuteNumber(String executeNumber) {
        this.executeNumber = executeNumber;
    }

    public void setFertilizationAfterDuration(int fertilizationAfterDuration) {
        this.fertilizationAfterDuration = fertilizationAfterDuration;
    }

    public void setFertilizationAfterStatus(String fertilizationAfterStatus) {
        this.fertilizationAfterStatus = fertilizationAfterStatus;
    }

    public void setFertilizationBeforeDuration(int fertilizationBeforeDuration) {
        this.fertilizationBeforeDuration = fertilizationBeforeDuration;
    }

    public void setFertilizationBeforeStatus(String fertilizationBeforeStatus) {
        this.fertilizationBeforeStatus = fertilizationBeforeStatus;
    }

    public void setFertilizationDuration(int fertilizationDuration) {
        this.fertilizationDuration = fertilizationDuration;
    }

    public void setFertilizationStatus(String fertilizationStatus) {
        this.fertilizationStatus = fertilizationStatus;
    }

    /**
     * Replaces the remaining time outright, discarding any countdown progress made by earlier
     * alignTime calls; the other duration setters behave the same way.
     */
    public void setIrrigationDuration(int irrigationDuration) {
        this.irrigationDuration = irrigationDuration;
    }

    public void setIrrigationGroupId(String irrigationGroupId) {
        this.irrigationGroupId = irrigationGroupId;
    }

    public void setIrrigationGroupName(String irrigationGroupName) {
        this.irrigationGroupName = irrigationGroupName;
    }

    public void setIrrigationPlanId(String irrigationPlanId) {
        this.irrigationPlanId = irrigationPlanId;
    }

    public void setIrrigationStatus(String irrigationStatus) {
        this.irrigationStatus = irrigationStatus;
    }

    public void setNowStatus(String nowStatus) {
        this.nowStatus = nowStatus;
    }

    public void setPlanFertilizationAfterDuration(int planFertilizationAfterDuration) {
        this.planFertilizationAfterDuration = planFertilizationAfterDuration;
    }

    public void setPlanFertilizationBeforeDuration(int planFertilizationBeforeDuration) {
        this.planFertilizationBeforeDuration = planFertilizationBeforeDuration;
    }

    public void setPlanFertilizationDuration(int planFertilizationDuration) {
        this.planFertilizationDuration = planFertilizationDuration;
    }

    public void setPlanIrrigationDuration(int planIrrigationDuration) {
        this.planIrrigationDuration = planIrrigationDuration;
    }

    public void setRealFertilizationAfterDuration(int realFertilizationAfterDuration) {
        this.realFertilizationAfterDuration = realFertilizationAfterDuration;
    }

    public void setRealFertilizationBeforeDuration(int realFertilizationBeforeDuration) {
        this.realFertilizationBeforeDuration = realFertilizationBeforeDuration;
    }

    public void setRealFertilizationDuration(int realFertilizationDuration) {
        this.realFertilizationDuration = realFertilizationDuration;
    }

    public void setRealIrrigationDuration(int realIrrigationDuration) {
        this.realIrrigationDuration = realIrrigationDuration;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalExecute(String totalExecute) {
        this.totalExecute = totalExecute;
    }

    /**
     * Flow speed and pressure values with their flags, all kept as strings. The value getters
     * return "0" for null or empty input, while the flag getters return the raw field, which may
     * be null.
     */
    public static class DataCompareRuleVO {

        private String flowSpeed;
        private String flowSpeedFlag;
        private String pressure;
        private String pressureFlag;

        public String getFlowSpeed() {
            return TextUtils.isEmpty(flowSpeed) ? "0" : flowSpeed;
        }

        public String getFlowSpeedFlag() {
            return flowSpeedFlag;
        }

        public String getPressure() {
            return TextUtils.isEmpty(pressure) ? "0" : pressure;
        }

        public String getPressureFlag() {
            return pressureFlag;
        }

        public void setFlowSpeed(String flowSpeed) {
            this.flowSpeed = flowSpeed;
        }

        public void setFlowSpeedFlag(String flowSpeedFlag) {
            this.flowSpeedFlag = flowSpeedFlag;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setPressureFlag(String pressureFlag) {
            this.pressureFlag = pressureFlag;
        }
    }
}
