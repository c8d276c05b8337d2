/*
 * Open base body giving subclasses the znId plus paging defaults of page 1 and size 15.
 */
package com.solviza.argc.archives.data.body

open class ZnCurrencyBody {

    /**
     * 智农ID
     */
    var znId: String? = null

    /**
     * 页码
     */
    var page: Int = 1

    /**
     * 分页大小
     */
    var pageSize: Int = 15
}
