/*
 * Mutable lists, each seeded with one catch-all entry for all crops, farms, plots or contracts
 * whose other argument is null. Because they are top-level, every caller shares the same lists for
 * the life of the process.
 */
package com.solviza.argc.archives.utils

import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.Land
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.SpecialCrop

val znCropALlList = mutableListOf(ZnCropResponse(null, "全部作物"))
val specialFarmALlList = mutableListOf(Farm(null, "全部农场"))
val specialCropALlList = mutableListOf(SpecialCrop(null, "全部作物"))
val specialLandALlList = mutableListOf(Land(null, "全部地块"))
val specialContractALlList = mutableListOf(Menu("全部合同",null))
