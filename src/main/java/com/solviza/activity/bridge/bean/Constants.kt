/*
 * Shared key names and defaults: launch parameter keys, a default DSN value, and the preference
 * key under which UserManager stores the serialized user.
 */
package com.solviza.activity.bridge.bean

object Constants {
    const val DEFAULT_SENTRY_DSN = "https://SENTRY_PUBLIC_KEY@sentry.example/8"
    const val U_MENG = "Umeng"
    const val SENTRY_DSN = "sentryDSN"
    const val PAGEURL = "pageUrl"
    const val MAIN_ID = "mainId"
    const val VERSION_CODE = "versionCode"
    const val VSRSION_NAME = "versionName"
    const val LAUNCH_TYPE = "launchType"
    const val INSURANCEFARM_ID = "insuranceFarmId"

    const val LAUNCH_TIME = "jinNongLaunchTime"

    const val USER_KEY = "xzy_user_info"
}
