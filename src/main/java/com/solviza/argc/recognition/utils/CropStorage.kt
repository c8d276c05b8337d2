/*
 * Keeps the last chosen crop in memory and as a JSON string in a named preferences store. The
 * stored string is read only on the first read.
 */
package com.solviza.argc.recognition.utils

import com.alibaba.fastjson.JSON
import com.solviza.argc.recognition.data.entity.CropItem
import com.solviza.core.utils.SPUtils

object CropStorage {
    private const val LAST_CROP = "last_crop"
    private val local_crop = SPUtils.getInstance("ai_local_crop")
    private var lastCrop: CropItem? = null

    fun getLastCrop(): CropItem? {
        // While the cached value is null, each call reads and parses the stored string again.
        lastCrop = lastCrop ?: JSON.parseObject(local_crop.getString(LAST_CROP), CropItem::class.java)
        return lastCrop
    }

    fun setLastCrop(cropItem: CropItem?) {
        // The memory copy and the stored JSON are updated together, so later reads see the new
        // value.
        this.lastCrop = cropItem
        local_crop.put(LAST_CROP, JSON.toJSONString(cropItem))
    }
}
