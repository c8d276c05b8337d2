package com.solviza.monitoring.entity

import java.io.Serializable

/**
 * Chartitem's fields plus color and elementSymbol. score is text, for example "88".
 */
class SoilDetailTable : Serializable {
    /**
     * elementCode : N
     * elementName : 全氮
     * score : 88
     * grade : 较强
     * color : #f4ca53
     */
    var elementCode //要素代码
            : String? = null

    var elementName //要素名
            : String? = null

    var score //分值
            : String? = null

    var grade //程度
            : String? = null

    var color //颜色
            : String? = null

    var elementSymbol //要素符号
            : String? = null

}
