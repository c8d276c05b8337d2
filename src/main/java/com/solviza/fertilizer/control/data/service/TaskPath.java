/*
 * Holds the relative request paths, as string constants, for the daily program task list query and
 * the monthly irrigation task query.
 */
package com.solviza.fertilizer.control.data.service;

public class TaskPath {

    //每日任务列表查询接口
    public static final String FIND_DAY_PROGRAM_TASK_LIST = "/appiot/openapi/irrgation/findDayProgramTaskList";
    //每月灌溉任务查询接口
    public static final String FIND_MONTHLY_IRRIGATION_TASK = "/appiot/openapi/irrgation/findMonthlyIrrigationTask";

}
