/*
 * Holds one early warning record as nullable strings. It picks a mipmap icon for the record from
 * its type and level.
 */
package com.solviza.argc.monitoring.bean.disaster

import com.solviza.argc.monitoring.R

class EarlyWarning {
    var code: String? /** code  */
     = null
    var type: String? /** 灾害类型  */
     = null
    var typeName: String?
     = null
    var description: String? /** 灾害  */
     = null
    var title: String?
     = null
    var level: String? /** 预警等级  */
     = null
    var levelName: String?
     = null
    var district: String? /** 行政区划  */
     = null
    var guidance: String? /** 管理指南  */
     = null
    var supplier: String? /** 预警来源  */
     = null
    var time: String? /** 预警时间  */
     = null
    var illustration: String?
     = null
    var status: String?
     = null

    fun getDrawableId(): Int {
        return try {
            // Looks up a mipmap field named type_level by reflection. A null type or level becomes
            // the text "null" in that name. A missing field yields R.mipmap.blue.
            R.mipmap::class.java.getField(type + "_" + level).getInt(null)
        } catch (e: IllegalAccessException) {
            R.mipmap.blue
        } catch (e: NoSuchFieldException) {
            R.mipmap.blue
        }

    }
}
