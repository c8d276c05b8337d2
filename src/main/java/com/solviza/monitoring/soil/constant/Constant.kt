/*
 * Holds string codes for soil detection methods, tags for location tasks and the '--' placeholder,
 * plus a lookup from label to code.
 */
package com.solviza.monitoring.soil.constant

/**检测方法 */
const val PH_NS = "PH_NS" //PH
const val S = "S"  // 硫

const val PH = "pH"
const val SOILPRODUCTIVITY_NS = "SoilProductivity_NS"  //土壤生产力


/**请求自己的定位 */
const val TASK_TAG_REQ_MY_LOCATION = "TASK_TAG_REQ_MY_LOCATION"

const val INIT_REQUEST_LOCATION = "INIT_REQUEST_LOCATION"

/**默认占位符 */
const val PLACEHOLDER = "--"
/**
 * Its pH entry gives the same value as PH_NS.
 */
val nutrientKey = hashMapOf<String, String>().also {
  it["pH"] = "PH_NS"
  it["有机质"] = "SOM_NS"
  it["硝态氮"] = "Nitrate_N_NS"
  it["有效磷"] = "Availabel_P_NS"
  it["速效钾"] = "Availabel_K_NS"
  it["碱解氮"] = "Alkali_hydro_N_NS"
}
