package com.solviza.argc.archives.data.service.response

import java.io.Serializable

/**
 * 农资详情数据
 */
data class MaterialDetailInfo(
    val createTime: String? = null,
    val cropName: String? = null,
    val executeArea: String? = null,
    val remark: String? = null,
    val stageName: String? = null,
) : Serializable
