/*
 * Defines weather-disaster warning grades with a code, Chinese alias, coarse level and advice
 * text; findDisasterLevel matches on alias, not code, and returns null when nothing matches.
 */
package com.solviza.argc.monitoring.bean.constant

/**
 * 气象灾害预警等级
 */
enum class DisasterLevelEnum (val code: String, val alias: String,val level:String,val hint:String) {
    MILD("mild", "轻度","低","请关注气象后续变化"),
    MODERATE("moderate", "中度","中","请关注气象变化，做好防范准备"),
    /**
     * SEVERE and VERY share the same level and hint.
     */
    SEVERE("severe", "重度","高","请注意防范，及时做好防范措施"),
    VERY("very", "特重","高","请注意防范，及时做好防范措施"),
    ZERO("zero", "无灾害","低","请关注气象后续变化");


    companion object{
        fun  findDisasterLevel(alias: String?): DisasterLevelEnum? {
            for (dle in DisasterLevelEnum.values()) {
                if (dle.alias == alias ) {
                    return dle
                }
            }
            return null
        }
    }
}
