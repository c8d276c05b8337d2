/*
 * Keeps the current user in a volatile in-memory field, backed by a JSON string in a named
 * SharedPreferences store. getUser parses the stored string on first use and caches the result,
 * and saveUser writes to both places. saveUserInfoToObj writes raw JSON and drops the cache, so
 * the next getUser reparses it. setUser changes only memory, and getUserInfo bypasses the cache
 * entirely.
 */
package com.solviza.activity.bridge.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.solviza.activity.bridge.bean.Constants
import com.solviza.activity.bridge.bean.UserInfo

object UserManager {

    private const val SP_NAME = "xzy_user_sp"

    @Volatile
    private var user: UserInfo? = null

    private val userStore: SPUtils = SPUtils.getInstance(SP_NAME)

    private fun removeUser() {
        user = null
        userStore.remove(Constants.USER_KEY)
    }


    /**
     * Returns the cached user or, on a miss, parses the stored JSON and caches it. Empty storage
     * returns null without caching anything.
     */
    fun getUser(): UserInfo? {

        if (user == null) {
            val saveUser: String = userStore.getString(Constants.USER_KEY)
            if (TextUtils.isEmpty(saveUser)) {
                return null
            }

            user = JSON.parseObject(saveUser, UserInfo::class.java)
        }
        return user
    }

    /**
     * Parses storage afresh on each call, returning a new object that is independent of the cached
     * user.
     */
    fun getUserInfo(): UserInfo? {

        val saveUser: String = userStore.getString(Constants.USER_KEY)
        if (TextUtils.isEmpty(saveUser)) {
            return null
        }

        return JSON.parseObject(saveUser, UserInfo::class.java)
    }

    fun saveUser(user: UserInfo) {
        this.user = user
        userStore.put(Constants.USER_KEY, JSON.toJSONString(user))
    }

    /**
     * Clearing the cache is required here, otherwise getUser would keep returning the old object
     * instead of parsing the new JSON.
     */
    fun saveUserInfoToObj(info:String){
        this.user = null
        userStore.put(Constants.USER_KEY, info)
    }

    /**
     * Memory only: the stored JSON is unchanged, so getUserInfo still returns the persisted user.
     */
    fun setUser(user: UserInfo?) {
        this.user = user
    }


}
