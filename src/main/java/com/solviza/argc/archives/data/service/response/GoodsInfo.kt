package com.solviza.argc.archives.data.service.response

import java.io.Serializable

/**
 * 商品(农资收发货记录 商品信息)
 */
data class GoodsInfo(val goodsCount: String? = null, val goodsName: String? = null, val goodsUnit: String? = null, val realCount: String? = null,
                     val rejectedStatus: Int? = null
) : Serializable
