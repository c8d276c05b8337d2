/*
 * Requests page 1 with ten rows by default, unless a caller overwrites these fields.
 */
package com.solviza.argc.monitoring.bean

/**
 * 分页查询的请求体：页码从 1 开始，子类加上各自的查询条件。
 */
open class PageBody {
    var pageNum: Int = 1
    var pageSize: Int = 10
}
