package com.solviza.argc.monitoring.bean.analyse

/**
 * 服务端的分页结果：records 为本页数据，current 为当前页，size 为每页条数，pages 为总页数，total 为总条数。
 */
class FarmPageBean<T> {
    var records: List<T>? = null
    var current: Int = 0
    var size: Int = 0
    var pages: Int = 0
    var total: Int = 0
}
