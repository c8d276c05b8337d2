/*
 * Paged query body for farms, with user, keyword and client flag.
 */
package com.solviza.argc.monitoring.bean.body

class QueryFarmInfoListBody {
    /**
     * Paging fields start null, while text fields start as empty strings.
     */
    var pageSize: Int? = null
    var pageNum: Int? = null
    var userId: String? = ""
    var keyword: String? = ""
    var clientFlag: String? = ""

}
