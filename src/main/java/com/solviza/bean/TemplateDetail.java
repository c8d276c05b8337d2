/*
 * Holds a plan template: a variety and its list of PlanProcess steps. Each step has a name, start
 * and end dates as text, and several loosely typed fields. Nothing is parsed or checked; accessors
 * store and return values as given.
 */
package com.solviza.bean;

import java.util.List;

public class TemplateDetail {
    /**
     * planProcessVos : []
     * variety : 品种
     */

    private String variety;
    /**
     * May be null when never set; the setter keeps the caller's list itself.
     */
    private List<PlanProcess> planProcessVos;

    public List<PlanProcess> getPlanProcessVos() {
        return planProcessVos;
    }

    public String getVariety() {
        return variety;
    }

    public void setPlanProcessVos(List<PlanProcess> planProcessVos) {
        this.planProcessVos = planProcessVos;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    /**
     * One step of the plan. Six of its fields are typed Object, so each keeps whatever value the
     * deserializer produces, whether number, string or null, and callers must check the runtime
     * type before casting.
     */
    public static class PlanProcess {
        /**
         * crop : null
         * dateStr : %m.%D
         * endTime : 2018-11-23
         * planId : 50
         * processName : 播棵
         * startTime : 2018-11-23
         * timeLenth : 291
         * timeStr : 2018.11.23-2019.08.08
         * year : 1992
         */

        private Object crop;
        private Object dateStr;
        /**
         * Dates are plain strings, and nothing enforces an order between startTime and endTime.
         */
        private String endTime;
        /**
         * Because it is typed Object, an id may arrive as a number or as text; convert it before
         * comparing with a value of another type.
         */
        private Object planId;
        private String processName;
        private String startTime;
        /**
         * Also typed Object, so a length here must be converted before any arithmetic.
         */
        private Object timeLenth;
        private Object timeStr;
        private Object year;

        public Object getCrop() {
            return crop;
        }

        public Object getDateStr() {
            return dateStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public Object getPlanId() {
            return planId;
        }

        public String getProcessName() {
            return processName;
        }

        public String getStartTime() {
            return startTime;
        }

        public Object getTimeLenth() {
            return timeLenth;
        }

        public Object getTimeStr() {
            return timeStr;
        }

        public Object getYear() {
            return year;
        }

        public void setCrop(Object crop) {
            this.crop = crop;
        }

        public void setDateStr(Object dateStr) {
            this.dateStr = dateStr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPlanId(Object planId) {
            this.planId = planId;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTimeLenth(Object timeLenth) {
            this.timeLenth = timeLenth;
        }

        public void setTimeStr(Object timeStr) {
            this.timeStr = timeStr;
        }

        public void setYear(Object year) {
            this.year = year;
        }
    }
}
