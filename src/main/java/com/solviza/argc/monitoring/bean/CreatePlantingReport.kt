package com.solviza.argc.monitoring.bean

/**
 * 创建种植报告（第一步）的请求体，也是接口返回的新报告（取其 id 进入第二步）。
 * 作物可多选，cropId 与 cropName 分别以逗号连接；日期格式 yyyy-MM-dd。
 */
class CreatePlantingReport {
    var id: String? = null
    var farmId: String? = null
    var farmName: String? = null
    var unifyFarmId: String? = null
    var cropId: String? = null
    var cropName: String? = null
    var sowedDate: String? = null
    var harvestDate: String? = null

    /**
     * 页面显示的 "播种日期 ～ 收获日期"，只用于显示，不提交。
     */
    @JvmField
    @Transient
    var time: String? = null
}
