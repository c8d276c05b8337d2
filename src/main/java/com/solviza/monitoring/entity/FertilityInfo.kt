/*
 * Fertility evaluation that holds the per-element scores in two shapes: a table list and a chart
 * block that also carries one comprehensive score. Both fields are nullable and start as null.
 */
package com.solviza.monitoring.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, and every field type (ChartsInfo, ArrayList, SoilDetailTable) is Serializable too,
 * so an instance can be written whole by Java serialization.
 */
class FertilityInfo : Serializable {
    /**
     * table : [{"elementCode":"N","elementName":"全氮","score":"88","grade":"较强","color":"#f4ca53"},{"elementCode":"P","elementName":"有效磷","score":"18","grade":"极低","color":"#e0342d"},{"elementCode":"K","elementName":"速效钾","score":"58","grade":"较低","color":"#dcac2f"},{"elementCode":"MG","elementName":"有效镁","score":"98","grade":"较强","color":"#f4ca53"},{"elementCode":"S","elementName":"有效硫","score":"98","grade":"适宜","color":"#74af33"},{"elementCode":"FE","elementName":"有效铁","score":"88","grade":"适宜","color":"#74af33"},{"elementCode":"CU","elementName":"有效铜","score":"78","grade":"适宜","color":"#74af33"},{"elementCode":"MN","elementName":"有效锰","score":"28","grade":"很低","color":"#e9511a"},{"elementCode":"ZN","elementName":"有效锌","score":"38","grade":"低","color":"#e8b330"},{"elementCode":"ORG","elementName":"有机质","score":"68","grade":"较低","color":"#dcac2f"},{"elementCode":"BOR","elementName":"有效硼","score":"48","grade":"较低","color":"#e8b330"},{"elementCode":"MO","elementName":"有效钼","score":"38","grade":"低","color":"#e8b330"}]
     * charts : {"items":[{"elementCode":"N","elementName":"全氮","score":"88","grade":"较强","color":"#f4ca53"},{"elementCode":"P","elementName":"有效磷","score":"18","grade":"极低","color":"#e0342d"},{"elementCode":"K","elementName":"速效钾","score":"58","grade":"较低","color":"#dcac2f"},{"elementCode":"MG","elementName":"有效镁","score":"98","grade":"较强","color":"#f4ca53"},{"elementCode":"S","elementName":"有效硫","score":"98","grade":"适宜","color":"#74af33"},{"elementCode":"FE","elementName":"有效铁","score":"88","grade":"适宜","color":"#74af33"},{"elementCode":"CU","elementName":"有效铜","score":"78","grade":"适宜","color":"#74af33"},{"elementCode":"MN","elementName":"有效锰","score":"28","grade":"很低","color":"#e9511a"},{"elementCode":"ZN","elementName":"有效锌","score":"38","grade":"低","color":"#e8b330"},{"elementCode":"ORG","elementName":"有机质","score":"68","grade":"较低","color":"#dcac2f"},{"elementCode":"BOR","elementName":"有效硼","score":"48","grade":"较低","color":"#e8b330"},{"elementCode":"MO","elementName":"有效钼","score":"38","grade":"低","color":"#e8b330"}],"comprehensive":{"score":"50","grade":"脆弱","color":"#e9511a"}}
     */
    var charts: ChartsInfo? = null

    /**
     * SoilDetailTable adds color and elementSymbol beyond what Chartitem holds. The score stays a
     * string such as "18", so ordering rows by score needs parsing first, or "18" would sort after
     * "100" as text.
     */
    var table: ArrayList<SoilDetailTable>? = null

}
