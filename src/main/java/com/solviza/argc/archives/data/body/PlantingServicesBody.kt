/*
 * Mutable filter body for the planting services list, adding nullable filters to the paging fields
 * from PageBody.
 */
package com.solviza.argc.archives.data.body

import com.solviza.argc.monitoring.bean.PageBody

class PlantingServicesBody: PageBody() {
    var type: List<String>? = null

    var clientIds: List<String>? = null

    var farmId: String? = null

    var fieldId: String? = null

    var cropId: String? = null
}
