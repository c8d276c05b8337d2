/*
 * Per-user detail record; roleType starts at -1, other fields at null.
 */
package com.solviza.activity.bridge.bean

class UserDetail {

    var roleType: Int? = -1
    var bankFileId: Int? = null
    var isBankBind: Int? = null
    var projectCode: String? = null


}
