/*
 * Holds analytics event ID constants and sends events through MobclickAgent, using the application
 * context from Utils.getApp(). onEventObject attaches tag under the key "event", while onEvent
 * sends the ID alone.
 */
package com.solviza.argc.monitoring.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

object UMManager {

    const val farmlist_page = "page_farmlist_page"
    const val click_view_listpage_card = "click_view_listpage_card"

    const val field_detail_page = "page_field_detail_page"
    const val cick_view_listpage_toast = "cick_view_listpage_toast"

    const val fieldlist_page = "page_fieldlist_page"
    const val click_share_listpage_toast = "click_share_listpage_toast"
    const val click_share_viewpage_toast = "click_share_viewpage_toast"
    const val click_download_listpage_toast = "click_download_listpage_toast"
    const val click_download_viewpage_toast = "click_download_viewpage_toast"
    const val click_edit_listpage_toast = "click_edit_listpage_toast"
    const val click_edit_viewpage_toast = "click_edit_viewpage_toast"
    const val click_push_listpage = "click_push_listpage"


    const val view_details_pest_prediction = "pestprediction_details_click"

    fun onEventObject(eventID: String, tag: String) {
        // A fresh map per call holds only this one entry, so each event carries exactly one
        // attribute.
        val map: MutableMap<String, Any?> = HashMap()
        map["event"] = tag
        MobclickAgent.onEventObject(Utils.getApp(), eventID, map)
    }

    fun onEvent(eventID: String) {
        MobclickAgent.onEvent(Utils.getApp(), eventID)
    }
}
