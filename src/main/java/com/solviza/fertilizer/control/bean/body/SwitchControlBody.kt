/*
 * Switch command body; defaults are not forced, operate type 0 and platformType 1.
 */
package com.solviza.fertilizer.control.bean.body

class SwitchControlBody : ControlCoreBody() {
    var isForceOpen: Boolean = false
    var sn: String? = null
    var switchOperateType: Int = 0
    var systemId: String? = null
    var platformType: Int = 1

    /**
     * Returns the same value as Kotlin's generated isForceOpen() getter, under a get-prefixed
     * name.
     */
    fun getIsForceOpen(): Boolean {
        return isForceOpen
    }
}
