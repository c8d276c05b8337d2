/*
 * Models a task message and its nested task detail, with every value kept as a public string.
 * Three small holder types are added for execution-time rows, configuration rows and titled groups
 * of times. DetailDO nests the task's equipment list and its IrrigationGroupBean list. The holder
 * types only store what their constructors receive; none of them parses or checks its values.
 */
package com.solviza.fertilizer.control.bean;

import androidx.annotation.DrawableRes;

import java.util.List;

public class MsgTaskDetailBean {


    public DetailDO detailDO;
    public String deletedFlag;
    public String executeFlag;
    public String expirTime;
    public String gmtCreated;
    public String id;
    public String irrigationTaskExecuteId;
    public String irrigationTaskId;
    public String message;
    public String operationFlag;
    public String taskMessageId;
    public String taskType;
    public String title;

    /**
     * This is the task detail nested in the message; its lists stay null until something assigns
     * them.
     */
    public static class DetailDO {

        public List<EquipmentBean> equList;
        public String estimateEndTime;
        public String executeNumber;
        public String farmIrrigationTaskPlanId;
        public List<IrrigationGroupBean> groupList;
        public String irrigationSystemId;
        public String irrigationSystemName;
        public String serialNo;
        public String startTime;
        public String strategyName;
        public String strategyType;
        public String taskStatus;
        public String taskName;
        public String totalFertilizationAfterDuration;
        public String totalFertilizationBeforeDuration;
        public String totalFertilizationDuration;
        public String totalIrrigationDuration;
    }

    /**
     * Holds one execution-time row: a type string, with the TYPE_ constants listing the codes
     * defined here, a value, a drawable resource id for its icon, and a title.
     */
    public static class ExecTimeBean {
        public static String TYPE_1 = "1";
        public static String TYPE_2 = "2";
        public static String TYPE_3 = "3";
        public static String TYPE_4 = "4";
        public static String TYPE_100 = "100";
        public static String TYPE_101 = "101";
        public static String TYPE_102 = "102";
        public static String TYPE_103 = "103";
        public static String TYPE_104 = "104";
        public static String TYPE_105 = "105";
        public static String TYPE_106 = "106";

        public String type;
        public String timeValue;
        @DrawableRes
        public int timeIconResId;
        public String timeTitle;

        /**
         * Note the argument order: type comes first, then value, icon resource and title, even
         * though the fields are assigned in a different order.
         */
        public ExecTimeBean(String type,String timeValue, int timeIconResId, String timeTitle) {
            this.timeValue = timeValue;
            this.timeIconResId = timeIconResId;
            this.timeTitle = timeTitle;
            this.type = type;
        }
    }

    public static class BaseConfig {
        public static String TYPE_1 = "1";
        public static String TYPE_2 = "2";
        public static String TYPE_3 = "3";
        public static String TYPE_4 = "4";
        public static String TYPE_5 = "5";
        public static String TYPE_6 = "6";
        public String type;
        public String title;
        public String value;

        public BaseConfig(String type, String title, String value) {
            this.type = type;
            this.title = title;
            this.value = value;
        }
    }

    /**
     * Groups execution-time rows under a title. It keeps the given list itself rather than a copy,
     * so later changes to that list show through.
     */
    public static class TaskTimesBean {
        public String title;
        public List<ExecTimeBean> execTimes ;

        public TaskTimesBean(String title, List<ExecTimeBean> execTimes) {
            this.title = title;
            this.execTimes = execTimes;
        }
    }

}
