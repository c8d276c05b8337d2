/*
 * Process-wide map from a string key to a VersionConfig; set overwrites, and get returns null for
 * an unknown key.
 */
package com.solviza.center.header

object HeaderCenter {
    private val cache = HashMap<String, VersionConfig>()

    @JvmStatic
    fun getHeaderConfig(key:String): VersionConfig? {
        return cache[key]
    }

    @JvmStatic
    fun setHeaderConfig(key:String,config: VersionConfig) {
        cache[key] = config
    }
}
