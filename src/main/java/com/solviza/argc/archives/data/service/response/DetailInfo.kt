/*
 * Serializable delivery detail with goods lines; every field defaults to null, and only pdfUrl and
 * id can be reassigned.
 */
package com.solviza.argc.archives.data.service.response

import java.io.Serializable

data class DetailInfo(
    val deliveryTime: String? = null,
    val driverName: String? = null,
    val driverPhone: String? = null,
    val goodsInfoList: List<GoodsInfo>? = null,
    val logisticsNum: String? = null,
    val sendCar: String? = null,
    val status: String? = null,
    var pdfUrl:String?=null,
    var id: String? = null
):Serializable
