/*
 * Carries one business type's id, description and pending count; busTypeDesc never reads as null.
 */
package com.solviza.argc.archives.entity.reddot

class RedDotBean {
    var busTypeDesc: String? = ""
        get() {
            return field ?: ""
        }
    var busType /* 业务类型id */ = 0
    var pendingNum /* 该业务待处理数量 */ = 0
}
