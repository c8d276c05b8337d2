/*
 * Starts an activity as the root of a fresh task, launched from the current top activity.
 */
package com.solviza.core.utils

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

fun startActivityForFinishAll(c: Class<*>?) {
    val topActivity = ActivityUtils.getTopActivity()
    val intent = Intent(topActivity, c)
    // These two flags together clear the old task first.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    topActivity.startActivity(intent)
}
