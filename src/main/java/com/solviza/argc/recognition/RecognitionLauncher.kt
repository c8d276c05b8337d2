/*
 * Launches the recognition camera screen after checking that a user id, client id and client
 * secret are all present. Before the activity starts, the navigation id, optional function choice
 * and SDK number are written into the shared Storage. RecognitionRepository.getSdkConfig later
 * reads Storage.sdkNumber from there. The deprecated overload only packs its raw arguments into a
 * LauncherConfig and delegates.
 */
package com.solviza.argc.recognition

import android.text.TextUtils

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.recognition.config.LauncherConfig
import com.solviza.argc.recognition.ui.activity.CameraActivity
import com.solviza.recognition.common.AisdkInitialize
import com.solviza.recognition.common.utils.Storage

@Deprecated(message = "过期,迁移到jumpAiSDK(launcherConfig)", replaceWith = ReplaceWith(expression = "jumpAiSDK(launcherConfig)", imports = arrayOf("com.solviza.argc.recognition.jumpAiSDK")))
fun jumpAiSDK(
    userId: String?, clientId: String?, clientSecret: String?,
    navigationId: String?, functionId: String?, sdkNumber: Int = 1
) {

    // sdkNumber keeps its default of 1 when callers omit it.
    jumpAiSDK(LauncherConfig(userId, clientId, clientSecret, navigationId, functionId, sdkNumber))
}

fun jumpAiSDK(config: LauncherConfig) {
    // TextUtils.isEmpty is true for both null and "", so any blank credential shows the toast and
    // returns before Storage is touched or an activity starts.
    if (TextUtils.isEmpty(config.userId)
        || TextUtils.isEmpty(config.clientId)
        || TextUtils.isEmpty(config.clientSecret)
    ) {
        ToastUtils.showShort(R.string.user_not_nothing_tip)
        return
    }

    val baseUrl = AisdkInitialize.getBaseUrl()
    Storage.navigationId = config.navigationId
    // A null functionId skips storing a selected function for the navigation.
    config.functionId?.let { Storage.setNavigationSelectedFunction(config.navigationId, it) }
    Storage.sdkNumber = config.sdkNumber

    // The receiving screen must read the same "extra_data" and "BASE_URL" keys; the config goes in
    // as a Parcelable.
    ActivityUtils.startActivity(bundleOf("extra_data" to config, "BASE_URL" to baseUrl), CameraActivity::class.java)
}
