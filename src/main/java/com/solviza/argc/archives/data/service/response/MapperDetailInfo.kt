package com.solviza.argc.archives.data.service.response

import java.io.Serializable

/**
 * 映射用户信息
 */
data class MapperDetailInfo(
    val name: String? = null, // 姓名
    val orgName: String? = null, // 机构名称
    val phone: String? = null // 手机号
) : Serializable
