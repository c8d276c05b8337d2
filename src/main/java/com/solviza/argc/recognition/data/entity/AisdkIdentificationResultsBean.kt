/*
 * Holds one recognition response as four nullable fields, all null until set.
 */
package com.solviza.argc.recognition.data.entity

/**
 * 旧版识别接口（计数、计产、物候）的结果：result 为计产结果或结果页地址，
 * count 为计数，imgUrlNew 为服务端标注后的图片，seedTypeResultList 为按类型的计数。
 */
class AisdkIdentificationResultsBean {
    var result: String? = null
    var count: String? = null
    var imgUrlNew: String? = null
    var seedTypeResultList: ArrayList<SeedTypeResult>? = null
}
