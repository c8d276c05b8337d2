/*
 * One material delivery record, with its status code mapped to a label.
 */
package com.solviza.argc.archives.data.service.response

data class DeliveryDetail(
    val deliveryTime: String?,//交付时间
    val goodsCount: String?,//交付数量
    val goodsUnit: String?,//交付单位
    val sendCar: String?,//配送车辆类型
    val status: String?,//物料交付状态
    val statusName: String?//交付状态名称
) {
    /**
     * Null or unlisted codes give 未知, for example "25" gives 已签收; this method ignores statusName.
     */
    fun deliveryStatus(): String {
        return when (status) {
            "10" -> "待签收"
            "20" -> "待确认"
            "25" -> "已签收"
            "30" -> "已确认"
            "40" -> "已作废"
            else -> "未知"
        }
    }
}
