/*
 * Paged query body for the land of one farm, with keyword and client flag.
 */
package com.solviza.argc.monitoring.bean.body

class QueryLandInfoBody {
    var size: Int? = 0
    var current: Int? = 0
    var farmId: String = ""
    var keyword: String? = ""
    var clientFlag: String? = ""
    /**
     * queryTag defaults to 2, and both paging fields default to 0.
     */
    var queryTag: Int? = 2
}
