/*
 * Holds a pest's details and control methods, and derives a probability label from the numeric
 * probability. It also splits the comma-separated imageList string into a first image or a list.
 */
package com.solviza.argc.monitoring.bean.disaster

class PestDetail {
    var id: String?
        = null
    var pestCode: String? // 病虫代码
        = null
    var pestName: String? // 名称
        = null
    var alias: String? // 别名
        = null
    var probability: Int = 0 // 概率
    var probabilityStr: String? = null // 概率
        get() {
            if (field == null) {
                // Branches are tried in order, so 40 gives 低, 60 gives 中 and 80 gives 高. Values
                // below 0 or above 100 give 低.
                val level = when (probability) {
                    in 0..40 -> "低"
                    in 40..60 -> "中"
                    in 60..80 -> "高"
                    in 80..100 -> "极高"
                    else -> "低"
                }
                // The label is cached in the field, so changing probability after the first read
                // doesn't change it; a value set directly is returned as is.
                field = level
            }
            return field
        }
    var feature: String? // 特征描述
        = null
    var category: String? // 发病种类
        = null
    var agricultureControl: String? // 农业防治
        = null
    var biologicalControl: String? // 生物防治
        = null
    var physicalControl: String? // 物理防治
        = null
    var chemicalControl: String? // 化学防治
        = null
    var imageList: String? // 图片
        = null
    var description: String?
        = null

    val image: String?
        get() {
            val images = if (imageList != null) {
                if (imageList!!.contains(",")) {
                    // For "a.jpg,b.jpg" this returns "a.jpg"; a string without a comma is returned
                    // whole.
                    imageList!!.split(",")[0]
                } else {
                    imageList
                }
            } else null
            return images
        }


    fun convertImageList(): MutableList<String>? {
        // Returns null, not a one-item list, when imageList holds no comma.
        val images = if (imageList != null && imageList!!.contains(",")) {
            imageList!!.split(",").toMutableList()
        } else null
        return images
    }
}
