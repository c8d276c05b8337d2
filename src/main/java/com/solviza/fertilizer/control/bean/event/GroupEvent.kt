/*
 * Mutable holder for group data; every field defaults to 0 or null.
 */
package com.solviza.fertilizer.control.bean.event

class GroupEvent(
    var operation: Int = 0,
    var groupId: String? = null,
    var groupName: String? = null,
    var flag: String? = null,
    var equCounts: String? = null
)
