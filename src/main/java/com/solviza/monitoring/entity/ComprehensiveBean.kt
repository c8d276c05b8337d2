package com.solviza.monitoring.entity

import java.io.Serializable

/**
 * Overall score and grade. The sample's color key has no field here, and score is text, for
 * example "50".
 */
class ComprehensiveBean : Serializable {
    /**
     * score : 50
     * grade : 脆弱
     * color : #e9511a
     */
    var score //分值
            : String? = null

    var grade //程度
            : String? = null

}
