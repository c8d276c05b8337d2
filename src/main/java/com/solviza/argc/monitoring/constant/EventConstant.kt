/*
 * String codes for analytics tracking: EVENT_CLICK names the click event, and the rest label the
 * entries and actions that were tapped.
 */
package com.solviza.argc.monitoring.constant

const val EVENT_CLICK = "event_click"  //Umeng 点击埋点 Event码

/**
 * The create and edit codes each have an _ok twin for the save tap made on that page.
 */
const val CREATE_MONITORING_TASKS = "create_monitoring_tasks"  //新建首页-首次首页入口

const val EDIT_MONITORING_TASKS = "edit_monitoring_tasks"  //编辑页面

const val CREATE_MONITORING_TASKS_OK = "create_monitoring_tasks_ok"  //创建并保存点击

const val EDIT_MONITORING_TASKS_OK = "edit_monitoring_tasks_ok"  //监测任务页面点击编辑之后保存

/**
 * Every value in this file is its constant's name in lowercase, so a code seen in collected data
 * can be found again by searching for its name.
 */
const val VIDEO_MONITOR = "video_monitor"  //视频监测
const val FORECAST_MONITOR = "forecast_monitor"  //预测监测
const val REMOTE_SENSING_ANALYSIS = "remote_sensing_analysis" //遥感分析
const val OBJECTIVE_MONITOR = "objective_monitor"
const val PEST_CONTROL_PROGRAM = "pest_control_program"  //植保方案
const val AGRICULTURAL_GAS_DISASTER_PLAN = "agricultural_gas_disaster_plan"  //农业气象
const val IOT_EQUIPMENT_MANAGEMENT = "iot_equipment_management"  //物联网设备
const val PLANTING_SCHEME = "planting_scheme"  //种植方案预览
const val DIAGNOSTIC_SPECULATION = "diagnostic_speculation" //诊断推测
const val SATELLITE_GROWTH_DIFFERENCE = "satellite_growth_difference"    //卫星作物生长差异
const val SATELLITE_CANOPY_MOISTURE = "satellite_canopy_moisture" //卫星冠层含水量
const val SATELLITE_CROP_GROWTH = "satellite_crop_growth" //卫星作物生长
const val SATELLITE_NITROGEN_DIAGNOSIS = "satellite_nitrogen_diagnosis" //卫星氮肥诊断
