/*
 * Key names, request codes and formats for the recognition screens are kept in one object, so the
 * code that writes intents, preferences and SDK setup values and the code that reads them share
 * the same strings and numbers.
 */
package com.solviza.recognition.common.constant

import android.Manifest

object AisdkConstants {

    const val IS_ALBUM = "isAlbum"

    const val IS_HISTORY = "isHistory"

    const val RESULT_ALBUM = 1000

    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    const val REQUEST_CODE_PERMISSIONS = 101

    const val REQUEST_CODE_STARTCAMERA = "REQUEST_CODE_STARTCAMERA"

    /**
     * 初始化AuthorizationSdk的参数
     */
    const val AUTHORIZATION = "AUTHORIZATION"
    const val BASE_URL = "BASE_URL"
    const val CLIENT_ID = "CLIENT_ID"
    const val CLIENT_SECRET = "CLIENT_SECRET"
    const val SDK_NUMBER = "SDK_NUMBER"
    const val USERID = "USERID"

    const val SCANNER_TYPE = "scannerType"
    /**
     * 4096 lies outside the 0 to 5 range of the AissdkScannerType codes, so it cannot clash with
     * them.
     */
    const val SCANNER_TYPE_LOOK_BACK = 4096

    const val EXTRA_FUNCTION_ID = "extra_function_id"
    const val EXTRA_NAVIGATION_ID = "extra_navigation_id"

    const val KEY_PEST_COUNT_TYPE = "fromType"
    const val PEST_COUNT_TYPE_NORMAL = 1
    const val PEST_COUNT_TYPE_ENTER_WITH_DATA = 2
    const val WHETHER_TO_DISPLAY_THE_PHOTO_GUIDE = "sp_whether_to_display_the_photo_guide_"
    /**
     * Dots separate the time fields, so 9:05:07 is formatted as "09.05.07" with no colons.
     */
    const val DATE_FORMAT = "yyyy-MM-dd HH.mm.ss"
    const val PHOTO_EXTENSION = ".jpg"

    const val SAVED_URI = "savedUri"
}
