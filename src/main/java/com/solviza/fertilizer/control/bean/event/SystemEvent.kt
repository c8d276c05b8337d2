/*
 * Mutable holder for system data; operation defaults to 0, the other fields to null.
 */
package com.solviza.fertilizer.control.bean.event

class SystemEvent(
    var operation: Int = 0,
    var systemId: String? = null,
    var systemName: String? = null
)
