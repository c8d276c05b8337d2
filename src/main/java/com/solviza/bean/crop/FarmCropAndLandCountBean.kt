/*
 * Serializable holder for one farm's crop and how many land plots it has; every string getter
 * turns a stored null into an empty string.
 */
package com.solviza.bean.crop

import java.io.Serializable

// 地块作物，地块数量
class FarmCropAndLandCountBean: Serializable {
    var landCount = 0//地块数量
    var cropName: String? = ""//作物名称
        get() = if (field == null) "" else field
    var cropCode: String? = ""//作物Code
        get() = if (field == null) "" else field
    var farmId: String? = ""//农场id
        get() = if (field == null) "" else field

    fun getCropNamex(): String {
        // The getter never returns null, so the !! cannot throw; only an empty name yields the
        // placeholder.
        return if (cropName.isNullOrEmpty()) "暂无作物" else cropName!!
    }
}
