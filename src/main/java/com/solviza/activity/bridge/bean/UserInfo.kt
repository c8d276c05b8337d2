/*
 * Open user record, serialized to JSON by UserManager, holding detail entries.
 */
package com.solviza.activity.bridge.bean

open class UserInfo {

    var id: Int = 0
    var name: String? = null
    var username: String? = null
    var mobileNo: String? = null
    var appUserDetailList: ArrayList<UserDetail>? = null

}
