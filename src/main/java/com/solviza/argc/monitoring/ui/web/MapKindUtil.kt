/*
 * Tells whether a package is installed by asking the package manager for its info.
 */
package com.solviza.argc.monitoring.ui.web

import android.content.Context
import android.content.pm.PackageManager

/**
 * 第三方地图（高德、百度、腾讯）导航前的检查
 */
object MapKindUtil {

    /**
     * 手机上是否安装了该包名的应用
     */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
