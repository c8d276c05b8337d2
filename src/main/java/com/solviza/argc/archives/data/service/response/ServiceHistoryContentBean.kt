/*
 * Bundles three optional detail sections into one Serializable value, each defaulting to null when
 * absent.
 */
package com.solviza.argc.archives.data.service.response

import java.io.Serializable

data class ServiceHistoryContentBean(
    val detailInfoList: List<DetailInfo>? = null,
    val mapperDetailInfo: MapperDetailInfo? = null,
    val materialDetailInfo: MaterialDetailInfo? = null
) : Serializable
