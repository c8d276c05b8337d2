/*
 * Keys for passing values between screens as extras, each a distinct string, so one extra never
 * overwrites another.
 */
package com.solviza.argc.monitoring.constant

const val EXTRA_STATUS = "extra_status"
const val EXTRA_MONITOR_TASK = "extra_monitor_task"
const val EXTRA_ID = "extra_id"
const val EXTRA_CROP = "extra_crop"
const val EXTRA_CROP_CODE = "extra_crop_code"
const val EXTRA_FARM_TYPE = "extra_farm_type" //基本信息
const val EXTRA_IS_CREATE = "extra_is_create"  //是否是新建模式
const val EXTRA_HIDE_ACTIOBNBAR = "extra_hide_actionbar"

const val EXTRA_TITLE: String = "extra_title"
const val EXTRA_URL: String = "extra_url"
const val EXTRA_DATA: String = "extra_data"
const val EXTRA_PHONE: String = "extra_phone"
const val EXTRA_TEL: String = "extra_tel"
const val EXTRA_LOCATION: String = "extra_location"

const val EXTRA_FERTILIZER_BODY: String = "extra_fertilizer_body"

/**
 * Unlike its neighbours this value is uppercase, so code reading this extra must use the constant
 * and not a lowercase literal.
 */
const val EXTRA_FIELD_ID: String = "EXTRA_FIELD_ID" //地块Id

const val EXTRA_FARM_ID: String = "extra_farm_id" //农场Id

const val ABNORMAL_REMOTE_ENABLED: String = "abnormal_remote_enabled" //异常数据
