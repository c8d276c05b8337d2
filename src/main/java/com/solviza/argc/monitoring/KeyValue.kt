/*
 * A mutable pair of nullable strings, both null until set.
 */
package com.solviza.argc.monitoring

class KeyValue {
    var key: String? = null
    var value: String? = null
}
