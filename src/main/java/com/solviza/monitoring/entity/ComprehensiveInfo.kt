/*
 * Top-level holder for one soil report, joining three sections: site data for the soil, measured
 * nutrients, and a fertility evaluation with its chart data. This class does not implement
 * Serializable, and neither do SoilInfo or NutrientInfo, so only the fertilityInfo part can go
 * through Java serialization on its own.
 */
package com.solviza.monitoring.entity

/**
 * Every section is nullable and starts as null, so any section that is never set stays null rather
 * than empty; readers must check each one separately.
 */
class ComprehensiveInfo {
    /**
     * soilInfo : {"soilTexture":"沙壤","elev":"121","slope":"2.3","type":["黑土","潴育"],"lat":"43.81","lon":"125.32"}
     * nutrientInfo : {"sampleSendingTime":"2011-01-09 ","soilType":"黑土","soilTexture":"沙壤","lat":"43.81","lon":"125.32","dataSource":"已有数据","nutrients":[{"name":"有机质","symbol":"OG","value":"29","unit":"g/kg","proportion":"0.8g/kg","evaluation":"含量极低"},{"name":"碱解氮","symbol":"N","value":"262.7","unit":"g/kg","proportion":"28g/kg","evaluation":"含量适中"},{"name":"速效磷","symbol":"P","value":"23","unit":"g/kg","proportion":"6.5g/kg","evaluation":"含量较高"},{"name":"速效磷","symbol":"K","value":"42","unit":"g/kg","proportion":"78g/kg","evaluation":"含量适中"},{"name":"速效磷","symbol":"Ha","value":"4.6","unit":"g/kg","proportion":"6.4g/kg","evaluation":"含量适中"}]}
     * fertilityInfo : {"table":[{"elementCode":"N","elementName":"全氮","score":"88","grade":"较强","color":"#f4ca53"},{"elementCode":"P","elementName":"有效磷","score":"18","grade":"极低","color":"#e0342d"},{"elementCode":"K","elementName":"速效钾","score":"58","grade":"较低","color":"#dcac2f"},{"elementCode":"MG","elementName":"有效镁","score":"98","grade":"较强","color":"#f4ca53"},{"elementCode":"S","elementName":"有效硫","score":"98","grade":"适宜","color":"#74af33"},{"elementCode":"FE","elementName":"有效铁","score":"88","grade":"适宜","color":"#74af33"},{"elementCode":"CU","elementName":"有效铜","score":"78","grade":"适宜","color":"#74af33"},{"elementCode":"MN","elementName":"有效锰","score":"28","grade":"很低","color":"#e9511a"},{"elementCode":"ZN","elementName":"有效锌","score":"38","grade":"低","color":"#e8b330"},{"elementCode":"ORG","elementName":"有机质","score":"68","grade":"较低","color":"#dcac2f"},{"elementCode":"BOR","elementName":"有效硼","score":"48","grade":"较低","color":"#e8b330"},{"elementCode":"MO","elementName":"有效钼","score":"38","grade":"低","color":"#e8b330"}],"charts":{"items":[{"elementCode":"N","elementName":"全氮","score":"88","grade":"较强","color":"#f4ca53"},{"elementCode":"P","elementName":"有效磷","score":"18","grade":"极低","color":"#e0342d"},{"elementCode":"K","elementName":"速效钾","score":"58","grade":"较低","color":"#dcac2f"},{"elementCode":"MG","elementName":"有效镁","score":"98","grade":"较强","color":"#f4ca53"},{"elementCode":"S","elementName":"有效硫","score":"98","grade":"适宜","color":"#74af33"},{"elementCode":"FE","elementName":"有效铁","score":"88","grade":"适宜","color":"#74af33"},{"elementCode":"CU","elementName":"有效铜","score":"78","grade":"适宜","color":"#74af33"},{"elementCode":"MN","elementName":"有效锰","score":"28","grade":"很低","color":"#e9511a"},{"elementCode":"ZN","elementName":"有效锌","score":"38","grade":"低","color":"#e8b330"},{"elementCode":"ORG","elementName":"有机质","score":"68","grade":"较低","color":"#dcac2f"},{"elementCode":"BOR","elementName":"有效硼","score":"48","grade":"较低","color":"#e8b330"},{"elementCode":"MO","elementName":"有效钼","score":"38","grade":"低","color":"#e8b330"}],"comprehensive":{"score":"50","grade":"脆弱","color":"#e9511a"}}}
     */
    var soilInfo: SoilInfo? = null

    /**
     * Nutrient values are strings with the unit kept apart, as in the sample where value "29" has
     * unit "g/kg", so a value must be parsed before any arithmetic.
     */
    var nutrientInfo: NutrientInfo? = null

    /**
     * In the sample, the same per-element scores appear twice, once in table and once in
     * charts.items; they are separate objects, so editing one list does not change the other.
     */
    var fertilityInfo: FertilityInfo? = null
}
