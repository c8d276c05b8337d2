/*
 * Wraps a device's switch status code, which is kept as a string.
 */
package com.solviza.fertilizer.control.bean

import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField

class EquipmentStatusBean {
    /**
     * 开关状态
     * 0:关
     * 1:开
     * 2:故障
     * 3:行程开关关
     * 4:行程开关开
     */
    var switchStatus: String? = null

    /**
     * Only "1" counts as open, so "4" gives false. fastjson leaves this property out when writing
     * JSON.
     */
    @get:JSONField(serialize = false)
    val isOpen: Boolean
        get() = TextUtils.equals(switchStatus, "1")
}
