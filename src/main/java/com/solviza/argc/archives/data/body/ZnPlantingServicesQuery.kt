/*
 * Adds nullable crop and archives filters to the znId and paging inherited from ZnCurrencyBody.
 */
package com.solviza.argc.archives.data.body

class ZnPlantingServicesQuery : ZnCurrencyBody() {

    var cropCode: String? = null

    var cropName: String? = null

    var cropType: String? = null

    var archivesId: String? = null
}
