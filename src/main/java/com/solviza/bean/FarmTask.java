/*
 * Describes one machinery job on a farm: who ordered and runs it, which machine and land it
 * covers, its times, status, cancel details, location points, rating and prices. Two tasks are
 * equal exactly when their machineryTaskId values are equal, and hashCode also uses only that id,
 * so sets and list lookups treat tasks with the same id as one. Status and CancelType each hold a
 * code and name pair.
 */
package com.solviza.bean;

import java.util.Arrays;

public class FarmTask {

    public Integer machineryId;
    public String machineryTaskId;
    public String sequenceNo;
    public String orderNo;
    public String startTime;
    public String endTime;
    public String landIds;
    public String createTime;
    public String updateTime;
    public String cancelTime;
    public String mapperId;
    public int creatorId;
    public String farmId;
    public int orgId;
    public Integer machineryOperatorId;
    public String machineryOperatorName;
    public String machineryOperatorPhone;
    public String machineryModel;
    public String machineryName;
    public String taskAddress;
    public String contactPerson;
    public String contactPhone;
    public String assignTime;
    public String acceptedTime;
    public String finishTime;
    public String processCode;
    public String processName;
    public String machineryType;
    public String machineryTypeName;
    public String machineryStartTime;
    public String machineryFactory;
    public String machineryFactoryTime;
    public CancelType cancelType;
    public String cancelReason;
    public Status status;
    public String comment;
    public double taskArea;
    public String cropCode;
    public String cropName;
    public String workingTime;
    public String remark;
    public String orderTime;

    public GeoPoint machineryPoint;
    public GeoPoint taskPoint;
    public double starRating;

    public double predictedTotalPrice;
    public double realTotalPrice;
    public double predictedUnitPrice;

    public boolean del;


    @Override
    public boolean equals(Object o) {
        // There is no exact class check, so a FarmTask subclass with the same id also matches. Two
        // tasks whose ids are both null are equal.
        if (!(o instanceof FarmTask)) return false;
        FarmTask farmTask = (FarmTask) o;
        return machineryTaskId != null ? machineryTaskId.equals(farmTask.machineryTaskId) : farmTask.machineryTaskId == null;
    }

    @Override
    public int hashCode() {
        // Wrapping the id in a one-element array gives 31 plus the id's hash when set, and 31 when
        // null, which stays consistent with equals.
        return Arrays.hashCode(new String[]{machineryTaskId});
    }


    /**
     * A non-static inner class, so each Status instance is tied to an enclosing FarmTask instance.
     */
    public class Status {

        private String code;

        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Also non-static, so it is tied to an enclosing FarmTask in the same way.
     */
    public class CancelType {

        private String code;

        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
