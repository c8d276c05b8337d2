/*
 * Starts the recognition SDK with launcher settings read from Storage, and holds a shared slot for
 * a default config.
 */
package com.solviza.argc.recognition.utils

import com.solviza.argc.recognition.config.LauncherConfig
import com.solviza.argc.recognition.data.entity.DefaultConfig
import com.solviza.argc.recognition.jumpAiSDK
import com.solviza.recognition.common.utils.Storage

object TempUtils {

    /**
     * A process-wide mutable slot that starts null; nothing here assigns it.
     */
    var defaultConfig: DefaultConfig? = null


    /**
     * Each call reads Storage afresh. The selected function is looked up for the same navigationId
     * that is passed in.
     */
    fun takeANewPhoto() {
        jumpAiSDK(
            LauncherConfig(
                Storage.userId,
                Storage.clientId,
                Storage.clientSecret,
                Storage.navigationId,
                Storage.getNavigationSelectedFunction(Storage.navigationId),
                Storage.sdkNumber
            )
        )
    }
}
