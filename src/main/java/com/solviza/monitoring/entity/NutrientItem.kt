package com.solviza.monitoring.entity

class NutrientItem {
    /**
     * name : 有机质
     * symbol : OG
     * value : 29
     * unit : g/kg
     * proportion : 0.8g/kg
     * evaluation : 含量极低
     */
    var name: String? = null
    var symbol: String? = null
    /**
     * value is text such as "262.7"; parse it before comparing amounts.
     */
    var value: String? = null
    var unit: String? = null
    var proportion: String? = null
    var evaluation: String? = null
    /**
     * Not present in the sample, so expect null.
     */
    var color: String? = null

}
