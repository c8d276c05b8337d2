/*
 * Keeps SDK settings and session values in two SPUtils stores: "ai_local_data" for base URL,
 * client and user values, and "ai_local_session" for authorization, navigation and crop
 * configuration. Each property caches its value in memory and reads its store only while the
 * cached value is empty, or -1 for sdkNumber. Every setter updates the cache and the store
 * together. clear and clearSession wipe only the stores, not the cached fields, so values already
 * loaded keep being returned until they are set again.
 */
package com.solviza.recognition.common.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.solviza.core.utils.SPUtils
import com.solviza.recognition.common.data.entity.CropConfig

object Storage {
    private val sp = SPUtils.getInstance("ai_local_data")
    private val session = SPUtils.getInstance("ai_local_session")

    var baseUrl: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = sp.getString("BASE_URL")
            }
            return field
        }
        set(value) {
            field = value
            sp.put("BASE_URL", value)
        }

    var clientId: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = sp.getString("CLIENT_ID")
            }
            return field
        }
        set(value) {
            field = value
            sp.put("CLIENT_ID", value)
        }

    var clientSecret: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = sp.getString("CLIENT_SECRET")
            }
            return field
        }
        set(value) {
            field = value
            sp.put("CLIENT_SECRET", value)
        }

    var sdkNumber: Int = -1
        get() {
            if (field == -1) {
                // Because -1 marks the value as not loaded, storing -1 makes every later read go
                // back to the store.
                field = sp.getInt("SDK_NUMBER")
            }
            return field
        }
        set(value) {
            field = value
            sp.put("SDK_NUMBER", value)
        }

    var authorization: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = session.getString("AUTHORIZATION")
            }
            return field
        }
        set(value) {
            field = value
            session.put("AUTHORIZATION", value)
        }

    var userId: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = sp.getString("USERID")
            }

            return field
        }
        set(value) {
            field = value
            sp.put("USERID", value)
        }

    var navigationId: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                field = session.getString(NAVIGATION_ID)
            }
            return field
        }
        set(value) {
            field = value
            session.put(NAVIGATION_ID, value)
        }


    /**
     * Volatile makes a config written by one thread visible to others. The getter parses the
     * stored JSON with fastjson only when a non-empty string exists; otherwise it returns null and
     * tries again on the next read.
     */
    @Volatile
    var cropConfig: CropConfig? = null
        get() {
            if (field == null) {
                session.getString(CROP_CONFIG).takeIf { !TextUtils.isEmpty(it) }?.let {
                    field = JSON.parseObject(it, CropConfig::class.java)
                }
            }
            return field
        }
        set(value) {
            field = value
            session.put(CROP_CONFIG, JSON.toJSONString(value))
        }


    fun setNavigationSelectedFunction(navigationId: String?, functionId: String?) {
        // A null id is interpolated as the text "null", so all null ids share the key
        // "navigation_null".
        session.put("navigation_${navigationId}", functionId)
    }

    fun getNavigationSelectedFunction(navigationId: String?): String? {
        return session.getString("navigation_${navigationId}")
    }

    fun clear() {
        sp.clear()
    }

    fun clearSession() {
        session.clear()
    }

    private const val CROP_CONFIG = "crop_config"
    private const val NAVIGATION_ID = "NAVIGATION_ID"
}
