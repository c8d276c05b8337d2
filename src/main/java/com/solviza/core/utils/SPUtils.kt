/*
 * Keeps one SharedPreferences file per name, cached in a concurrent map so that every call for the
 * same name returns the same wrapper. Writes go through apply(), which updates the in-memory
 * values at once and writes to disk in the background. Reads fall back to the given default when a
 * key is absent.
 */
package com.solviza.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import java.util.concurrent.ConcurrentHashMap

/**
 * A named key-value file of the app (SharedPreferences), one instance per name.
 */
class SPUtils private constructor(name: String) {

    private val sp: SharedPreferences =
        Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * A missing key gives defaultValue, which is empty unless one is passed. The elvis operator
     * covers the platform call returning null.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        sp.getString(key, defaultValue) ?: defaultValue

    /**
     * Gives -1 for an absent key unless another default is passed.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int = sp.getInt(key, defaultValue)

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }

    fun clear() {
        sp.edit().clear().apply()
    }

    companion object {
        private val instances = ConcurrentHashMap<String, SPUtils>()

        @JvmStatic
        fun getInstance(name: String): SPUtils = instances.getOrPut(name) { SPUtils(name) }
    }
}
