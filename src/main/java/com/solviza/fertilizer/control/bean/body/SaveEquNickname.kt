/*
 * Open request body pairing an equipment id with a nickname.
 */
package com.solviza.fertilizer.control.bean.body

open class SaveEquNickname : ControlCoreBody() {
    var equipmentId: String? = null
    var nickName: String? = null
}
