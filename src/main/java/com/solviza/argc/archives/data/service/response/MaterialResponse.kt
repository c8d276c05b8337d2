/*
 * Holds one material record and its delivery details; every field except the flag may be null.
 */
package com.solviza.argc.archives.data.service.response

/**
 * isMoreClick is a var in the constructor and defaults to false, so changing it also changes
 * equals and hashCode.
 */
data class MaterialResponse(
    val contractNum: String?,
    val createTime: String?,
    val deliveryDetailList: List<DeliveryDetail>?,
    val executeArea: String?,
    val farmName: String?,
    val id: String?,
    val status: String?,
    val statusName: String?,
    val type: String?,
    val typeName: String?,
    val updateTime: String?,
    val schemeType: Int?,
    var isMoreClick:Boolean = false
)
