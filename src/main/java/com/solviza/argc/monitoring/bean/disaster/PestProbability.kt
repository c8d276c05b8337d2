/*
 * Holds a pest code with its probability, a description and a list of KeyValue entries.
 */
package com.solviza.argc.monitoring.bean.disaster

import com.solviza.argc.monitoring.KeyValue

class PestProbability {
    var pestCode: String?
        = null
    var probability: Int = 0
    var description: String?
        = null
    var pestList: List<KeyValue>?
        = null
}
