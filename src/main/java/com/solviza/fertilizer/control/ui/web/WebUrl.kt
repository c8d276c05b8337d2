/*
 * Route names; TASK_LIST follows the hash route prefix in the task-list jump.
 */
package com.solviza.fertilizer.control.ui.web

const val TASK = "task"

const val TASK_LIST = "taskList"

const val CALENDAR_TASK_LIST = "calendarTaskList"

const val IRRIGATION_REPORT_LIST = "irrigationReportList"
