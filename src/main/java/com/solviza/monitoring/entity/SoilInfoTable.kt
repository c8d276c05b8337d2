package com.solviza.monitoring.entity

import java.io.Serializable

/**
 * Same shape as SoilDetailTable without elementSymbol. score is text, for example "88".
 */
class SoilInfoTable : Serializable {
    /**
     * elementCode : N
     * elementName : 全氮
     * score : 88
     * grade : 较强
     * color : #f4ca53
     */
    var elementCode //要素编码
            : String? = null

    var elementName //要素名称
            : String? = null

    var score //分值
            : String? = null

    var grade //程度
            : String? = null

    var color //颜色
            : String? = null

}
