/*
 * Carries optional delivery-list filters on top of the paging fields inherited from PageBody; any
 * filter left out stays null.
 */
package com.solviza.argc.archives.data.body

import com.solviza.argc.monitoring.bean.PageBody

class MaterialDistributionBody(
    val clientIds: List<String>?=null,
    val contractNum: String?=null,
    val deliveryStatus: String?=null,
    val farmId: String?=null,
    val type: String?=null
) :PageBody ()
