/*
 * Holds query filters: a list of type codes, a farm id, field ids and a creation-time window.
 * pageNum starts at 0 and pageSize is fixed at 10000, and the companion holds string type codes.
 */
package com.solviza.argc.map.bean

class PlantingServicesBody {


    var type: List<String>? = null
    var znFarmId: Int? = null
    var fieldZhongTaiIds: List<String>? = null
    private var pageNum = 0
    private val pageSize = 10000

    var startCreateTime: String? = null
    var endCreateTime: String? = null

    companion object {
        /**
         * 生长调查
         */
        const val look_field = "SHENGZHANGDIAOCHAZHIBIAO"

        /**
         * 植保服务　地力测试
         */
        const val solid_test = "QUTUJIANCE"

        /**
         * 植保服务　叶柄测试
         */
        const val plant_test = "YEBINGJIANCE"

    }

}
