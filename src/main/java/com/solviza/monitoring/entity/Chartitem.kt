package com.solviza.monitoring.entity

import java.io.Serializable

/**
 * Chart entry. The sample's color key has no field here. score is text such as "88", so parse it
 * before doing arithmetic.
 */
class Chartitem : Serializable {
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

}
