/*
 * Filter body shared by the crop, farm, field and delivery contract and farm lookups.
 */
package com.solviza.argc.archives.data.body

class SpecialCurrencyBody {

    /**
     * 客户IDs
     */
    var clientIds: List<String>? = null

    /**
     * 查询类型
     */
    var type: List<String>? = null
}
